package com.galvivo.chat.presentation.chat.presenter

import android.content.Intent
import android.view.MotionEvent
import com.galvivo.chat.R
import com.galvivo.chat.cache.ImageSizeCalculator
import com.galvivo.chat.cloud.socket.webrtc.IWebRTCPresenter
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.chat.view.contract.IChatListView
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.presenter.CropperPresenterDelegate
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.Program
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields
import timber.log.Timber

class ChatPresenter() : BasePresenter<IChatListView>(),IChatPresenter, Component<ChatPresenter.ChatState>,IWebRTCPresenter {


    enum class ScrollType {
        Idle,
        Bottom,
        Up,
        Down
    }

    lateinit var program: Program<ChatState>

    data class ChatState(
        val msgList: List<ChatMessageViewModel>,
        val opponentProfileId: Long?,
        val userGlobalProfileId: Long?,
        val chatId: Long?,
        val isLoading: Boolean,
        val lastVisibleItem: Int,
        val firstVisibleItem: Int,
        val lastMessageLoaded: Boolean,
        val pageLoading: Boolean,
        val scrollType: ScrollType,
        val toolbarState:ToolbarState,
        val isOnline: Boolean,
        val showFastScroll: Boolean,
        val gotoBottom: Boolean
    ) : State()

    private lateinit var resourcesProvider: IResourcesProvider
    private lateinit var imageSizeCalculator: ImageSizeCalculator
    private lateinit var cropperDelegate: CropperPresenterDelegate


    private fun isThisWeek(date: ZonedDateTime, now:ZonedDateTime):Boolean {
        val fields = WeekFields.of( Locale.getDefault() )
        // The week start keeps now's time of day, so only dates strictly after that instant on the
        // locale's first day of the week count as this week.
        return date.isAfter(now.with(TemporalAdjusters.previousOrSame(fields.firstDayOfWeek)))
    }

    private fun isThisYear(date: ZonedDateTime, now : ZonedDateTime):Boolean {
        return  now.year == date.year
    }


