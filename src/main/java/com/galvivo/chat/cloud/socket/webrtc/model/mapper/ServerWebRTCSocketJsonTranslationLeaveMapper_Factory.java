/*
 * Produces ServerWebRTCSocketJsonTranslationLeaveMapper objects for Dagger; unlike the join and
 * active-translations factories it needs only a Gson provider. get() resolves Gson, constructs the
 * mapper and then applies the members injector. Nothing is kept between calls.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerWebRTCSocketJsonTranslationLeaveMapper_Factory implements Factory<ServerWebRTCSocketJsonTranslationLeaveMapper> {

    private final MembersInjector<ServerWebRTCSocketJsonTranslationLeaveMapper> serverWebRTCSocketJsonTranslationLeaveMapperMembersInjector;
    private final Provider<Gson> gsonProvider;

    public ServerWebRTCSocketJsonTranslationLeaveMapper_Factory(MembersInjector<ServerWebRTCSocketJsonTranslationLeaveMapper> serverWebRTCSocketJsonTranslationLeaveMapperMembersInjector, Provider<Gson> gson) {
        // The asserts guard against null only when assertions are enabled at runtime.
        assert serverWebRTCSocketJsonTranslationLeaveMapperMembersInjector != null;
        this.serverWebRTCSocketJsonTranslationLeaveMapperMembersInjector = serverWebRTCSocketJsonTranslationLeaveMapperMembersInjector;
        assert gson != null;
        this.gsonProvider = gson;
    }

    @Override
    public ServerWebRTCSocketJsonTranslationLeaveMapper get() {
        // A new mapper is built on every call; any sharing of the Gson instance comes from the
        // provider's own scoping, not from this factory.
        return MembersInjectors.injectMembers(serverWebRTCSocketJsonTranslationLeaveMapperMembersInjector, new ServerWebRTCSocketJsonTranslationLeaveMapper(gsonProvider.get()));
    }

    public static Factory<ServerWebRTCSocketJsonTranslationLeaveMapper> create(MembersInjector<ServerWebRTCSocketJsonTranslationLeaveMapper> serverWebRTCSocketJsonTranslationLeaveMapperMembersInjector, Provider<Gson> gson) {
        return new ServerWebRTCSocketJsonTranslationLeaveMapper_Factory(serverWebRTCSocketJsonTranslationLeaveMapperMembersInjector, gson);
    }
}
