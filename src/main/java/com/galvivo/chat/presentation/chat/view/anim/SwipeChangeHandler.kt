/*
 * Conductor animator change handler that slides screens horizontally. On push, the incoming view's
 * root layout slides in from its own width to 0. Otherwise, the outgoing one slides right by its
 * width. An optional fade view found by fadeLayoutId is made visible and faded to 0.6 at the
 * start, or faded to 0 and hidden at the end. Every animator plays together for 200 ms, and
 * resetFromView clears the translation.
 */
package com.galvivo.chat.presentation.chat.view.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import com.galvivo.chat.R

import java.util.ArrayList

class SwipeChangeHandler : AnimatorChangeHandler {

    /**
     * Null means no fade view is animated; only the Int constructor sets it.
     */
    var fadeLayoutId: Int? = null

    constructor() : super()

    constructor(fadeId: Int) : super() {
        this.fadeLayoutId = fadeId
    }

    constructor(removesFromViewOnPush: Boolean) : super(removesFromViewOnPush)

    constructor(duration: Long) : super(duration)

    constructor(duration: Long, removesFromViewOnPush: Boolean) : super(duration, removesFromViewOnPush)

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, toAddedToContainer: Boolean): Animator {
        val animatorSet = AnimatorSet()
        val viewAnimators = ArrayList<Animator>()

        // A push with a null incoming view falls through to the outgoing-view branch. If both
        // views are null, an empty set is returned.
        val target = if (isPush) to else null
        if (target != null) {
            // Lookups go through rootView, so the fade view and R.id.root can sit anywhere in the
            // window's hierarchy.
            val fade = if (fadeLayoutId != null) target.rootView.findViewById<View>(fadeLayoutId!!) else null
            val layout = target.rootView.findViewById<View>(R.id.root)

            if (fade != null) {
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        fade.visibility = View.VISIBLE
                    }
                })

                viewAnimators.add(ObjectAnimator.ofFloat(fade, View.ALPHA, 0f, 0.6f))
            }

            // With a width of 1080, translationX runs from 1080 to 0.
            viewAnimators.add(ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, target.width.toFloat(), 0f))
        } else if (from != null) {
            val fade = if (fadeLayoutId != null) from.rootView.findViewById<View>(fadeLayoutId!!) else null
            val layout = from.rootView.findViewById<View>(R.id.root)

            if (fade != null) {
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        fade.visibility = View.GONE
                    }
                })

                // Starting from the current alpha keeps a partly faded view from jumping.
                viewAnimators.add(ObjectAnimator.ofFloat(fade, View.ALPHA, fade.alpha, 0f))
            }

            // A single value animates from the current translationX to the view width.
            viewAnimators.add(ObjectAnimator.ofFloat(layout, View.TRANSLATION_X, from.width.toFloat()))
        }

        animatorSet.playTogether(viewAnimators)
        animatorSet.duration = 200
        return animatorSet
    }

    override fun resetFromView(from: View) {
        from.translationX = 0f
    }
}