    /**
     * Branches are checked in order, so today wins over this week and this week wins over this
     * year; anything older gets the medium date with short time.
     */
    private fun mapDate(date: ZonedDateTime, now:ZonedDateTime) :String {
        return if(isToday(date, now)) {
            resourcesProvider.getString(
                R.string.today_at,
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale.getDefault())
                    .format(date)
            )
        }else if (isThisWeek(date, now)) {
            resourcesProvider.getString(
                R.string.week_and_time,
                DateTimeFormatter.ofPattern("EEE", Locale.getDefault())
                    .format(date),
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale.getDefault())
                    .format(date)
            )
        }else if (isThisYear(date, now)) {
            resourcesProvider.getString(
                R.string.week_and_time,
                DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault())
                    .format(date),
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale.getDefault())
                    .format(date)
            )
        }else {
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                .format(date)
        }
    }


    fun addMessage(cm: ChatMessage, msgList: List<ChatMessageViewModel>, opponentProfileId: Long?, userProfileId:Long?): List<ChatMessageViewModel> {
        val msgTime = getMsgTime(cm)
        // The fourth constructor flag is false for the first message in an empty list, for a
        // message whose previousId matches the last item's id, and for a message still SENDING.
        val showDate = if(msgList.isNotEmpty() &&
            (cm.previousId() == msgList.last().msg.id() || cm.status()== ChatMessageStatus.SENDING)) {
            false
        }else {
            msgList.isNotEmpty()
        }
        // -1 stands in when createdAt is missing.
        val dayOfYear = cm.createdAt()?.toZonedDateTime()?.dayOfYear?:-1
        val imageSize = cm.photoImage()?.let {
            imageSizeCalculator.getImageSize(it.width(), it.height())
        }
        val isIncoming = getMessageType(cm, opponentProfileId, userProfileId)

        // Returns a new list with the message appended; the passed list is left as is.
        return msgList + ChatMessageViewModel(cm, msgTime, showDate, false, dayOfYear,imageSize,isIncoming,true, userProfileId)
    }

    fun getChatParams(state: ChatState): ChatStaticParams {
        return if(state.chatId != null) {
            ChatStaticParams(state.chatId, state.opponentProfileId, getProfileId(state))
        }else{
            throw IllegalStateException()
        }
    }

    fun isGap(msgs : List<ChatMessage>, index : Int) : Boolean {
        val curMsg = msgs[index]
        // Index 0 and messages with a null id or previousId never count as a gap.
        if(index > 0 && curMsg.previousId() != null && curMsg.id() != null && curMsg.previousId() != msgs[index - 1].id()) {
            return true
        }
        return false
    }

    data class ChatStaticParams(
        val localChatId : Long,
        val opponentProfileId: Long?,
        val yourProfileId : Long?)

    override fun addMessageChanges(textChanges: Observable<CharSequence>): Disposable {
        return textChanges.subscribe {t -> program.accept(TextInputMsg(t.toString())) }
    }

    override fun getScrollType():ScrollType {
        return program.state.scrollType
    }

    override fun scrollStop(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        program.accept(ScrollChangeMsg(ScrollType.Idle, firstVisibleItemPosition, lastVisibleItemPosition))
    }
    override fun scroll(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        checkFastScrollBtn(firstVisibleItemPosition, lastVisibleItemPosition)
        val state = getState()
        // No new page is requested while a load is already running.
        if (!state.isLoading && !state.pageLoading) {
            val (msgId, isTop) = getPreloadParams(firstVisibleItemPosition, lastVisibleItemPosition, state)
            if(msgId != null) {
                program.accept(
                    LoadMoreMessagesFromCacheMsg(msgId, isTop)
                )
            }
        }
    }

    override fun checkFastScrollBtn(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val state = getState()
        // Hides the button once the last item is visible and shows it at 3 or more items below. A
        // gap of 1 or 2 leaves it unchanged.
        if(state.showFastScroll && state.msgList.lastIndex == lastVisibleItemPosition) {
            program.accept(TriggerFastScrollMsg(false))
        }else if(!state.showFastScroll && state.msgList.lastIndex - lastVisibleItemPosition >= 3){
            program.accept(TriggerFastScrollMsg(true))
        }
    }

    override fun checkVisibleItems(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, withSync : Boolean) {
        program.accept(VisibleItemsMsg(firstVisibleItemPosition, lastVisibleItemPosition, withSync))
    }

    //should be "gap" and be visible to user
    fun getPreloadParams(
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        state: ChatState
    ) : Pair<Long?, Boolean> {
        // msgList must be non-empty; first() and last() throw otherwise.
        return if (topPreloadRule(firstVisibleItemPosition, state.msgList.first())) {
            Pair(state.msgList.first().msg.id(), false)
        } else if (bottomPreloadRule(
                lastVisibleItemPosition,
                state.msgList.size,
                state.lastMessageLoaded
            )
        ) {
            Pair(state.msgList.last().msg.id(), true)
        } else {
            Pair(null, false)
        }
    }

    fun bottomPreloadRule(lastVisibleItemPosition: Int, messagesCount: Int, lastMessageLoaded : Boolean ): Boolean {
         // True while fewer than 20 items lie below the last visible one. Example: 100 messages,
         // last visible 85, gives 15, so it preloads unless the last message is already loaded.
         return !lastMessageLoaded && messagesCount - lastVisibleItemPosition < 20
    }

    fun topPreloadRule(firstVisibleItemPosition : Int, first : ChatMessageViewModel?) : Boolean {
        return firstVisibleItemPosition < 20 && first != null && first.hasGap
    }


    override fun scrollChanged(scrollUp: Boolean) {
        program.accept(ScrollChangeMsg(if (scrollUp) ScrollType.Up else ScrollType.Down,
            viewReference.get()?.lastVisibleItem() ?: 0))

    }

    private var isInDragState: Boolean = false
    private var layoutWidth: Int = 0
    private var swipeThreshold: Int = 0


    private var dragStartingPoint: Float = 0f
    private var prevXPosition = 0f
    private var prevYPosition = 0f


    override fun onConnect() {
        program.accept(ChatConnectivityMsg(true,
            viewReference.get()?.firstVisibleItem() ?: 0, viewReference.get()?.lastVisibleItem() ?: 0))
    }

    override fun onDisconnect() {
        program.accept(ChatConnectivityMsg(false,
            viewReference.get()?.firstVisibleItem() ?: 0, viewReference.get()?.lastVisibleItem() ?: 0))
    }

    override fun messageSendClick() {
        viewReference.get()?.getInputText()?.let {
            program.accept(SendChatMessageMsg(ChatMessageType.TEXT, mapOf("MESSAGE_PARAM_TEXT" to it)))
        }
    }


    override fun joinTheChannel() {
        program.accept(JoinChannelMsg())
    }

    override fun onToolbarClick() {
        program.accept(ToolbarClickedMsg)
    }

    override fun onNotificationsSettingClick() {
        program.accept(NotificationsSettingClickedMsg)
    }

    fun getProfileId(state: ChatState, userProfileId:Long? = null) : Long {
        // With an opponent set, userGlobalProfileId is preferred over the toolbar's
        // userRoomProfileId. Without one, the toolbar id is used. The argument is the last
        // fallback, and it throws if all are null.
        val opponentProfileId = state.opponentProfileId ?.let{ state.userGlobalProfileId ?: state.toolbarState.userRoomProfileId  }
                ?: state.toolbarState.userRoomProfileId
        return if(opponentProfileId != null) {
                opponentProfileId
            }else{
                userProfileId
            }?:throw IllegalStateException("userRoomProfileId must exist at the moment!")
    }

    private fun getState(): ChatState {
        return program.state
    }


    override fun keyboardLayoutChange(oldBottom: Int, bottom: Int) {
        Timber.d("LayoutChange3 scrollState:${getState().scrollType} oldbottom:$oldBottom bottom:$bottom")
        // Zero bottoms and unchanged sizes are ignored. When bottom shrinks, the list scrolls by
        // the difference, e.g. 1800 to 1000 scrolls by 800. When it grows, it scrolls back unless
        // the list is pinned to the bottom.
        if( oldBottom > 0 && bottom > 0 && oldBottom != bottom) {
            if(oldBottom > bottom) {
                Timber.d("oldBottom > bottom ${oldBottom-bottom}")
                viewReference.get()?.scrollBy(0, oldBottom - bottom)
            }else{
                if( getState().scrollType != ScrollType.Bottom) {
                    Timber.d("oldBottom < bottom ${bottom-oldBottom}")
                    viewReference.get()?.scrollBy(0, oldBottom - bottom)
                }
            }
        }
    }

    override fun resendClick() {
        program.accept(ResendFailedMessagesMsg(true))
    }

    override fun deleteClick(id: UUIDJ8) {
        program.accept(DeleteFailedMessageClickedMsg(id))
    }

    override fun onDestroy() {
        program.destroy()
    }

    override fun onFastScrollClick() {
        program.accept(FastScrollClickMsg)
    }


    override fun cancelImageUpload(item: ChatMessageViewModel) {
        item.msg.localId()?.let { program.accept(CancelUploadMsg(it)) }
    }

    override fun onTouch(event: MotionEvent?): Boolean {
        event?.let {
            val x = it.rawX
            val y = it.rawY
            when (it.action) {
                MotionEvent.ACTION_MOVE -> {
                    // -1f marks that no drag start is recorded, so this move stores x as the
                    // start. The width check also keeps calculatePercentage from dividing by zero.
                    if (dragStartingPoint != -1f && layoutWidth>0) {
                        val delta: Int = getDelta(x, dragStartingPoint)
                        // The first 150 px of rightward movement are a dead zone before the window
                        // starts to follow the finger.
                        if (delta > 150) {
                            isInDragState= true
                            viewReference.get()?.resizeChatWindow(delta - 150, layoutWidth)
                            viewReference.get()?.changeFade(calculatePercentage(delta - 150, layoutWidth))
                        }

                    } else {
                        dragStartingPoint = x
                    }
                    prevXPosition = x
                    prevYPosition = y
                }

                MotionEvent.ACTION_UP -> {
                    if (isInDragState) {
                        Timber.d("drag finished")
                        isInDragState= false
                        // Swipe distance past the 150 px dead zone. With layoutWidth 1000 and
                        // swipeThreshold 400, back() runs only for a raw delta above 550.
                        val deltaMinusThereshold: Int = getDelta(x, dragStartingPoint) - 150
                        dragStartingPoint = -1f

                        //delta - 150>swipeThreshold=false -remain in chat window -animate chat text window to left
                        if (deltaMinusThereshold > swipeThreshold) {
                            viewReference.get()?.back()
                        } else  {
                            viewReference.get()?.snapChatWindowToLeftBorder(deltaMinusThereshold, layoutWidth)
                        }

                    }
                }
            }

            // Events are forwarded to the view only while no drag is in progress. Every non-null
            // event is reported as consumed.
            if (!isInDragState) {
                viewReference.get()?.propagateTouchEvent(it)
            }

            return true
        }
        return false
    }

    fun calculatePercentage(delta: Int, layoutWidth: Int): Float {
        // Integer division truncates to whole percent first: delta 333 of 1000 gives 33, then
        // 0.33.
        return ((delta*100/layoutWidth).toFloat())/100
    }

    fun getDelta(x: Float, dragStartingPoint: Float): Int {
        // Leftward movement clamps to 0, so only rightward drags count.
        return (if (x-dragStartingPoint>0) x-dragStartingPoint else 0).toInt()
    }

    fun initSwipeVars(view: IChatListView) {
        layoutWidth = view.getLayoutWidth()
        // Integer math: width 1000 gives 200*2 = 400, and width 1003 also gives 400.
        swipeThreshold = (layoutWidth/5)*2
    }


    override fun onPictureResult(requestCode: Int, resultCode: Int, data: Intent) {
        cropperDelegate.onPictureResult(requestCode,resultCode,data)
    }
    override fun onCropperResult(resultCode: Int, data: Intent) {
        cropperDelegate.onCropperResult(resultCode,data)
    }

    override fun getPictureFromGallery() {
        cropperDelegate.getPictureFromGallery()
    }

    override fun onReadDiskRequestPermissionsResult(permissions: Array<String>?, grantResults: IntArray?, hasRationaleOnRequest: Boolean) {
        cropperDelegate.onReadDiskRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest)
    }

}
