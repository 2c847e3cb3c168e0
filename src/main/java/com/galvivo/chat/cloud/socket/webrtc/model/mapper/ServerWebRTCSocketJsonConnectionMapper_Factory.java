/*
 * Builds ServerWebRTCSocketJsonConnectionMapper objects for Dagger. It takes a
 * ServerProfileToProfileMapper from its provider, passes it to the constructor and then runs the
 * members injector on the result. No created instance is kept, so each get() call constructs a new
 * mapper.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper;

import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServerWebRTCSocketJsonConnectionMapper_Factory implements Factory<ServerWebRTCSocketJsonConnectionMapper> {

    private final MembersInjector<ServerWebRTCSocketJsonConnectionMapper> serverWebRTCSocketJsonConnectionMapperMembersInjector;
    private final Provider<ServerProfileToProfileMapper> profileMapperProvider;

    public ServerWebRTCSocketJsonConnectionMapper_Factory(MembersInjector<ServerWebRTCSocketJsonConnectionMapper> serverWebRTCSocketJsonConnectionMapperMembersInjector, Provider<ServerProfileToProfileMapper> profileMapper) {
        // Null checks here depend on assertions being enabled at runtime; without them nothing
        // rejects a null argument.
        assert serverWebRTCSocketJsonConnectionMapperMembersInjector != null;
        this.serverWebRTCSocketJsonConnectionMapperMembersInjector = serverWebRTCSocketJsonConnectionMapperMembersInjector;
        assert profileMapper != null;
        this.profileMapperProvider = profileMapper;
    }

    @Override
    public ServerWebRTCSocketJsonConnectionMapper get() {
        // The provider is asked again on every call, so whether the profile mapper is shared
        // between mappers depends on how that provider is scoped.
        return MembersInjectors.injectMembers(serverWebRTCSocketJsonConnectionMapperMembersInjector, new ServerWebRTCSocketJsonConnectionMapper(profileMapperProvider.get()));
    }

    public static Factory<ServerWebRTCSocketJsonConnectionMapper> create(MembersInjector<ServerWebRTCSocketJsonConnectionMapper> serverWebRTCSocketJsonConnectionMapperMembersInjector, Provider<ServerProfileToProfileMapper> profileMapper) {
        return new ServerWebRTCSocketJsonConnectionMapper_Factory(serverWebRTCSocketJsonConnectionMapperMembersInjector, profileMapper);
    }
}
