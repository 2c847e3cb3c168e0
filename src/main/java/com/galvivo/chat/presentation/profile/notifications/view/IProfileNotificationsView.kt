/*
 * Empty interface with no members, implemented by the notifications picker controller.
 */
package com.galvivo.chat.presentation.profile.notifications.view

interface IProfileNotificationsView
