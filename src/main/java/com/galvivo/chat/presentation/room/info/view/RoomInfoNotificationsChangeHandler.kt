/*
 * Transition between two DragDismissFrameLayout screens: the outgoing content slides down, and
 * then the incoming content slides up. The dimmed background passes from one layout to the other
 * at the handoff. When popping back to a view that is not such a layout, the outgoing background
 * fades and its content slides away at the same time. With neither layout present, the set is
 * empty.
 */
package com.galvivo.chat.presentation.room.info.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import com.galvivo.chat.presentation.core.view.animators.DragDismissFrameLayout

/**
 * The duration is 150 ms, and false keeps the outgoing view in the container on push.
 */
class RoomInfoNotificationsChangeHandler : AnimatorChangeHandler(150, false) {

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, toAddedToContainer: Boolean): Animator {
        val animator = AnimatorSet()
        val viewAnimators = ArrayList<Animator>()
        val translationAnimators = ArrayList<Animator>()

        when {
            // This branch is checked first, so whenever both views are DragDismissFrameLayouts it
            // runs on push and on pop alike.
            to is DragDismissFrameLayout && from is DragDismissFrameLayout -> {
                val hideRoomInfo = ObjectAnimator.ofFloat(from.containedView.getChildAt(0),
                        View.TRANSLATION_Y, 0f, from.height.toFloat())
                hideRoomInfo.addListener(object : AnimatorListenerAdapter() {
                    // The incoming content is parked one height below before anything moves, so it
                    // does not show in place while the outgoing content slides away.
                    override fun onAnimationStart(animation: Animator?) {
                        to.containedView.getChildAt(0)
                                .translationY = to.height.toFloat()
                    }

                    // At the handoff the dim layer jumps from the outgoing layout to the incoming
                    // one at MAX_ALPHA, so exactly one dim layer shows and it never fades between
                    // the two slides.
                    override fun onAnimationEnd(animation: Animator) {
                        from.backgroundView.visibility = View.GONE
                        from.backgroundView.alpha = 0f

                        to.backgroundView.visibility = View.VISIBLE
                        to.backgroundView.alpha = MAX_ALPHA

                        animator.removeListener(this)
                    }
                })

                translationAnimators += hideRoomInfo
                translationAnimators += ObjectAnimator.ofFloat(to.containedView.getChildAt(0),
                        View.TRANSLATION_Y, to.height.toFloat(), 0f)

            }

            !isPush && from is DragDismissFrameLayout -> {
                // this should run on pop
                viewAnimators += ObjectAnimator.ofFloat(from.backgroundView, View.ALPHA, MAX_ALPHA, 0f)
                // This slide starts from the current translation, so a partly dragged sheet
                // continues down from its present position.
                viewAnimators += ObjectAnimator.ofFloat(from.containedView.getChildAt(0), View.TRANSLATION_Y, from.height.toFloat())
            }
        }

        // Each branch fills only one list: the two slides play one after the other, while the pop
        // fade and slide play together.
        animator.playSequentially(translationAnimators)
        animator.playTogether(viewAnimators)

        return animator
    }

    override fun resetFromView(from: View) {
        // Do nothing
    }

    override fun copy(): ControllerChangeHandler {
        return RoomInfoNotificationsChangeHandler()
    }

    companion object {
        /**
         * Inside this class, this companion value shadows the top-level MAX_ALPHA; both are 0.6f.
         */
        private var MAX_ALPHA = 0.6f
    }
}
