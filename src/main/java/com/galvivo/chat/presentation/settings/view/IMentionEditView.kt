/*
 * Callbacks for a mention-editing screen: progress and outcome of a mention check (approved,
 * disapproved, failed, already taken, wrong format), an example mention, the approve button, save
 * progress, and whether the mention can be changed.
 */
package com.galvivo.chat.presentation.settings.view

import com.galvivo.chat.presentation.core.view.IBaseView

interface IMentionEditView : IBaseView {
    fun showMentionCheckProgress()
    fun showMentionCheckFailed()
    fun mentionApproved()
    fun mentionDisapproved()
    fun hideMentionCheckProgress()
    fun hideMentionCheckStateMessage()
    fun showMentionCheckFailedMentionExists()
    fun showMentionExample(mention: String)
    fun showApproveButton()
    fun hideApproveButton()
    fun showMentionSaveProgress()
    fun showMentionHasWrongFormatError()
    fun showMentionCanBeChanged()
}
