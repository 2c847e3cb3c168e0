/*
 * Lists the places a notification click can open, from the app itself down to one chat or contact.
 */
package com.galvivo.chat.presentation.notification.view

enum class NotificationActionType {
    OPEN_APP,
    OPEN_ROOM_RECENT,
    OPEN_DIALOG_LIST,
    OPEN_CHAT,
    OPEN_CONTACT,
    OPEN_CONTACTS_LIST
}
