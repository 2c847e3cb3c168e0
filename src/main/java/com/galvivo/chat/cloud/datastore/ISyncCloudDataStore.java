/*
 * Declares one call that fetches combined sync data from the server.
 */
package com.galvivo.chat.cloud.datastore;

import com.galvivo.chat.domain.model.SyncData;

import io.reactivex.Single;

public interface ISyncCloudDataStore {
    Single<SyncData> sync();
}
