/*
 * Sealed root of every paging event that EventHandler matches on.
 */
package com.galvivo.chat.presentation.core.redux.paging

sealed class Event
