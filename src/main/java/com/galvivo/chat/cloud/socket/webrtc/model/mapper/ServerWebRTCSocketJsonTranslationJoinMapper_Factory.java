/*
 * Supplies ServerWebRTCSocketJsonTranslationJoinMapper instances for Dagger, with the same two
 * dependencies as the active-translations factory. On each get(), it resolves a Gson and a
 * ServerWebRTCSocketJsonConnectionMapper from their providers and constructs the mapper with them.
 * The members injector then completes the object before it is returned. No instance is cached, so
 * repeated calls produce separate mappers.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerWebRTCSocketJsonTranslationJoinMapper_Factory implements Factory<ServerWebRTCSocketJsonTranslationJoinMapper> {

    private final MembersInjector<ServerWebRTCSocketJsonTranslationJoinMapper> serverWebRTCSocketJsonTranslationJoinMapperMembersInjector;
    private final Provider<Gson> gsonProvider;
    private final Provider<ServerWebRTCSocketJsonConnectionMapper> connectionMapperProvider;

    public ServerWebRTCSocketJsonTranslationJoinMapper_Factory(MembersInjector<ServerWebRTCSocketJsonTranslationJoinMapper> serverWebRTCSocketJsonTranslationJoinMapperMembersInjector, Provider<Gson> gson, Provider<ServerWebRTCSocketJsonConnectionMapper> connectionMapper) {
        // These checks only fire with assertions enabled; in a normal run a null provider or
        // injector is accepted here.
        assert serverWebRTCSocketJsonTranslationJoinMapperMembersInjector != null;
        this.serverWebRTCSocketJsonTranslationJoinMapperMembersInjector = serverWebRTCSocketJsonTranslationJoinMapperMembersInjector;
        assert gson != null;
        this.gsonProvider = gson;
        assert connectionMapper != null;
        this.connectionMapperProvider = connectionMapper;
    }

    @Override
    public ServerWebRTCSocketJsonTranslationJoinMapper get() {
        // Gson is fetched before the connection mapper, matching the constructor's parameter
        // order, and injectMembers returns the same instance after filling its injectable members.
        return MembersInjectors.injectMembers(serverWebRTCSocketJsonTranslationJoinMapperMembersInjector, new ServerWebRTCSocketJsonTranslationJoinMapper(gsonProvider.get(), connectionMapperProvider.get()));
    }

    public static Factory<ServerWebRTCSocketJsonTranslationJoinMapper> create(MembersInjector<ServerWebRTCSocketJsonTranslationJoinMapper> serverWebRTCSocketJsonTranslationJoinMapperMembersInjector, Provider<Gson> gson, Provider<ServerWebRTCSocketJsonConnectionMapper> connectionMapper) {
        // Static entry point equivalent to calling the constructor; it applies the same
        // assert-only checks.
        return new ServerWebRTCSocketJsonTranslationJoinMapper_Factory(serverWebRTCSocketJsonTranslationJoinMapperMembersInjector, gson, connectionMapper);
    }
}
