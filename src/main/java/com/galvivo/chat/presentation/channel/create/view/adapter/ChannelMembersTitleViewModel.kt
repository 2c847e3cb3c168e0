/*
 * Marks the members title row, view type 4; it carries no data.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

internal class ChannelMembersTitleViewModel : ChannelOptionsViewModel() {
    override fun getViewType(): Int {
        return 4
    }
}
