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
     * Only the first bind takes effect. The model, initial error and text are set once, with a
     * single text subscription.
     */
    fun bind(viewModel: ChannelNameViewModel) {
        if (!isBound) {
            this.viewModel = viewModel
            name.error = viewModel.error
            name.setText(viewModel.name)
            // Each edit is copied into the model, so the adapter's name getter returns what was
            // typed.
            RxTextView.textChanges(name)
                    .doOnNext {
                        viewModel.name = it.toString()
                    }.subscribe()
            isBound = true
        }
    }
}
