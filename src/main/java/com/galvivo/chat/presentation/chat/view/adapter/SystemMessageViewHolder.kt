/*
 * Renders a chat system notice as one line of text with a bold prefix. bind hands the message and
 * the chat name to SystemMessageViewPresenter, which builds the string through this holder's
 * getString overrides and then calls setText back with the range to make bold. A tap on the text
 * is passed to the shared click listener with the holder's adapter position.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel

internal class SystemMessageViewHolder(
    onItemClickListener: ChatMessageViewHolder.OnMessageClickListener,
    view: View,
    private val presenter: SystemMessageViewPresenter,
    private val chatName: String
) : ChatMessageViewHolder(onItemClickListener, view), SystemMessageView {

    override val stubId: Int = R.layout.channel_message_system_message

    @BindView(R.id.chat_message_system_message)
    lateinit var messageView: TextView

    override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
        super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)
        // The chat name reaches the presenter with a leading "#", so any bold range the presenter
        // sizes from it also covers the "#".
        presenter.bind(this, viewModel, "#$chatName")
    }

    override fun setText(message: String, spanStart: Int, spanEnd: Int) {
        val textBuilder = SpannableString(message)
        // The end index is exclusive: spanStart 0 and spanEnd 4 on "Anna left" make only "Anna"
        // bold.
        textBuilder.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        messageView.text = textBuilder
    }

    override fun getString(resId: Int): String = itemView.context.getString(resId)

    override fun getString(resId: Int, vararg params: Any): String = itemView.context.getString(resId, *params)

    @OnClick(R.id.chat_message_system_message)
    fun onTextClick() {
        onItemClickListener.onContentClick(adapterPosition)
    }

}
