/*
 * Turns an (Image, Int) progress pair into an ImageLoadProgressMsg. It adds the UUIDJ8 key of the
 * map entry given at construction.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.model.Image

internal class ImageProgressMsgMapper(
    private val entry: Map.Entry<UUIDJ8, *>,
    private val state: ChatPresenter.ChatState,
    private val presenter: ChatPresenter
) : (Pair<Image, Int>) -> ImageLoadProgressMsg {

    /**
     * Only the key is read from the entry; the entry's value is not used here.
     */
    override fun invoke(imageProgress: Pair<Image, Int>) =
        ImageLoadProgressMsg(imageProgress.first, imageProgress.second, entry.key)
}
