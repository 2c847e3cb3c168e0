/*
 * Supplies ServerWebRTCSocketJsonActiveTranslationsMapper instances for Dagger. Each get() takes a
 * Gson and a ServerWebRTCSocketJsonConnectionMapper from their providers and passes them to the
 * mapper's constructor. It then runs the members injector on the new object before returning it.
 * Nothing is cached here, so every call yields a fresh mapper and fresh provider lookups.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerWebRTCSocketJsonActiveTranslationsMapper_Factory implements Factory<ServerWebRTCSocketJsonActiveTranslationsMapper> {

    private final MembersInjector<ServerWebRTCSocketJsonActiveTranslationsMapper> serverWebRTCSocketJsonActiveTranslationsMapperMembersInjector;
    private final Provider<Gson> gsonProvider;
    private final Provider<ServerWebRTCSocketJsonConnectionMapper> connectionMapperProvider;

    public ServerWebRTCSocketJsonActiveTranslationsMapper_Factory(MembersInjector<ServerWebRTCSocketJsonActiveTranslationsMapper> serverWebRTCSocketJsonActiveTranslationsMapperMembersInjector, Provider<Gson> gson, Provider<ServerWebRTCSocketJsonConnectionMapper> connectionMapper) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and only fails later, inside get().
        assert serverWebRTCSocketJsonActiveTranslationsMapperMembersInjector != null;
        this.serverWebRTCSocketJsonActiveTranslationsMapperMembersInjector = serverWebRTCSocketJsonActiveTranslationsMapperMembersInjector;
        assert gson != null;
        this.gsonProvider = gson;
        assert connectionMapper != null;
        this.connectionMapperProvider = connectionMapper;
    }

    @Override
    public ServerWebRTCSocketJsonActiveTranslationsMapper get() {
        // Constructor arguments are resolved first because member injection needs an existing
        // object; injectMembers hands back that same instance.
        return MembersInjectors.injectMembers(serverWebRTCSocketJsonActiveTranslationsMapperMembersInjector, new ServerWebRTCSocketJsonActiveTranslationsMapper(gsonProvider.get(), connectionMapperProvider.get()));
    }

    public static Factory<ServerWebRTCSocketJsonActiveTranslationsMapper> create(MembersInjector<ServerWebRTCSocketJsonActiveTranslationsMapper> serverWebRTCSocketJsonActiveTranslationsMapperMembersInjector, Provider<Gson> gson, Provider<ServerWebRTCSocketJsonConnectionMapper> connectionMapper) {
        return new ServerWebRTCSocketJsonActiveTranslationsMapper_Factory(serverWebRTCSocketJsonActiveTranslationsMapperMembersInjector, gson, connectionMapper);
    }
}
