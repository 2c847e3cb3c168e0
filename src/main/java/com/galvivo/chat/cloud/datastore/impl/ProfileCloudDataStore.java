/*
 * Implements profile calls on ProfileService and converts results with two mappers. Most calls
 * take the first item of the server response and map it to a Profile with
 * serverProfileToProfileMapper. addProfile also extracts an untyped chat object from the
 * response's general map, using Gson to re-read it as ServerChat before mapping it to Chat. The
 * activity, ban and unban calls are subscribed on the io scheduler here; the others leave
 * scheduling to the caller.
 */
package com.galvivo.chat.cloud.datastore.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galvivo.chat.cloud.datastore.IProfileCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper;
import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerChat;
import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.service.ProfileService;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.ProfileMute;
import com.galvivo.chat.domain.model.UserOnlineStatus;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public class ProfileCloudDataStore implements IProfileCloudDataStore {
    private final ServerProfileToProfileMapper serverProfileToProfileMapper;
    private final ServerChatToChatMapper serverChatToChatMapper;
    private final ProfileService profileService;
    /**
     * Used only by addProfile to convert the untyped chat map into a ServerChat.
     */
    private final Gson gson;

    public ProfileCloudDataStore(
            ServerProfileToProfileMapper serverProfileToProfileMapper,
            ServerChatToChatMapper serverChatToChatMapper,
            Gson gson,
            ProfileService profileService
    ) {
        this.serverProfileToProfileMapper = serverProfileToProfileMapper;
        this.serverChatToChatMapper = serverChatToChatMapper;
        this.profileService = profileService;
        this.gson = gson;
    }

    @Override
    public Single<Profile> getProfile(Long profileId) {
        // Takes the first item of the response and converts it to a domain Profile;
        // getProfileByRoomId and deactivateProfile follow the same two steps.
        Single<ServerProfile> single = profileService.getProfile(profileId).map(Response::getFirst);
        return single.map(serverProfileToProfileMapper::transform);
    }

    @Override
    public Single<Profile> editMuteSettings(Long profileId, ProfileMute profileMute) {
        HashMap<String, Object> params = new HashMap<>();
        // The profile id is passed both as the service argument and inside the parameter map.
        params.put("id", profileId);
        params.put("group_notifications_mute", profileMute.getValue());

        Single<ServerProfile> single = profileService.profileEdit(profileId, params).map(Response::getFirst);
        return single.map(serverProfileToProfileMapper::transform);
    }

    @Override
    public Single<Profile> getProfileByRoomId(Long roomId) {
        Single<ServerProfile> single = profileService.getProfileByRoomId(roomId).map(Response::getFirst);
        return single.map(serverProfileToProfileMapper::transform);
    }

    @Override
    public Single<Profile> deactivateProfile(Long profileId) {
        Map<String, String> params = new HashMap<>();
        // Here the id is sent as a string, while editMuteSettings puts the Long itself into its
        // map.
        params.put("id", String.valueOf(profileId));

        Single<ServerProfile> single = profileService.profileDeactivate(params).map(Response::getFirst);
        return single.map(serverProfileToProfileMapper::transform);
    }

    @Override
    public Single<UserOnlineStatus> getUserLatestActivity(long profileId) {
        // The status pairs the requested profileId with the lastActivity of the first response
        // item; no id is read back from the server.
        return profileService.getUserActivity(profileId)
                .map(response -> new UserOnlineStatus(profileId, response.getFirst().getLastActivity()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable banProfile(long profileId) {
        // The service Completable is passed through, subscribed on the io scheduler; unbanProfile
        // does the same.
        return profileService.banProfile(profileId).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable unbanProfile(long profileId) {
        return profileService.unbanProfile(profileId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Pair<Profile, Chat>> addProfile(long id) {
        HashMap<String, Object> params = new HashMap<>();
        // The argument is sent as circle_id, the key the room calls use for a room id.
        params.put("circle_id", id);

        return profileService.addProfile(params)
                .map(serverProfileResponse -> {
                    // The chat has no typed field in the response, so the raw general map is
                    // turned back into a JSON tree, its chat member is taken, and Gson parses that
                    // into ServerChat.
                    Map chatMap = serverProfileResponse.getGeneralMap();
                    JsonElement jsonElement = gson.toJsonTree(chatMap).getAsJsonObject().get("chat");
                    Chat chat = serverChatToChatMapper.transform(gson.fromJson(jsonElement, ServerChat.class));
                    // The profile comes from the first response item, as in the other profile
                    // calls.
                    Profile profile = serverProfileToProfileMapper.transform(serverProfileResponse.getFirst());

                    return new Pair<>(profile, chat);
                });
    }
}
