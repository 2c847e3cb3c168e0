/*
 * Fetches one sync response from SyncService and builds a SyncData from its general section.
 * Settings are converted by ServerSettingsToSettingsMapper and badges by ServerBadgeToBadgeMapper,
 * and both results go into a single SyncData value.
 */
package com.galvivo.chat.cloud.datastore.impl;

import com.galvivo.chat.cloud.datastore.ISyncCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerBadgeToBadgeMapper;
import com.galvivo.chat.cloud.mapper.ServerSettingsToSettingsMapper;
import com.galvivo.chat.cloud.service.SyncService;
import com.galvivo.chat.domain.model.SyncData;

import io.reactivex.Single;

public class SyncCloudDataStore implements ISyncCloudDataStore {
    private final SyncService syncService;
    private final ServerSettingsToSettingsMapper serverSettingsToSettingsMapper;
    private final ServerBadgeToBadgeMapper serverBadgeToBadgeMapper;

    public SyncCloudDataStore(SyncService syncService, ServerSettingsToSettingsMapper serverSettingsToSettingsMapper, ServerBadgeToBadgeMapper serverBadgeToBadgeMapper) {
        this.syncService = syncService;
        this.serverSettingsToSettingsMapper = serverSettingsToSettingsMapper;
        this.serverBadgeToBadgeMapper = serverBadgeToBadgeMapper;
    }

    @Override
    public Single<SyncData> sync() {
        // Settings and badges both come from getGeneral(); settings go through transform as one
        // object, badges through transformList, and the two results build one SyncData.
        return syncService.sync()
                .map(response -> new SyncData(
                        serverSettingsToSettingsMapper.transform(response.getGeneral().getSettings()),
                        serverBadgeToBadgeMapper.transformList(response.getGeneral().getBadges())));
    }
}
