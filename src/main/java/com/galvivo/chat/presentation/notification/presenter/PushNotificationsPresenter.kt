/*
 * Turns each list of push notifications from a stream into system notifications through the view.
 * processNotifications marks notifications of the currently open chat as read and drops them from
 * display. It converts the rest into view models keyed by notification group, then splits them
 * into groups with and without lines. The output is shaped by notificationViewType.
 * previousLatestHeadsUpTime is kept between batches, so heads-up is granted only when a batch
 * holds something newer than the last heads-up notification. Nothing is received until init
 * subscribes.
 */
package com.galvivo.chat.presentation.notification.presenter

import com.galvivo.chat.R
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.notification.GetPushNotificationsUseCaseStream
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsParams
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.utils.countLines
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.notification.model.Message
import com.galvivo.chat.presentation.notification.model.NotificationViewType
import com.galvivo.chat.presentation.notification.model.PushNotificationViewModel
import com.galvivo.chat.presentation.notification.model.PushNotificationViewModelConverter
import com.galvivo.chat.presentation.notification.view.IPushNotificationsView
import com.galvivo.chat.presentation.notification.view.NotificationAction
import com.galvivo.chat.presentation.notification.view.getGroupNotificationClickAction

import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver

import org.threeten.bp.LocalDateTime

import timber.log.Timber

