/*
 * Declares remote badge calls: one lists badges, and the other takes ids and returns ids.
 */
package com.galvivo.chat.cloud.datastore

import com.galvivo.chat.domain.model.Badge

import io.reactivex.Single

interface IBadgeCloudDataStore {
    fun getServerBadges(): Single<List<Badge>>
    fun readServerBadges(ids: List<Long>): Single<List<Long>>
}
