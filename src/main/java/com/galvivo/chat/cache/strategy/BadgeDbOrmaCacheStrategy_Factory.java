/*
 * Dagger factory for BadgeDbOrmaCacheStrategy. Each get call takes an OrmaDatabase from the
 * provider, constructs a new strategy with it and runs the members injector on it before returning
 * it. Nothing is cached here, so each call yields a separate strategy with its own lock map.
 */
package com.galvivo.chat.cache.strategy;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BadgeDbOrmaCacheStrategy_Factory implements Factory<BadgeDbOrmaCacheStrategy> {
    private final MembersInjector<BadgeDbOrmaCacheStrategy> badgeDbOrmaCacheStrategyMembersInjector;
    private final Provider<OrmaDatabase> databaseProvider;

    public BadgeDbOrmaCacheStrategy_Factory(
            MembersInjector<BadgeDbOrmaCacheStrategy> badgeDbOrmaCacheStrategyMembersInjector,
            Provider<OrmaDatabase> databaseProvider) {
        // These asserts reject null arguments only when the JVM runs with assertions enabled;
        // otherwise a null is stored and fails later, inside get.
        assert badgeDbOrmaCacheStrategyMembersInjector != null;
        this.badgeDbOrmaCacheStrategyMembersInjector = badgeDbOrmaCacheStrategyMembersInjector;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BadgeDbOrmaCacheStrategy get() {
        return MembersInjectors.injectMembers(
                badgeDbOrmaCacheStrategyMembersInjector,
                new BadgeDbOrmaCacheStrategy(databaseProvider.get()));
    }

    /**
     * Static entry point equal to calling the constructor, returned as the Factory interface.
     */
    public static Factory<BadgeDbOrmaCacheStrategy> create(
            MembersInjector<BadgeDbOrmaCacheStrategy> badgeDbOrmaCacheStrategyMembersInjector,
            Provider<OrmaDatabase> databaseProvider) {
        return new BadgeDbOrmaCacheStrategy_Factory(
                badgeDbOrmaCacheStrategyMembersInjector, databaseProvider);
    }
}
