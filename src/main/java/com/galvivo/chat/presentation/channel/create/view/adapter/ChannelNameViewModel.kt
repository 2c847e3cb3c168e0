/*
 * View model for the name row; it carries the current text and an optional error, and its view
 * type is 2.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

internal class ChannelNameViewModel(var name: String, var error: String? = null) : ChannelOptionsViewModel() {
    override fun getViewType(): Int {
        return 1
    }
}
