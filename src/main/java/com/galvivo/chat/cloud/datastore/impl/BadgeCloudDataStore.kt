/*
 * Sends badge ids to the badge service's read call and loads all server badges, turning each into
 * a domain Badge with the mapper.
 */
package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IBadgeCloudDataStore
import com.galvivo.chat.cloud.mapper.ServerBadgeToBadgeMapper
import com.galvivo.chat.cloud.service.BadgeService
import com.galvivo.chat.domain.model.Badge

import io.reactivex.Single

/**
 * Badge cloud data store implementation.
 */
class BadgeCloudDataStore(val badgeService: BadgeService,
                          val serverBadgeToBadgeMapper: ServerBadgeToBadgeMapper)
    : IBadgeCloudDataStore {

    override fun readServerBadges(ids: List<Long>): Single<List<Long>> {

        val parameters = mapOf(Pair(BadgeService.IDS_KEY, ids.toLongArray()))

        // The response body is discarded; once the call succeeds, the same ids the caller passed
        // in are emitted.
        return badgeService.readBadges( parameters ).map { ids }
    }

    override fun getServerBadges(): Single<List<Badge>> {
        // Entries the mapper returns as null are dropped, so the result can be shorter than the
        // server's data list.
        return badgeService.getBadges().map { serverBadgeToBadgeMapper.transformList(it.data).filterNotNull() }
    }

}
