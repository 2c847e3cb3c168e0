/*
 * Refreshes app settings and badges from the cloud, with everything after the cloud response
 * running on the io scheduler. If a nonzero stored cache-expiry stamp is older than the server's,
 * the database is deleted and the process exits; otherwise the URLs and stamp are stored and the
 * badges saved.
 */
package com.galvivo.chat.repository

import com.galvivo.chat.cache.datastore.IBadgeLocalDataStore
import com.galvivo.chat.cloud.datastore.ISyncCloudDataStore
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.repository.ISyncRepository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlin.system.exitProcess

internal class SyncRepository(
    private val cloudDataStore: ISyncCloudDataStore,
    private val appPreferencesManager: IAppPreferencesManager,
    private val badgeLocalDataStore: IBadgeLocalDataStore
) : ISyncRepository {

    override fun sync(): Completable {
        return cloudDataStore.sync()
            .observeOn(Schedulers.io())
            .flatMapCompletable { (settings, badges) ->
                if (appPreferencesManager.cacheExpiredSince != 0L &&
                    appPreferencesManager.cacheExpiredSince!! < settings.cacheExpiredSince
                ) {
                    // Local cache is outdated: drop the database and terminate the process
                    appPreferencesManager.cacheExpiredSince = 0L
                    // The stamp is zeroed just before this, so the first sync after restart takes
                    // the save branch instead of wiping again. For example, stored 100 against
                    // server 200 wipes, while stored 200 against 200 saves.
                    appPreferencesManager.deleteDatabase().andThen {
                        // This runs only after deleteDatabase completes, and ends the process.
                        exitProcess(0)
                    }
                } else {
                    appPreferencesManager.imageUrl = settings.imageUrl
                    appPreferencesManager.audioUrl = settings.audioUrl
                    appPreferencesManager.socketUrl = settings.socketUrl
                    appPreferencesManager.webRtcSocketUrl = settings.webRtcSocketUrl
                    // Storing the server stamp here sets the baseline for the next sync's
                    // comparison.
                    appPreferencesManager.cacheExpiredSince = settings.cacheExpiredSince
                    // The whole sync completes only when this badge save completes.
                    badgeLocalDataStore.saveList(badges).toCompletable()
                }
            }
    }
}
