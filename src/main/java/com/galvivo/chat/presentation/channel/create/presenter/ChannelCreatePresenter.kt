/*
 * Validates the channel form, reports field errors to the view, and, when both fields pass,
 * configures CreateChatUseCase and runs it for the room. The result reaches a nested observer
 * holding only the weak view reference, so it can open the new chat or show an error without
 * keeping the view alive.
 */
package com.galvivo.chat.presentation.channel.create.presenter

import com.galvivo.chat.R
import com.galvivo.chat.domain.interactor.chat.CreateChatUseCase
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.channel.common.utils.ChannelConstants
import com.galvivo.chat.presentation.channel.create.view.IChannelCreateView
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import io.reactivex.observers.DisposableSingleObserver
import java.lang.ref.WeakReference

class ChannelCreatePresenter(private val roomId: Long,
                             view: IChannelCreateView,
                             private val useCase: CreateChatUseCase)
    : BasePresenter<IChannelCreateView>(view), IChannelCreatePresenter {

    override fun createChannel(name: String, description: String,
                               type: ChannelType, profiles: List<Profile>) {
        // Bounds are inclusive: a 25-character name passes, while an empty or 26-character name
        // fails.
        val nameIsCorrect =
                name.length >= ChannelConstants.NAME_LEN_MIN && name.length <= ChannelConstants.NAME_LEN_MAX
        val descIsCorrect =
                description.length <= ChannelConstants.DESC_LEN_MAX
        // Both errors are set on every call, with null clearing an earlier message; nothing is
        // shown if the view is gone.
        viewReference.get()?.apply {
            setNameError(if (!nameIsCorrect) {
                getString(R.string.create_channel_name_error)
            } else null)
            setDescriptionError(if (!descIsCorrect) {
                getString(R.string.create_channel_description_error)
            } else null)
        }
        if (nameIsCorrect and descIsCorrect) {
            useCase.name = name
            useCase.description = description
            useCase.profileIds = profiles.map(Profile::id)
            // The channel type maps to two flags: OPEN is public, SECRET is neither, BROADCAST is
            // public and broadcasting.
            when (type) {
                ChannelType.OPEN -> {
                    useCase.isPublic = true
                    useCase.isBroadcast = false
                }
                ChannelType.SECRET -> {
                    useCase.isPublic = false
                    useCase.isBroadcast = false
                }
                ChannelType.BROADCAST -> {
                    useCase.isPublic = true
                    useCase.isBroadcast = true
                }
            }
            // The use case is configured through its properties, so all of them are assigned
            // before execute runs with the room id.
            useCase.execute(ChannelCreateObserver(viewReference), roomId)
        }
    }

    private class ChannelCreateObserver(private val viewReference: WeakReference<IChannelCreateView>)
        : DisposableSingleObserver<Chat>() {

        override fun onSuccess(chat: Chat) {
            viewReference.get()?.openChat(chat)
        }

        override fun onError(e: Throwable) {
            viewReference.get()?.showChannelCreateError()
        }
    }
}
