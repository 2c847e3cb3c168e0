/*
 * Stores app settings in one SharedPreferences instance: server URLs, permission-prompt flags,
 * foreground state, a registration id, a cache-expiry value and per-phone verification data. Every
 * setter writes with apply(), so the value is visible to later reads on the same instance at once
 * while the disk write happens in the background. The image, socket and WebRTC socket URLs are
 * also wrapped as RxSharedPreferences Preference objects over the same SharedPreferences, so their
 * setters push new values to anyone subscribed through the matching observable method. Per-phone
 * entries build their key by appending the phone string to a prefix.
 */
package com.galvivo.chat.presentation.core.utils

import android.content.Context
import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.galvivo.chat.domain.IAppPreferencesManager

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Singleton

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/**
 * The Context is used only by deleteDatabase; every other member works through the injected
 * SharedPreferences.
 */
@Singleton
class AppPreferencesManager(private val context: Context,
                            private val preferences: SharedPreferences) : IAppPreferencesManager {


    /**
     * Each wrapper listens on the same SharedPreferences the setters write to, so setImageUrl,
     * setSocketUrl and setWebRtcSocketUrl reach these observables with no extra wiring.
     */
    private val rxImageUrl: Preference<String> = RxSharedPreferences.create(preferences).getString(IMAGE_URL)
    private val rxSocketUrl: Preference<String> = RxSharedPreferences.create(preferences).getString(SOCKET_URL)
    private val rxWebRTCSocketUrl: Preference<String> = RxSharedPreferences.create(preferences).getString(WEB_RTC_SOCKET_URL)

    /**
     * These strings are the stored keys; renaming one leaves values saved under the old key
     * unread.
     */
    companion object {
        private val AUDIO_URL = "AUDIO_URL"
        private val IMAGE_URL = "IMAGE_URL"
        private val SOCKET_URL = "SOCKET_URL"
        private val WEB_RTC_SOCKET_URL = "WEB_RTC_SOCKET_URL"
        private val CACHE_EXPIRED_SINCE = "CACHE_EXPIRED_SINCE"
        private val PERMISSIONS_IS_SHOWN = "PERMISSIONS_IS_SHOWN"
        private val CONTACTS_PERMISSIONS_WERE_SHOWN = "CONTACTS_PERMISSIONS_WERE_SHOWN"
        private val USER_REGISTRATION_ID_KEY = "USER_REGISTRATION_ID_KEY"
        private val FOREGROUND_STATE_KEY = "FOREGROUND_KEY"
        // Used as a prefix: a phone "123" is stored under "CHECK_PHONE_TIMESTAMP_123", giving each
        // phone its own entry.
        private val CHECK_PHONE_TIMESTAMP_KEY = "CHECK_PHONE_TIMESTAMP_"
        private val TOO_MANY_ATTEMPTS_KEY = "TOO_MANY_ATTEMPS_"
    }

    /**
     * Emits the stored value on subscription, then again after each write to that key.
     */
    override fun webRtcSocketUrlListener(): Observable<String> = rxWebRTCSocketUrl.asObservable()

    override fun setPermissionsIsShown(isShown: Boolean) {
        preferences.edit().putBoolean(PERMISSIONS_IS_SHOWN, isShown).apply()
    }

    /**
     * Returns false until setPermissionsIsShown has been called.
     */
    override fun permissionsIsShown() = preferences.getBoolean(PERMISSIONS_IS_SHOWN, false)

    /**
     * Only ever writes true; nothing in this class clears the flag.
     */
    override fun setContactsPermissionsShown() {
        preferences.edit().putBoolean(CONTACTS_PERMISSIONS_WERE_SHOWN, true).apply()
    }

    override fun contactsPermissionsWereShown() = preferences.getBoolean(CONTACTS_PERMISSIONS_WERE_SHOWN, false)

    override fun setSocketUrl(url: String) {
        preferences.edit().putString(SOCKET_URL, url).apply()
    }

    /**
     * Returns null when no URL has been saved yet.
     */
    override fun getSocketUrl(): String? = preferences.getString(SOCKET_URL, null)

    override fun socketListener(): Observable<String> = rxSocketUrl.asObservable()

    override fun setImageUrl(imageUrl: String) {
        preferences.edit().putString(IMAGE_URL, imageUrl).apply()
    }

    override fun getImageUrl(): String? = preferences.getString(IMAGE_URL, null)

    override fun observeImageUrl(): Observable<String> {
        return rxImageUrl.asObservable()
    }

    override fun setAudioUrl(audioUrl: String) {
        preferences.edit().putString(AUDIO_URL, audioUrl).apply()
    }

    override fun getAudioUrl(): String? = preferences.getString(AUDIO_URL, null)

    override fun setWebRtcSocketUrl(webRtcSocketUrl: String) {
        preferences.edit().putString(WEB_RTC_SOCKET_URL, webRtcSocketUrl).apply()
    }

    override fun getWebRtcSocketUrl(): String? = preferences.getString(WEB_RTC_SOCKET_URL, null)


    override fun setCacheExpiredSince(androidCacheExpiredSince: Long) {
        preferences.edit().putLong(CACHE_EXPIRED_SINCE, androidCacheExpiredSince).apply()
    }

    /**
     * Returns 0 when no value has been saved.
     */
    override fun getCacheExpiredSince(): Long {
        return preferences.getLong(CACHE_EXPIRED_SINCE, 0)
    }

    /**
     * Defaults to true, so the app counts as foreground until setForegroundState(false) is
     * written.
     */
    override fun isForeground(): Boolean = preferences.getBoolean(FOREGROUND_STATE_KEY, true)

    override fun setForegroundState(isForeground: Boolean) {
        preferences.edit().putBoolean(FOREGROUND_STATE_KEY, isForeground).apply()
    }

    override fun setLocalRegistrationId(regId: String) {
        preferences.edit().putString(USER_REGISTRATION_ID_KEY, regId).apply()
    }

    override fun getLocalRegistrationId(): String? = preferences.getString(USER_REGISTRATION_ID_KEY, null)

    override fun getCheckPhoneTimestamp(phone: String): LocalDateTime? {
        // -1 marks a missing entry, which the next line turns into null.
        val timestamp = preferences.getLong(CHECK_PHONE_TIMESTAMP_KEY + phone, -1)
        // Reads the millis back in UTC, the same offset the setter uses, so a saved LocalDateTime
        // comes back unchanged down to the millisecond.
        return if (timestamp == -1L) null else LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.from(ZoneOffset.UTC))
    }

    override fun setCheckPhoneTimestamp(phone: String, time: LocalDateTime) {
        // toEpochMilli drops anything finer than a millisecond, so nanoseconds in the passed time
        // are not kept.
        preferences.edit().putLong(CHECK_PHONE_TIMESTAMP_KEY + phone, time.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()).apply()
    }

    override fun getTooManyAttemptsFlag(phone: String): Boolean {
        return preferences.getBoolean(TOO_MANY_ATTEMPTS_KEY + phone, false)
    }

    override fun setTooManyAttemptsFlag(phone: String, flag: Boolean) {
        preferences.edit().putBoolean(TOO_MANY_ATTEMPTS_KEY + phone, flag).apply()
    }

    /**
     * fromCallable defers the deletion until subscription; the Boolean result of deleteDatabase is
     * ignored, and an exception ends the Completable with an error.
     */
    override fun deleteDatabase(): Completable {
        return Completable.fromCallable { context.deleteDatabase("cache.db") }
    }
}
