/*
 * Plays a one-shot fly-away effect for a text view and then detaches it. A caller first sets the
 * start point with setStartPosition and then calls startAnimation. That call places the view there
 * and, over 800 ms, shrinks it to half size, fades it to 0.3 alpha and shifts it right and up.
 * When the vertical scale finishes, the view removes itself from its parent.
 */
package com.dz.business.reader.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger

class PushMoreAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var startPosition: Point? = null

    fun initViewData() {
    }

    fun setStartPosition(sPosition: Point) {
        this.startPosition = sPosition
    }

    fun startAnimation() {
        // Without a start position, nothing is placed or animated.
        startPosition?.let {
            x = it.x.toFloat()
            y = it.y.toFloat()
            Logger.i("king_location", "startAnimation X $x Y $y")
            val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.5f)
            val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.5f)
            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f)
            // Single-value animators start from the property's current value, and the targets come
            // from the x and y just set, so a start x of 100 px makes translationX end at 100 px
            // plus 20 dp.
            val translateYAnimator =
                ObjectAnimator.ofFloat(this, "translationY", y - DimenUtils.dpToPx(5))
            val translateXAnimator =
                ObjectAnimator.ofFloat(this, "translationX", x + DimenUtils.dpToPx(20))
            scaleYAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The cast needs the view to still be attached to a ViewGroup when the
                    // animation ends.
                    val viewParent = parent as ViewGroup
                    viewParent.removeView(this@PushMoreAnimView)
                }
            })
            val animatorSet = AnimatorSet()
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.play(scaleXAnimator)?.with(scaleYAnimator)?.with(alphaAnimator)
                ?.with(translateYAnimator)?.with(translateXAnimator)
            animatorSet.duration = 800
            animatorSet.start()
        }
    }
}
