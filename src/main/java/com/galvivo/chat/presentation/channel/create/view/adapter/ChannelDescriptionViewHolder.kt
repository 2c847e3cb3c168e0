/*
 * Binds the channel description text field to its view model. Each bind shows the model's text and
 * error, and typing is copied back into whichever model was bound last.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import android.view.View
import android.widget.TextView
import com.galvivo.chat.R
import com.jakewharton.rxbinding2.widget.RxTextView
import kotterknife.bindView

internal class ChannelDescriptionViewHolder(itemView: View) : ChannelOptionsViewHolder(itemView) {

    val description: TextView by bindView(R.id.channel_edit_channel_description)

    private var isBound = false
    lateinit var viewModel: ChannelDescriptionViewModel

    /**
     * Every bind updates the model, text and error. The text subscription is made once, on the
     * first bind.
     */
    fun bind(viewModel: ChannelDescriptionViewModel) {
        this.viewModel = viewModel
        // Calls setText only when the text differs, so rebinding neither resets the cursor nor
        // sets the same text again.
        if (description.text.toString() != viewModel.description) {
            description.setText(viewModel.description)
        }
        description.error = viewModel.error
        if (!isBound) {
            // The lambda reads `this.viewModel` when each event arrives, so after a rebind new
            // text goes to the current model; the first emission is the text already shown.
            RxTextView.textChanges(description)
                    .doOnNext {
                        this.viewModel.description = it.toString()
                    }.subscribe()
            isBound = true
        }
    }
}
