/*
 * Watches one chat by id, attaches the room found through its circle id, and passes on a chat-room
 * pair only when the title, tracking fields, opponent profile, notification type or room image
 * differ from the previous pair.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.repository.IChatRepository
import com.galvivo.chat.domain.repository.IRoomsRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Pair

class ChatChangesUseCaseStream @Inject constructor(
    private val postExecutionThread: PostExecutionThread,
    private val chatRepository: IChatRepository,
    private val roomRepository: IRoomsRepository
) : UseCaseStream<Pair<Chat, Room?>, Long>() {

    // Emits the chat paired with its room, skipping updates that leave the compared fields unchanged
    override fun buildObservable(chatId: Long): Observable<Pair<Chat, Room?>> {
        // concatMap handles chat updates one at a time and in order, so a slow room lookup delays
        // later updates instead of letting them overtake it; a chat with no circle id is paired
        // with a null room.
        return chatRepository.observeChat(chatId).concatMap { chat ->
            chat.circleId()?.let {
                roomRepository.getRoom(it).toObservable().map { room -> Pair(chat, room) }
            } ?: Observable.just(Pair(chat, null))
        }.distinctUntilChanged { oldChatPair, newChatPair ->
            val oldChat = oldChatPair.first
            val oldRoom = oldChatPair.second
            val newChat = newChatPair.first
            val newRoom = newChatPair.second
            // A true result marks the pairs as equal and drops the new one; for example, an update
            // that changes only an unchecked field is never emitted.
            checkChats(oldChat, newChat) && checkRooms(oldRoom, newRoom)
        }.observeOn(postExecutionThread.scheduler)
    }

    private fun checkRooms(oldRoom: Room?, newRoom: Room?): Boolean {
        // Two null rooms, or a null room and a room whose image is null, count as equal.
        return oldRoom?.image() == newRoom?.image()
    }

    private fun checkChats(oldChat: Chat, newChat: Chat): Boolean {
        return oldChat.title() == newChat.title()
                && oldChat.isTracking() == newChat.isTracking()
                && oldChat.trackingProfileCount() == newChat.trackingProfileCount()
                && oldChat.opponentProfile() == newChat.opponentProfile()
                && oldChat.notificationType() == newChat.notificationType()
    }
}
