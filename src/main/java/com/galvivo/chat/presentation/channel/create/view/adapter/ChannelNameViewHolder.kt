/*
 * Binds the channel name text field to its view model, so whatever the user types ends up in the
 * name the adapter reads.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import android.view.View
import android.widget.TextView
import com.galvivo.chat.R
import com.jakewharton.rxbinding2.widget.RxTextView
import kotterknife.bindView

internal class ChannelNameViewHolder(itemView: View) : ChannelOptionsViewHolder(itemView) {

    val name: TextView by bindView(R.id.channel_edit_channel_name)

    private var isBound = false
    lateinit var viewModel: ChannelNameViewModel

    /**
     * Every bind updates the model, text and error. The text subscription is created once, on
     * the first bind.
     */
    fun bind(viewModel: ChannelNameViewModel) {
        this.viewModel = viewModel
        // Setting text that matches the current text is skipped, which keeps the cursor in place
        // when the row is rebound.
        if (name.text.toString() != viewModel.name) name.setText(viewModel.name)
        name.error = viewModel.error
        if (!isBound) {
            // The subscription is kept for the holder's lifetime and writes into the model bound
            // most recently; it also emits the current text when it starts.
            RxTextView.textChanges(name)
                    .doOnNext {
                        this.viewModel.name = it.toString()
                    }.subscribe()
            isBound = true
        }
    }
}
