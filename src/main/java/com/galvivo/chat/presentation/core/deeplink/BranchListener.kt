/*
 * Handles the result of Branch session initialisation: when no error is reported it extracts a
 * room id from the referring parameters, then hands the stored id to the optional callback.
 * parseDeepLink reads the click flag and the room id as strings, and turns a missing key or a
 * non-numeric id into null.
 */
package com.galvivo.chat.presentation.core.deeplink

import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class BranchListener(
        val onParseCallback: OnParseCallback?)
    : Branch.BranchReferralInitListener {

    private var roomId: Long? = null
    val TAG = "deep_link"

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {

        Timber.d("$TAG onInitFinished: params:$referringParams error:$error")

        if (error == null) {

            // A null referringParams sets roomId to null without calling parseDeepLink.
            roomId = referringParams?.let { parseDeepLink(it) }

        } else {
            Timber.e(error.message)
        }
        // The callback runs on both paths. After an error, the field still holds whatever an
        // earlier successful call stored, and it is null before any call.
        onParseCallback?.onLinkParsed(roomId)
    }

    fun parseDeepLink(referringParams: JSONObject): Long? {

        var roomIdToOpen: Long? = null

        try {
            // get throws JSONException when a key is absent, and the catch turns that into a null
            // result. toBoolean is true only for the text "true", in any letter case.
            val isClickedBranchLink = (referringParams.get("+clicked_branch_link").toString()).toBoolean()

            Timber.d("$TAG  clickedBranchLink: $isClickedBranchLink")

            if (isClickedBranchLink) {
                val referrer = referringParams.get("referrer").toString()
                val roomId = referringParams.get("room_id").toString()
                Timber.d("$TAG  deepl_link, roomId = $roomId referrer = $referrer")
                // A non-numeric room_id such as "abc" yields null rather than an exception.
                roomIdToOpen = roomId.toLongOrNull()
            }
        } catch (e: JSONException) {
            Timber.e(e, "conversion data parse error")
        }

        return roomIdToOpen
    }

    interface OnParseCallback {
        fun onLinkParsed(deepLinkRoomId: Long?)
    }
}
