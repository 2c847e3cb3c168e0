/*
 * Base type for the rows; `getViewType()` selects each row's layout and holder.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

sealed class ChannelOptionsViewModel {
    abstract fun getViewType(): Int
}
