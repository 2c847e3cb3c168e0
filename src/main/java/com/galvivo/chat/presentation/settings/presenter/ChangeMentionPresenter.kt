/*
 * Drives a mention-editing view: each text edit is checked locally against a format rule and
 * updates the view at once, and after 300 ms without edits a well-formed mention is sent to the
 * check use case to learn whether it is taken. The edit handler disposes checkUseCase before
 * reacting, and the debounced step is the only place a new check starts. The availability result
 * and the format result both decide whether the Save button is shown. saveMention is separate: it
 * sends the mention through the update use case and reports success or failure to the view.
 */
package com.galvivo.chat.presentation.settings.presenter

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.mention.CheckMentionUseCase
import com.galvivo.chat.domain.interactor.user.UpdateUserParamsUseCase
import com.galvivo.chat.domain.model.UserParams
import com.galvivo.chat.domain.utils.StringUtils
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.utils.LangUtils
import com.galvivo.chat.presentation.settings.view.IMentionEditView
import io.reactivex.Observable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ChangeMentionPresenter(private val checkUseCase: CheckMentionUseCase,
                             private val syncUserUseCase: UpdateUserParamsUseCase,
                             private val postExecutionThread: PostExecutionThread,
                             view: IMentionEditView): BasePresenter<IMentionEditView>(view),
    IChangeMentionPresenter {

    /**
     * Accepts 5 to 32 ASCII letters, digits or underscores across the whole string. For example,
     * "john_1" matches, while "abc" (too short) and "john-1" (hyphen) do not.
     */
    private val regex = "^[a-zA-Z0-9_]{5,32}\$".toRegex()

    /**
     * The subscription is registered with addDisposable, so its lifetime follows the base
     * presenter's disposables rather than this method.
     */
    override fun addMentionChangesStream(textChanges: Observable<CharSequence>) {
        /*
            When this stream is subscribed to - it will ignore first value,
            because it will be for the initial state. Next values will be only value changes.
         */
        val stream = textChanges.skip(1)

        addDisposable(stream
            .map(CharSequence::toString)
            .doOnNext {
                // until the debounced check runs, UI should be in this state:
                // 1. Hide "Save" button, because we can't be sure that it is correct value to save
                // 2. Show check progress for a valid mention, or show error if mention does not match
                // the format
                LangUtils.refCall(viewReference) { it.hideApproveButton() }
                // Disposes the check use case on every edit, before the debounced check for the
                // new text can start.
                cancelCheckRequest()
                if(isMentionValid(it)) { // start of validation
                    LangUtils.refCall(viewReference) { view ->
                        view.showMentionCheckProgress()
                        view.showMentionExample(it)
                    }
                } else {
                    // Blank text is not an error. The format message and progress are hidden and
                    // Save stays available, which pairs with saveMention sending null for a blank
                    // mention.
                    if(StringUtils.isBlank(it)) {
                        LangUtils.refCall(viewReference) {
                            it.hideMentionCheckStateMessage()
                            it.hideMentionCheckProgress()
                            it.showMentionExample("")
                            it.showApproveButton()
                        }
                    } else {
                        // Non-blank text that fails the regex gets an error but no
                        // showApproveButton call, so Save stays hidden from the first step of this
                        // handler.
                        LangUtils.refCall(viewReference) {
                            it.showMentionHasWrongFormatError()
                            it.showMentionExample("")
                            it.hideMentionCheckProgress()
                        }

                    }
                }
            }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(postExecutionThread.scheduler)
            .doOnNext {
                Timber.d("new mention to check acquired: $it")
                // The regex is tested again because debounce emits the last text after 300 ms of
                // quiet, and that text may be blank or malformed. Only a well-formed mention
                // reaches the remote check.
                if(isMentionValid(it))
                    checkMention(it)
            }
            .subscribe()
        )
    }

    private fun cancelCheckRequest() {
        checkUseCase.dispose()
    }

    private fun isMentionValid(mention: String): Boolean {
        return mention.matches(regex)
    }

    /**
     * Shows save progress first; the outcome is reported only through mentionApproved or
     * mentionDisapproved. The error itself is not passed to the view.
     */
    override fun saveMention(mention: String) {
        LangUtils.refCall(viewReference, IMentionEditView::showMentionSaveProgress)
        syncUserUseCase.execute(object: DisposableCompletableObserver() {
            override fun onError(e: Throwable) {
                LangUtils.refCall(viewReference) { it.mentionDisapproved() }
            }
            override fun onComplete() {
                LangUtils.refCall(viewReference) { it.mentionApproved() }
            }
        }, UserParams().mention(if (StringUtils.isBlank(mention)) null else mention))
    }

    /**
     * The Boolean result means "already exists". If it is false, the mention is free and Save is
     * offered. If it is true, or the check fails, Save is hidden and the matching message is
     * shown.
     */
    private fun checkMention(mention: String) {
        checkUseCase.execute(object: DisposableSingleObserver<Boolean>() {
            override fun onError(e: Throwable) {
                LangUtils.refCall(viewReference) {
                    it.hideMentionCheckProgress()
                    it.hideApproveButton()
                    it.showMentionCheckFailed()
                }
            }

            override fun onSuccess(exists: Boolean) {
                LangUtils.refCall(viewReference) {
                    it.hideMentionCheckProgress()
                    if (!exists) {
                        it.showApproveButton()
                        it.showMentionCanBeChanged()
                    } else {
                        it.hideApproveButton()
                        it.showMentionCheckFailedMentionExists()
                    }
                }
            }
        }, mention)
    }
}
