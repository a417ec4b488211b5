/*
 * An Animator listener whose four callbacks all do nothing, so it can be attached where no
 * reaction is needed.
 */
package com.dz.business.recharge.ui.component

import android.animation.Animator

class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
