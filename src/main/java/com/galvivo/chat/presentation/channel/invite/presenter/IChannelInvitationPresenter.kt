package com.galvivo.chat.presentation.channel.invite.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import java.lang.ref.WeakReference

/**
 * Presenter of the screen that picks profiles to invite into a channel (or room).
 */
interface IChannelInvitationPresenter : IBasePresenter {
    /**
     * The view calls this whenever a profile is checked or unchecked.
     */
    fun onProfilesSelectionChanged()

    /**
     * The view calls this when the user applies the selection.
     */
    fun onChannelInvitationRequested()
}

/**
 * Runs action with the view only while it is still alive; does nothing once it has been collected.
 */
inline fun <V> WeakReference<V>.ifHasView(action: (V) -> Unit) {
    get()?.let(action)
}
