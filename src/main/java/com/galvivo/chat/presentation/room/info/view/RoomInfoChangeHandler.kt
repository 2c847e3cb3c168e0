/*
 * Conductor transition for the room info screen, active only when the animated view is a
 * DragDismissFrameLayout. On push it fades in a dimmed background and slides the content up from
 * below; on pop it reverses both. Any other view gets an empty AnimatorSet.
 */
package com.galvivo.chat.presentation.room.info.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import com.galvivo.chat.presentation.core.view.animators.DragDismissFrameLayout

/**
 * The duration is 300 ms, and false keeps the previous view in the container on push, so it stays
 * visible behind the dim layer.
 */
class RoomInfoChangeHandler : AnimatorChangeHandler(300, false) {

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, toAddedToContainer: Boolean): Animator {
        val animator = AnimatorSet()
        val viewAnimators = ArrayList<Animator>()

        if (isPush) {
            if (to is DragDismissFrameLayout) {
                viewAnimators += ObjectAnimator.ofFloat(to.backgroundView, View.ALPHA, 0f, MAX_ALPHA)
                // The first child starts one full view height below its place, for example 800f
                // for an 800 px view, and ends at 0f.
                viewAnimators += ObjectAnimator.ofFloat(to.containedView.getChildAt(0), View.TRANSLATION_Y, to.height.toFloat(), 0f)
            }

        } else if (from is DragDismissFrameLayout) {
            // this should run on pop
            viewAnimators += ObjectAnimator.ofFloat(from.backgroundView, View.ALPHA, MAX_ALPHA, 0f)
            // With a single value, the slide starts from the current translation, so a sheet that
            // was dragged partway keeps moving down from where it is.
            viewAnimators += ObjectAnimator.ofFloat(from.containedView.getChildAt(0), View.TRANSLATION_Y, from.height.toFloat())
        }

        animator.playTogether(viewAnimators)
        return animator
    }

    override fun resetFromView(from: View) {
        // Do nothing
    }

    override fun copy(): ControllerChangeHandler {
        return RoomInfoChangeHandler()
    }
}

const val MAX_ALPHA = 0.6f