class PushNotificationsPresenter(
    private val view: IPushNotificationsView,
    private val notificationViewType: NotificationViewType,
    private val pushNotificationsUseCaseStream: GetPushNotificationsUseCaseStream,
    private val pushNotificationViewModelConverter: PushNotificationViewModelConverter,
    private val readNotificationsUseCase: ReadNotificationsUseCaseSingle,
    private val userPreferencesManager: IUserPreferencesManager,
    resourcesProvider: IResourcesProvider
) {

    /**
     * Read once at construction. It is appended after the count in the AfterNougat title, so title
     * "Team" with 3 lines gives "Team (3 <messagesLiteral>)".
     */
    val messagesLiteral = resourcesProvider.getString(R.string.notif_messages_count)

    /**
     * createdDate of the last notification given heads-up. It stays null until the first one, and
     * only getNotificationsViewModel changes it.
     */
    var previousLatestHeadsUpTime: LocalDateTime? = null

    companion object {
        /**
         * countLines of the newest message must exceed this to count as multiline, so 10 qualifies
         * and 9 does not.
         */
        const val MULTILINE_THRESHOLD = 9
    }

    fun init() {
        Timber.i("Init PushNotificationsPresenter")
        // Each emitted list goes straight to processNotifications. The observer is not kept here.
        pushNotificationsUseCaseStream.subscribe(PushNotificationsObserver())
    }

    fun processNotifications(notifications: List<PushNotification>) {
        Timber.d("checkpush  processNotifications")
        // An empty batch does nothing at all, not even cancelling shown notifications.
        if (notifications.isNotEmpty()) {
            val currentChatId = userPreferencesManager.getCurrentChatId()
            currentChatId?.let {
                // Only issues read requests. getNotificationsViewModel filters the current chat
                // out again by itself.
                markCurrentChatNotifications(notifications, currentChatId)
            }
            // associateBy keeps the last view model for a repeated notificationGroupId, so one
            // entry remains per group.
            val notificationsViewModels = getNotificationsViewModel(notifications).values.toList()
            val (
                sortedNotifications,
                emptySortedNotifications
            ) = splitNotifications(notificationsViewModels)
            val groupNotificationClickAction =
                getGroupNotificationClickAction(sortedNotifications)
            val messages = sortedNotifications.flatMap { it.lines }
                .sortedByDescending { it.time }
            // All groups empty or all filtered out means everything shown is cancelled.
            if (sortedNotifications.isEmpty()) {
                view.cancelAllNotifications()
            } else {
                showNotification(
                    sortedNotifications,
                    emptySortedNotifications,
                    groupNotificationClickAction,
                    messages
                )
            }
        }
    }

    fun markCurrentChatNotifications(
        notifications: List<PushNotification>,
        currentChatId: Long
    ) {
        // Each matching notification triggers its own read call, so three notifications of the
        // open chat give three calls. chatId equals a non-null Long here, so the non-null
        // assertion holds.
        notifications.filter { it.chatId == currentChatId }.forEach {
            readPushNotifications(it.chatId!!)
        }
    }

    fun showNotification(
        nonEmptyNotificationsSortedByCreated: List<PushNotificationViewModel>,
        emptyNotifications: List<PushNotificationViewModel>,
        groupNotificationClickAction: NotificationAction,
        messages: List<Message>
    ) {
        Timber.d("checkpush  showNotification1")
        // Indexing [0] relies on the caller passing a non-empty list, which processNotifications
        // ensures. MIUI and PreNougat get one flat message list, with heads-up taken from the
        // newest group.
        when (notificationViewType) {
            NotificationViewType.MIUI -> {
                view.showMIUINotifications(
                    messages,
                    nonEmptyNotificationsSortedByCreated[0].headsUp,
                    groupNotificationClickAction
                )
            }
            NotificationViewType.PreNougat -> {
                view.showPreNougatNotifications(
                    messages,
                    nonEmptyNotificationsSortedByCreated[0].headsUp,
                    groupNotificationClickAction
                )
            }
            NotificationViewType.AfterNougat -> {
                // Draws the summary, removes groups whose lines are now empty, then posts one
                // notification per non-empty group.
                view.showGroupSummaryNotification(nonEmptyNotificationsSortedByCreated)
                emptyNotifications.forEach {
                    view.cancelNotificationGroup(it.notificationGroupId)
                }
                nonEmptyNotificationsSortedByCreated.forEach {
                    // Sorted newest first. Lines are non-empty after splitNotifications, so
                    // first() below cannot fail.
                    val lines = it.lines.sortedByDescending { it.time }
                    // Dialog and new-contact groups are titled by user name, channel groups by
                    // room name, and any other type gets an empty title.
                    val contentTitle = when (it.eventType) {
                        PushNotificationEventType.DIALOG_MESSAGE,
                        PushNotificationEventType.NEW_CONTACT -> {
                            it.userName ?: ""
                        }
                        PushNotificationEventType.CHANNEL_MESSAGE -> {
                            it.roomName ?: ""
                        }
                        else -> ""
                    }
                    val stylesLines = getStyledLines(lines)
                    val messagesCount = getDisplayMessagesCount(lines)
                    // A count appears only for a multiline newest message with more than one line.
                    // Three lines give a counted title, a single line keeps the plain title.
                    val displayUsername = messagesCount?.let {
                        "$contentTitle ($messagesCount $messagesLiteral)"
                    } ?: contentTitle

                    Timber.d("checkpush  showNotification3:$it headsUp:${it.headsUp} lines size:${lines.size} contentTitle:$contentTitle")
                    view.showNotification(
                        it,
                        stylesLines,
                        it.headsUp,
                        displayUsername,
                        lines.first().time.toZonedDateTime().toInstant().toEpochMilli()
                    )
                }
            }

            else -> {}
        }
    }

    private fun getStyledLines(messages: List<Message>): List<String> {
        // Multiline shows only the newest message, split on CRLF, CR or LF and trimmed. Otherwise
        // it shows up to five newest message texts.
        return if (isMultilineNotification(messages)) {
            messages.first().text.split("\r\n|\r|\n".toRegex())
                .map { it.trim() }
        } else {
            messages.map { it.text }.take(5)
        }
    }

    private fun getDisplayMessagesCount(messages: List<Message>): Int? {
        return if (isMultilineNotification(messages) && messages.size > 1) {
            messages.size
        } else {
            null
        }
    }

    private fun isMultilineNotification(messages: List<Message>): Boolean {
        // Only the first message in the given order is measured.
        return messages.first().text.countLines() > MULTILINE_THRESHOLD
    }

    fun splitNotifications(
        notificationsWithOld: List<PushNotificationViewModel>
    ): Pair<List<PushNotificationViewModel>, List<PushNotificationViewModel>> {
        val nonEmptyNotifications = mutableListOf<PushNotificationViewModel>()
        val emptyNotifications = mutableListOf<PushNotificationViewModel>()
        notificationsWithOld.forEach {
            if (it.lines.isEmpty()) {
                emptyNotifications.add(it)
            } else {
                nonEmptyNotifications.add(it)
            }
        }
        // Non-empty groups are ordered newest createdDate first, and empty groups keep input
        // order.
        return Pair(
            nonEmptyNotifications.sortedByDescending { it.createdDate },
            emptyNotifications
        )
    }

    fun getNotificationsViewModel(notifications: List<PushNotification>): Map<Int, PushNotificationViewModel> {
        // NEW_CONTACT is always shown. Other types are dropped when their chatId equals the
        // current chat id.
        val notificationsForShow = notifications.filter {
            if (it.eventType != PushNotificationEventType.NEW_CONTACT) {
                userPreferencesManager.getCurrentChatId() == null ||
                        userPreferencesManager.getCurrentChatId() != it.chatId
            } else {
                true
            }
        }

        // The newest notification is checked against the stored time. With no heads-up, key -1
        // goes to the converter and the stored time is kept. Example: stored 10:00, newest 10:05
        // gives that group's key and stores 10:05. A later batch whose newest is still 10:05 is
        // not after it, so it yields -1.
        val (headsUpGroupKey, headsUpCreatedDate) = getHeadsUpInfo(
            notificationsForShow.maxByOrNull { it.createdDate },
            previousLatestHeadsUpTime
        ) ?: Pair(-1, previousLatestHeadsUpTime)

        previousLatestHeadsUpTime = headsUpCreatedDate

        // Keyed by group id for the caller, which uses only the values.
        return pushNotificationViewModelConverter.convert(notificationsForShow, headsUpGroupKey)
            .associateBy { it.notificationGroupId }
    }

    // Heads-up only when the latest notification is newer than the previous heads-up one
    private fun getHeadsUpInfo(
        latestNotification: PushNotification?,
        previousLatestHeadsUpTime: LocalDateTime?
    ): Pair<Int, LocalDateTime>? =
        when {
            latestNotification == null -> null
            // A missing createdDate means no heads-up and no change to the stored time.
            latestNotification.createdDate == null -> null
            previousLatestHeadsUpTime == null
                    || latestNotification.createdDate.isAfter(
                previousLatestHeadsUpTime
            ) -> {
                Pair(latestNotification.getGroupKey(), latestNotification.createdDate)
            }
            else -> null
        }

    private fun readPushNotifications(chatId: Long) {
        // The result is only logged. Failure does not affect what is displayed.
        readNotificationsUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                Timber.d("Push notifications read")
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error when reading pushes")
            }
        }, ReadNotificationsParams(longArrayOf(chatId), false))
    }

    /**
     * Inner so it can call processNotifications on this presenter. Errors are only logged, and
     * under Rx rules no further lists arrive after onError.
     */
    inner class PushNotificationsObserver : DisposableObserver<List<PushNotification>>() {
        override fun onError(e: Throwable) {
            Timber.e(e, "Error getting push notifications from cache")
        }

        override fun onNext(t: List<PushNotification>) {
            processNotifications(t)
        }

        override fun onComplete() {
            Timber.i("Complete receiving push notifications from cache")
        }
    }
}
