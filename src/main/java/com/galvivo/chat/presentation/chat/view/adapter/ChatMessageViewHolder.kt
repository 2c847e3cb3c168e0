/*
 * Abstract RecyclerView holder for chat messages, where each subclass supplies a layout through
 * stubId. init inflates that layout into a shared ViewStub, and only then does ButterKnife bind
 * both the shared views and the subclass views. init must therefore run before bind, because bind
 * reads the bound views. bind sets the top padding by position in a combo, toggles the gap loader,
 * the new-messages separator, the timestamp and the trailing spacer, and rebuilds a rotation
 * animation on the gap loader. Subclasses overriding bind must call super.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.TextView
import butterknife.BindDimen
import butterknife.BindView
import butterknife.ButterKnife
import com.galvivo.chat.BuildConfig
import com.galvivo.chat.R
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import java.util.regex.Pattern
import kotlin.jvm.JvmField

abstract class ChatMessageViewHolder(
        internal val onItemClickListener: OnMessageClickListener,
        view: View,
        internal val onStatusClickListener: MessagesAdapter.OnMessageStatusClickListener? = null) : RecyclerView.ViewHolder(view) {

    /**
     * Recreated on every bind, so the previous instance is cancelled first; otherwise its infinite
     * rotation would keep running on a recycled view.
     */
    private lateinit var animator: ObjectAnimator

    @BindView(R.id.chat_message_timestamp) lateinit var deliveryTime: TextView
    @JvmField @BindDimen(R.dimen.chat_message_padding_combo_start) internal var paddingTopComboStart: Int = 0
    @JvmField @BindDimen(R.dimen.chat_message_padding_combo_inner_message) internal var paddingTopInnerMessage: Int = 0
    @BindView(R.id.gap_loader) lateinit var gapLoader: View
    @BindView(R.id.new_separator) lateinit var newMessagesSeparator: View
    private lateinit var viewModel: ChatMessageViewModel

    @BindView(R.id.video_avatars_spacer) lateinit var videoAvatarsSpacer: View
    @JvmField internal val httpPattern = Pattern.compile("[a-z]+:\\/\\/[^ \\n]*")

    /**
     * Layout resource that init inflates in place of the chat message view stub.
     */
    @get:LayoutRes abstract val stubId: Int

    fun init() {
        val chatStub = itemView.findViewById(R.id.chat_message_view_stub) as ViewStub
        chatStub.layoutResource = stubId
        chatStub.inflate()
        // Binding runs after inflation so that views inside the stub layout are found as well.
        ButterKnife.bind(this, itemView)
    }

    @CallSuper
    open fun bind(
            viewModel: ChatMessageViewModel,
            timeStampShown: Boolean = false,
            isComboMessageStart: Boolean = false,
            isLast: Boolean = false) {
        this.viewModel = viewModel
        if (isComboMessageStart) {
            itemView.setPadding(0, paddingTopComboStart, 0, 0)
        } else {
            itemView.setPadding(0, paddingTopInnerMessage, 0, 0)
        }
        if (this::animator.isInitialized) {
            animator.cancel()
        }
        // Spins 0 to 360 degrees once per second with a linear interpolator, repeating until
        // cancelled.
        animator = ObjectAnimator.ofFloat(gapLoader, "rotation", 0f, 360f)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.duration = GAP_LOADER_ANIMATION_DURATION
        showGapLoader(viewModel.hasGap)
        newMessagesSeparator.visibility = if (viewModel.hasSeparator) View.VISIBLE else View.GONE
        deliveryTime.visibility = if (timeStampShown) View.VISIBLE else View.GONE
        deliveryTime.text = viewModel.time
        videoAvatarsSpacer.visibility = if (isLast) View.VISIBLE else View.GONE
    }

    private fun showGapLoader(hasGap: Boolean) {
        if (hasGap) {
            gapLoader.visibility = View.VISIBLE
            animator.start()
        } else {
            // Cancelling before hiding stops the infinite animation from running on an invisible
            // view.
            animator.cancel()
            gapLoader.visibility = View.GONE
        }
    }

    interface OnMessageClickListener {
        fun onContentClick(position: Int)

        fun onAvatarClick(position: Int)

        fun onTouchAreaClick(position: Int)

        fun onCancelUploadClick(position: Int)
    }

    /**
     * Debug builds get "id:<id> prevId:<previousId> " with a trailing space; any other build type
     * gets an empty string.
     */
    internal fun getMeta(viewModel: ChatMessageViewModel) =
            if (BuildConfig.BUILD_TYPE == "debug") {
                "id:${viewModel.msg.id()} prevId:${viewModel.msg.previousId()} "
            } else "";

    interface UploadProgressHolder {
        fun getProgress(uuid: UUIDJ8): Int?;
    }

    private companion object {
        const val GAP_LOADER_ANIMATION_DURATION: Long = 1000
    }
}
