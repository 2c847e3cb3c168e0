/*
 * Keeps the logged-in user's session values in one SharedPreferences and turns three of them into
 * Rx streams. Getters and setters call SharedPreferences directly, while RxSharedPreferences wraps
 * the same instance, so its Preference objects see those writes as they happen. isUserLoggedIn
 * needs both the token and the global profile id. clearUser drops the per-user keys in a single
 * edit, and both filtered listeners see that removal.
 */
package com.galvivo.chat.presentation.core.utils

import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.galvivo.chat.domain.IUserPreferencesManager

import io.reactivex.Observable

import javax.inject.Singleton

/**
 * Stores the logged-in user's values in the injected SharedPreferences. Absent keys read as null
 * (or false / 0); every setter uses apply(), and a null value removes its key.
 */
@Singleton
class UserPreferencesManager(private val preferences: SharedPreferences) : IUserPreferencesManager {

    /**
     * Wraps the same SharedPreferences instance, so the Preference objects below observe the keys
     * that the plain setters write and remove.
     */
    private val rxPreferences = RxSharedPreferences.create(preferences)
    private val rxToken: Preference<String> = rxPreferences.getString(TOKEN)
    private val rxGlobalProfileId: Preference<Long> = rxPreferences.getLong(GLOBAL_PROFILE_ID)
    private val rxResetRecents: Preference<Boolean> = rxPreferences.getBoolean(RESET_RECENTS)

    companion object {
        private const val TOKEN = "TOKEN"
        private const val GLOBAL_PROFILE_ID = "GLOBAL_PROFILE_ID"
        private const val USER_ID = "USER_ID"
        private const val CURRENT_CHAT_ID = "CURRENT_CHAT_ID"
        private const val BOT_CHAT_ID = "BOT_CHAT_ID"
        private const val DEEP_LINK_ROOM_ID = "DEEP_LINK_ROOM_ID"
        private const val LATEST_UNIQUE_ID = "LATEST_UNIQUE_ID"
        private const val REGISTRATION_ID_SENT = "REGISTRATION_ID_SENT"
        private const val UPLOADED_CONTACTS_HASH_CODE = "UPLOADED_CONTACTS_HASH_CODE"
        private const val RESET_RECENTS = "RESET_RECENTS"
        // The permission name is appended, giving one entry per permission.
        private const val PERMISSION_REQUESTED = "PERMISSION_REQUESTED_"

        // Values of the logged-in user that clearUser forgets.
        private val USER_KEYS = listOf(TOKEN, GLOBAL_PROFILE_ID, USER_ID, CURRENT_CHAT_ID, BOT_CHAT_ID,
                LATEST_UNIQUE_ID, REGISTRATION_ID_SENT, UPLOADED_CONTACTS_HASH_CODE)
    }

    override fun getToken(): String? = preferences.getString(TOKEN, null)

    override fun setToken(token: String?) = putString(TOKEN, token)

    /**
     * Emits only while a token is stored: the stored one on subscribe, then each new one.
     */
    override fun tokenListener(): Observable<String> = rxToken.asObservable().filter { rxToken.isSet }

    /**
     * A user is logged in once both the auth token and the global profile id are stored.
     */
    override fun isUserLoggedIn(): Boolean = !getToken().isNullOrEmpty() && getLoggedGlobalProfileId() != null

    override fun getLoggedGlobalProfileId(): Long? = getLong(GLOBAL_PROFILE_ID)

    override fun setLoggedGlobalProfileId(profileId: Long?) = putLong(GLOBAL_PROFILE_ID, profileId)

    /**
     * The isSet filter drops the default 0 that asObservable emits while the key is absent, so an
     * unset or removed id produces no emission, matching tokenListener.
     */
    override fun globalProfileIdListener(): Observable<Long> =
            rxGlobalProfileId.asObservable().filter { rxGlobalProfileId.isSet }

    override fun getLoggedUserId(): Long? = getLong(USER_ID)

    override fun setLoggedUserId(userId: Long?) = putLong(USER_ID, userId)

    override fun getCurrentChatId(): Long? = getLong(CURRENT_CHAT_ID)

    override fun setCurrentChatId(chatId: Long?) = putLong(CURRENT_CHAT_ID, chatId)

    override fun getBotChatId(): Long? = getLong(BOT_CHAT_ID)

    override fun setBotChatId(botChatId: Long?) = putLong(BOT_CHAT_ID, botChatId)

    override fun getDeepLinkRoomId(): Long? = getLong(DEEP_LINK_ROOM_ID)

    override fun setDeepLinkRoomId(roomId: Long?) = putLong(DEEP_LINK_ROOM_ID, roomId)

    override fun getLatestUniqueId(): String? = preferences.getString(LATEST_UNIQUE_ID, null)

    override fun setLatestUniqueId(uniqueId: String?) = putString(LATEST_UNIQUE_ID, uniqueId)

    override fun isRegistrationIdSent(): Boolean = preferences.getBoolean(REGISTRATION_ID_SENT, false)

    override fun setRegistrationIdSent(isSent: Boolean) {
        preferences.edit().putBoolean(REGISTRATION_ID_SENT, isSent).apply()
    }

    /**
     * A missing key reads as 0, the same value that a stored hash of 0 returns.
     */
    override fun getUploadedContactsHashCode(): Int = preferences.getInt(UPLOADED_CONTACTS_HASH_CODE, 0)

    override fun setUploadedContactsHashCode(hashCode: Int) {
        preferences.edit().putInt(UPLOADED_CONTACTS_HASH_CODE, hashCode).apply()
    }

    override fun getResetRecents(): Boolean = preferences.getBoolean(RESET_RECENTS, false)

    override fun setResetRecents(resetRecents: Boolean) {
        preferences.edit().putBoolean(RESET_RECENTS, resetRecents).apply()
    }

    /**
     * Not filtered like the two listeners above: while RESET_RECENTS is absent, this stream emits
     * the library's default false.
     */
    override fun clearCacheListener(): Observable<Boolean> = rxResetRecents.asObservable()

    /**
     * Each permission gets its own key, so marking one leaves the others unmarked; an unknown
     * permission reads as false.
     */
    override fun hasPermissionRequested(permission: String): Boolean =
            preferences.getBoolean(PERMISSION_REQUESTED + permission, false)

    override fun permissionRequested(permission: String) {
        preferences.edit().putBoolean(PERMISSION_REQUESTED + permission, true).apply()
    }

    /**
     * One editor removes every USER_KEYS entry and applies once; DEEP_LINK_ROOM_ID, RESET_RECENTS
     * and the per-permission flags are not in the list and survive.
     */
    override fun clearUser() {
        val editor = preferences.edit()
        USER_KEYS.forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * contains() tells a never-stored id (null) apart from a stored 0, which getLong alone could
     * not do.
     */
    private fun getLong(key: String): Long? = if (preferences.contains(key)) preferences.getLong(key, 0) else null

    /**
     * Null removes the key rather than storing a marker, so getLong reads null afterwards.
     */
    private fun putLong(key: String, value: Long?) {
        val editor = preferences.edit()
        if (value == null) editor.remove(key) else editor.putLong(key, value)
        editor.apply()
    }

    /**
     * Uses the same null-removes rule as putLong, which lets setToken(null) make isUserLoggedIn
     * false and keep tokenListener silent.
     */
    private fun putString(key: String, value: String?) {
        val editor = preferences.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }
}
