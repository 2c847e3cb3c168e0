/*
 * Keeps a socket connection open and turns each server notification it delivers into local storage
 * updates, badge saves, stored push notifications and relay emissions for the rest of the app.
 * attach stores the URL and token, subscribes the internal pipes and opens the socket with a
 * listener holding pipeSubject. getPipeObs forwards every wrapper's status to statusConsumer,
 * which drives reconnects, and flattens its events into handleNotification. Most repository calls
 * are started with a bare subscribe, so each step runs independently and their results are not
 * awaited. detach disposes both subscriptions and hands back the client's close Single.
 */
package com.galvivo.chat.cloud.socket

import com.galvivo.chat.cloud.mapper.NotificationEventToPushNotificationMapper
import com.galvivo.chat.cloud.mapper.ServerNotificationEventToNotificationEventMapper
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.VisibleForTesting
import com.galvivo.chat.domain.interactor.chat.ChatMessageStatusContainer
import com.galvivo.chat.domain.interactor.notification.UpdatePushNotificationByRoomIdUseCase
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.EntityType
import com.galvivo.chat.domain.model.NotificationEvent
import com.galvivo.chat.domain.model.NotificationType
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatType
import com.galvivo.chat.domain.repository.IBadgeRepository
import com.galvivo.chat.domain.repository.IChatMessageRepository
import com.galvivo.chat.domain.repository.IChatRepository
import com.galvivo.chat.domain.repository.IProfileRepository
import com.galvivo.chat.domain.repository.IPushNotificationRepository
import com.galvivo.chat.domain.repository.IRoomsRepository
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import timber.log.Timber

/**
 * Among the injected objects, messageStatusRelay and incomingMessagesRelay are outputs: this class
 * only pushes into them, and other code listens.
 */
