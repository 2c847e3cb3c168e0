/*
 * Marks the invite button row, view type 3; it carries no data.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

internal class ChannelInvitationButtonViewModel : ChannelOptionsViewModel() {
    override fun getViewType(): Int {
        return 3
    }
}
