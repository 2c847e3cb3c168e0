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
     * Only the first bind takes effect. The model, initial error and text are set once, with a
     * single text subscription.
     */
    fun bind(viewModel: ChannelDescriptionViewModel) {
        if (!isBound) {
            this.viewModel = viewModel
            description.error = viewModel.error
            description.setText(viewModel.description)
            // Each edit is copied into the model, so the adapter's description getter returns what
            // was typed.
            RxTextView.textChanges(description)
                    .doOnNext {
                        viewModel.description = it.toString()
                    }.subscribe()
            isBound = true
        }
    }
}
