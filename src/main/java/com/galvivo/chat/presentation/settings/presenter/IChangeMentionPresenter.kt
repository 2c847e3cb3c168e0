/*
 * Contract for the mention-editing presenter: feed it the text-change stream, then save the chosen
 * mention.
 */
package com.galvivo.chat.presentation.settings.presenter

import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import io.reactivex.Observable

interface IChangeMentionPresenter: IBasePresenter {

    fun addMentionChangesStream(textChanges: Observable<CharSequence>)

    fun saveMention(mention: String)
}
