/*
 * Maps a channel type to view resources, checks the entered name and description, and when both
 * pass loads them into the edit use case and runs it for the channel id. Results reach the view
 * through a weakly held reference, so they are dropped once the view is gone.
 */
package com.galvivo.chat.presentation.channel.edit.presenter

import com.galvivo.chat.R
import com.galvivo.chat.domain.interactor.chat.EditChatUseCase
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.channel.edit.view.IChannelEditView
import com.galvivo.chat.presentation.core.presenter.BasePresenter

import io.reactivex.observers.DisposableCompletableObserver

import java.lang.ref.WeakReference

class ChannelEditPresenter(view: IChannelEditView,
                           private val channelId: Long,
                           private val useCase: EditChatUseCase) :
        BasePresenter<IChannelEditView>(view), IChannelEditPresenter {

    override fun setChannelType(channelType: ChannelType) {
        when (channelType) {
            ChannelType.OPEN -> viewReference?.get()?.setChannelType(
                    R.string.channel_type_opened,
                    R.string.channel_type_opened_description,
                    R.drawable.ic_public_channel_big)
            ChannelType.BROADCAST -> viewReference?.get()?.setChannelType(
                    R.string.channel_type_broadcast,
                    R.string.channel_type_broadcast_description,
                    R.drawable.ic_recent_rss_channel_big)
            else -> viewReference?.get()?.apply {
                setChannelType(
                        R.string.channel_type_secret,
                        R.string.channel_type_secret_description,
                        R.drawable.ic_recent_private_channel_big
                )
                setChannelTypeSelectionDisabled()
            }
        }
    }

    override fun saveChannel(channelType: ChannelType, name: String, description: String) {
        // The name must have 1 to 25 characters: an empty name fails, 25 passes and 26 fails.
        val nameIsCorrect = name.length in 1..25
        val descriptionIsCorrect = description.length <= 1000
        // Both flags go to the view before the check, so each field's state is reported whether or
        // not saving goes ahead.
        viewReference.get()?.apply {
            setNameIsCorrect(nameIsCorrect)
            setDescriptionIsCorrect(descriptionIsCorrect)
        }

        if (nameIsCorrect and descriptionIsCorrect) {
            useCase.name = name
            useCase.description = description
            // Only broadcast sets this flag, and every other type saves as non-broadcast.
            useCase.isBroadcast = channelType == ChannelType.BROADCAST

            // The use case takes its inputs as mutable properties, so they must be set before
            // execute.
            useCase.execute(ChannelEditObserver(viewReference), channelId)
        }
    }

    private class ChannelEditObserver(
            private val viewReference: WeakReference<IChannelEditView>): DisposableCompletableObserver() {
        override fun onComplete() {
            viewReference.get()?.hide()
        }

        override fun onError(e: Throwable) {
            viewReference.get()?.showEditError()
        }
    }
}
