/*
 * Event kinds: stream states, sync progress and connectivity changes.
 */
package com.galvivo.chat.domain.interactor.core;

public enum Status {
    LOADING,
    IDLE,
    ERROR,

    SYNC_START,
    SYNC_FINISHED,
    SYNC_ERROR,

    OFFLINE,
    ONLINE
}
