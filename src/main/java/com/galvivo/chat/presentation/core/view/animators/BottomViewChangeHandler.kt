/*
 * Animates a Conductor controller change over 300 ms for a DragDismissFrameLayout. On push, the
 * layout's first contained child slides up from below while its background fades in to MAX_ALPHA.
 * On pop, both reverse. Any other view combination gets an AnimatorSet with no child animators.
 */
package com.galvivo.chat.presentation.core.view.animators

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

class BottomViewChangeHandler : AnimatorChangeHandler {
    companion object {
        /**
         * Dim level the background reaches at the end of a push and starts from on a pop.
         */
        private val MAX_ALPHA = 0.6f
    }

    /**
     * The Conductor arguments are duration 300 ms and removesFromViewOnPush false, so the previous
     * view stays in the container behind the dimmed background.
     */
    constructor() : super(300, false)

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean,
                             toAddedToContainer: Boolean): Animator {
        val animator = AnimatorSet()
        val viewAnimators = ArrayList<Animator>()
        if (isPush && to is DragDismissFrameLayout) {
            viewAnimators.add(ObjectAnimator.ofFloat(to.backgroundView, View.ALPHA, 0f, MAX_ALPHA))
            viewAnimators.add(ObjectAnimator.ofFloat(to.containedView.getChildAt(0), View.TRANSLATION_Y, to.height.toFloat(), 0f))
        } else if (!isPush && from is DragDismissFrameLayout) {
            viewAnimators.add(ObjectAnimator.ofFloat(from.backgroundView, View.ALPHA, MAX_ALPHA, 0f))
            // The single-value form animates from the child's current translation down to the full
            // height, so a partly dragged sheet continues from where it is.
            viewAnimators.add(ObjectAnimator.ofFloat(from.containedView.getChildAt(0), View.TRANSLATION_Y, from.height.toFloat()))
        }
        animator.playTogether(viewAnimators)

        return animator
    }

    override fun resetFromView(from: View) {
    }

    override fun copy(): ControllerChangeHandler {
        return BottomViewChangeHandler()
    }
}