class SocketPipe @Inject constructor(
        val client: SocketClient,
        val notificationMapper: ServerNotificationEventToNotificationEventMapper,
        val profileRepository: IProfileRepository,
        val chatRepository: IChatRepository,
        val roomsRepository: IRoomsRepository,
        val badgeRepository: IBadgeRepository,
        val appPreferencesManager: IAppPreferencesManager,
        val chatMessageRepository: IChatMessageRepository,
        val updatePushNotificationByRoomIdUseCase: UpdatePushNotificationByRoomIdUseCase,
        val pushNotificationRepository: IPushNotificationRepository,
        val messageStatusRelay: PublishRelay<ChatMessageStatusContainer>,
        val incomingMessagesRelay: PublishRelay<Pair<ChatMessage, NotificationType>>,
        val notificationEventToPushNotificationMapper: NotificationEventToPushNotificationMapper
) {

    companion object {
        /**
         * Measured in seconds: it is the debounce window before a reconnect after a socket error.
         */
        const val RECONNECT_PERIOD = 5L
    }

    /**
     * Stays null until the client's open Single succeeds, so detach returns null if no connection
     * was ever obtained.
     */
    private var socketConnection: SocketConnection? = null
    /**
     * Written in attach before any status can reach the reconnect path, which reads it back in
     * reconnect.
     */
    private lateinit var socketUrl: String
    private lateinit var token: String

    private var pipeSubscription: Disposable? = null
    private var statusSubscription: Disposable? = null

    @VisibleForTesting
    val pipeSubject: PublishRelay<NotificationEventWrapper> = PublishRelay.create()
    private val statusConsumer: PublishRelay<SocketClientStatus> = PublishRelay.create()
    /**
     * Atomic because it is written from the open callbacks and read by the reconnect filter on an
     * io thread.
     */
    private var connecting: AtomicBoolean = AtomicBoolean(false)

    /**
     * Both values must be stored before subscribing, since a reconnect re-enters here with them.
     */
    fun attach(token: String, socketUrl: String) {
        this.socketUrl = socketUrl
        this.token = token
        subscribeEventPipe()
        openSocketConnection(socketUrl, token)
    }

    private fun openSocketConnection(socketUrl: String, token: String) {
        // connecting is true from subscription until the open call succeeds or fails, and blocks
        // new reconnects during that time.
        client.openSocket(socketUrl, token, HiveSocketListener(pipeSubject, notificationMapper))
                .doOnSubscribe { connecting.set(true) }
                .subscribe({
                    Timber.d("socket ${it.status}")
                    socketConnection = it
                    connecting.set(false)
                }, { connecting.set(false) })
    }

    /**
     * Closing only acts on a connection already reported by openSocketConnection; otherwise null
     * is returned.
     */
    fun detach(): Single<Boolean>? {
        statusSubscription?.dispose()
        pipeSubscription?.dispose()
        return socketConnection?.let { client.closeSocket(it) }
    }

    private fun subscribeEventPipe() {
        // Reconnects after a socket error unless a connection attempt is already running
        if (statusSubscription == null || statusSubscription?.isDisposed == true) {
            // The filter is checked when each status arrives, and the debounce then fires once,
            // RECONNECT_PERIOD after the last passing error; errors at 0 s and 3 s trigger one
            // reconnect at 8 s.
            statusSubscription = statusConsumer
                    .observeOn(Schedulers.io())
                    .filter { it == SocketClientStatus.ERROR && !connecting.get() }
                    .debounce(RECONNECT_PERIOD, TimeUnit.SECONDS)
                    .subscribe { reconnect() }
        }
        // On a reconnect both subscriptions are still live, so these guards make attach only
        // reopen the socket without subscribing twice.
        if (pipeSubscription == null || pipeSubscription?.isDisposed == true) {
            pipeSubscription = getPipeObs()
                    .subscribe(
                            {
                                handleNotification(it)
                            }
                    )
        }
    }

    private fun handleNotification(event: NotificationEvent) {
        Timber.d("notification uid: $event")
        // Stamps receipt time in UTC before any branch runs, so later consumers of the event see
        // it.
        event.delivered = LocalDateTime.now(ZoneId.of("UTC"))
        // This entity switch and the type switch below are independent, so one event can trigger
        // both; a CHAT_MESSAGE entity with type CHAT_MESSAGE_ADD calls saveLastMessage and
        // saveMessage.
        event.entityType?.also {
            when (it) {
                EntityType.PROFILE -> {
                    event.profileEntity?.apply {
                        Timber.d("profile_save")
                        profileRepository.saveProfile(this)
                                .subscribe()
                    }
                }
                EntityType.CHAT_MESSAGE -> {
                    event.chatMessageEntity?.let {
                        Timber.d("insert message id:${it.id()} text:${it.textText() ?: "no text"}")
                        chatMessageRepository.saveLastMessage(it)
                                .subscribe()
                    }
                }
                EntityType.SETTINGS -> {
                    event.settingsEntity?.apply {
                        // Settings are copied straight into preferences; a changed socketUrl here
                        // does not alter the URL this pipe reconnects with.
                        appPreferencesManager.imageUrl = imageUrl
                        appPreferencesManager.audioUrl = audioUrl
                        appPreferencesManager.socketUrl = socketUrl
                        appPreferencesManager.webRtcSocketUrl = webRtcSocketUrl
                        appPreferencesManager.cacheExpiredSince = cacheExpiredSince
                    }
                }
                else -> {}
            }
        }
        when (event.type) {
            NotificationType.BADGE_READ -> {
                event.entityIds?.let {
                    Timber.d("badge_read")
                    badgeRepository.readLocalBadges(it).subscribe()
                }
            }
            NotificationType.CHAT_MESSAGE_ADD, NotificationType.CHAT_MESSAGE_EDIT -> {
                event.chatMessageEntity?.let { newMessage ->
                    Timber.d("chat_message_add|chat_message_edit")
                    // Only a chat container of type DIALOG is saved with the message; other chat
                    // types are skipped.
                    event.chatContainer?.takeIf { it.type() == ChatType.DIALOG }
                            ?.also {
                                chatRepository.saveChat(it)
                                        .subscribe()
                            }
                    // The relay emits the message as returned by the repository, paired with
                    // whether it was an add or an edit.
                    chatMessageRepository.saveMessage(newMessage)
                            .subscribe { message ->
                                // Notifying that the new message received.
                                incomingMessagesRelay.accept(message to event.type)
                            }
                }
            }
            // The outer branch admits only these two types, so the inner FAILED case just
            // satisfies the when expression.
            NotificationType.CHAT_MESSAGE_DELIVERED, NotificationType.CHAT_MESSAGE_READ -> {
                Timber.d("chat_message_delivered | chat_message_read ")
                event.entityIds?.let { ids ->
                    val status = when (event.type) {
                        NotificationType.CHAT_MESSAGE_DELIVERED -> ChatMessageStatus.DELIVERED
                        NotificationType.CHAT_MESSAGE_READ -> ChatMessageStatus.READ
                        else -> ChatMessageStatus.FAILED
                    }
                    // Updated messages are grouped by chat and each group emits one container; ids
                    // 1 and 2 in chat 10 plus id 3 in chat 11 give ([1,2], 10) and ([3], 11).
                    // Messages with a null chat id or null id are dropped, which is why the key is
                    // non-null later.
                    chatMessageRepository.updateMessagesStatus(ids, status)
                            .toObservable()
                            .flatMapIterable { it }
                            .groupBy { it.chatId() }
                            .filter { it.key != null }
                            .subscribe { messagesGroupedByChatId ->
                                messagesGroupedByChatId
                                        .filter { it.id() != null }
                                        .map { it.id()!! }
                                        .toList()
                                        .subscribe { messagesIds ->
                                            messageStatusRelay.accept(
                                                    ChatMessageStatusContainer(
                                                            messagesIds,
                                                            messagesGroupedByChatId.key!!,
                                                            status
                                                    ))
                                        }
                            }
                }
            }
            NotificationType.CHAT_ADD, NotificationType.CHAT_EDIT -> {
                Timber.d("chat_add | chat_edit type:${event.type}")
                event.chatEntity?.apply {
                    chatRepository.saveChat(this)
                            .subscribe()
                }
            }
            NotificationType.CHAT_DELETE -> {
                Timber.d("chat_delete")
                event.entityIds?.let {
                    chatRepository.deleteLocalChats(it)
                            .subscribe()
                }
            }
            NotificationType.PROFILE_ADD -> {
                // Nothing happens if the profile or its circle is null; the circle is registered
                // as an active room.
                event.profileEntity?.circle()?.also {
                    roomsRepository.addActiveRoom(it)
                            .subscribe()
                }
            }
            NotificationType.ROOM_CHANGE_NAME, NotificationType.ROOM_CHANGE_IMAGE -> {
                Timber.d("circle_change_name | room_change_image")
                event.roomEntity?.also {
                    roomsRepository.updateLocalRoom(it)
                            .subscribe()
                }
            }
            NotificationType.START_TYPING -> {
                Timber.d("start_typing")
                event.typingProfileEntity?.also {
                    profileRepository.addTypingProfile(it)
                            .subscribe()
                }
            }
            NotificationType.STOP_TYPING -> {
                Timber.d("stop_typing")
                event.typingProfileEntity?.also {
                    // Removal goes by profile id only, while adding takes the whole typing entity.
                    profileRepository.removeTypingProfile(it.profileId)
                            .subscribe()
                }
            }
            else -> Timber.d("unhandled notif type:${event.type}")
        }
        // Badges and popups run after the type switch for every event, including unhandled types.
        handleEventBadge(event)

        if (event.popup) {
            handlePopupEvent(event)
        }
    }

    /**
     * A non-null badge is saved for each event type except CHAT_MESSAGE_EDIT.
     */
    private fun handleEventBadge(event: NotificationEvent) {
        event.badge
                .takeUnless { event.type == NotificationType.CHAT_MESSAGE_EDIT }
                ?.also {
                    badgeRepository.save(it)
                            .subscribe()
                }
    }

    /**
     * The mapper may return null, in which case no push notification is stored.
     */
    private fun handlePopupEvent(event: NotificationEvent) {
        // Steps run in sequence: mark delivered, then mark older notifications as read, then save
        // the result; an error at any step skips the rest and is logged.
        notificationEventToPushNotificationMapper.transform(event)?.also { pushNotification ->
            pushNotificationRepository.markPushDelivered(listOf(pushNotification))
                    .observeOn(Schedulers.computation())
                    .flatMap { pushNotificationRepository.markAsReadOutdatedNotification(pushNotification) }
                    .flatMap {
                        pushNotificationRepository.savePushNotification(it)
                                .doOnSuccess { pushNotification ->
                                    if (pushNotification.eventType == PushNotificationEventType.CHANNEL_MESSAGE) {
                                        // Only channel messages refresh the room's push data,
                                        // using the room id from the saved notification.
                                        updatePushRoomInfo(pushNotification.roomId)
                                    }
                                }
                    }
                    .subscribe({
                        Timber.i("PushNotification uid = ${it.uid} saved from socket")
                    }, { Timber.e(it, "Error when storing push from socket") })
        }
    }

    /**
     * Left out of the private API (declared internal); a null room id does nothing.
     */
    internal fun updatePushRoomInfo(roomId: Long?) {
        roomId?.also {
            // The use case reports its result through this observer; both outcomes are only
            // logged.
            updatePushNotificationByRoomIdUseCase.execute(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    Timber.i("Push notification for room $roomId updated")
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "Error updating room push notification id: $roomId")
                }
            }, it)
        }
    }

    private fun reconnect() {
        // Set before attach so statuses arriving before the open call subscribes cannot queue
        // another reconnect.
        connecting.set(true)
        attach(
                token = token,
                socketUrl = socketUrl)
    }

    @VisibleForTesting
    fun getPipeObs(): Observable<NotificationEvent> {
        // Each wrapper's status is forwarded before its events are flattened, so a status-only
        // wrapper with no events still reaches the reconnect logic.
        return pipeSubject
                .doOnNext {
                    Timber.d("${it.status}")
                    statusConsumer.accept(it.status)
                }
                .flatMapIterable { it.event }
    }

}
