/*
 * Applies the target visibility to the ad component when its slide animation ends, leaving VISIBLE
 * to be set before a show animation starts.
 */
package com.dz.business.reader.ad

import android.animation.Animator
import android.view.View

class VisibilityAnimatorListener(
    private val visibilityValue: Int,
    private val comp: ReaderBottomAdComp
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (visibilityValue != View.VISIBLE) {
            comp.visibility = visibilityValue
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
