/*
 * Draws a pill-shaped on/off switch whose track color and thumb position follow isOpen.
 * onSizeChanged derives all geometry and colors from the view size and snaps the thumb to the
 * current state. A click or an openStatus assignment changes the state and animates color and
 * thumb together for 250 ms. It reports the new state to statusListener only when that animation
 * ends. initOpenStatus sets the state with no animation and no callback.
 */
package com.dz.business.reader.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.business.reader.utils.ReaderConfig
import com.dz.foundation.base.utils.DimenUtils

class ReaderSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var statusListener: StatusListener? = null
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var cornerRadius = 0f
    private var thumbRadius = 0f
    private var thumbX = 0f
    private val thumbPadding = DimenUtils.dpToPx(2f).toFloat()
    private var leftCenterX = 0f
    private var rightCenterX = 0f
    private var onColor = 0
    private var offColor = 0
    private var isOpen = false

    var openStatus: Boolean
        get() = isOpen
        set(value) {
            isOpen = value
            animateToggle { statusListener?.onStatusChanged(value) }
        }

    /**
     * These values are replaced in onSizeChanged, which derives them from the view height.
     */
    init {
        cornerRadius = DimenUtils.dpToPx(14f).toFloat()
        thumbRadius = DimenUtils.dpToPx(6f).toFloat()
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.common_FFFFFFFF_FFFFFFFF)
    }

    interface StatusListener {
        fun onStatusChanged(isOpen: Boolean)
    }

    private fun animateToggle(onComplete: () -> Unit) {
        // arrayOf mixes Int colors and Float positions, so its elements are Any and need the casts
        // below; opening animates from offColor at the left center to onColor at the right center,
        // and closing does the reverse.
        val (fromColor, toColor, fromX, toX) = if (openStatus) {
            arrayOf(offColor, onColor, leftCenterX, rightCenterX)
        } else {
            arrayOf(onColor, offColor, rightCenterX, leftCenterX)
        }
        // ArgbEvaluator blends the color channels instead of interpolating the raw Int; each frame
        // only invalidates, and onDraw reads the paint.
        val colorAnim = ObjectAnimator.ofInt(trackPaint, "color", fromColor as Int, toColor as Int).apply {
            setEvaluator(ArgbEvaluator())
            duration = 250
            addUpdateListener { invalidate() }
        }
        val xAnim = ValueAnimator.ofFloat(fromX as Float, toX as Float).apply {
            duration = 250
            addUpdateListener {
                thumbX = it.animatedValue as Float
                invalidate()
            }
        }
        AnimatorSet().apply {
            playTogether(colorAnim, xAnim)
            // The callback runs from onAnimationEnd, so the listener hears of the change only
            // after the animation.
            addListener(
                StatusAnimatorListener(
                    onComplete
                )
            )
            start()
        }
    }

    /**
     * Snaps track color and thumb to the state without animating; called after sizing and from
     * initOpenStatus.
     */
    private fun syncThumbToStatus() {
        if (openStatus) {
            trackPaint.color = onColor
            thumbX = rightCenterX
        } else {
            trackPaint.color = offColor
            thumbX = leftCenterX
        }
    }

    private fun toggleStatus() {
        isOpen = !isOpen
        animateToggle { statusListener?.onStatusChanged(isOpen) }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(0f, 0f, viewWidth, viewHeight, cornerRadius, cornerRadius, trackPaint)
        canvas.drawCircle(thumbX, viewHeight / 2, thumbRadius, thumbPaint)
    }

    /**
     * Example: a 48 by 28 px view with 2 px thumbPadding gives cornerRadius 14, thumbRadius 12,
     * leftCenterX 14 and rightCenterX 34.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        cornerRadius = viewHeight / 2
        thumbRadius = cornerRadius - thumbPadding
        leftCenterX = thumbPadding + thumbRadius
        rightCenterX = viewWidth - thumbRadius - thumbPadding
        // Night mode is read only here, so the off color follows a mode change on the next size
        // change.
        offColor = ContextCompat.getColor(
            context,
            if (ReaderConfig.isNightMode()) R.color.common_only_FF555555
            else R.color.common_FFD0D0D0_FFD0D0D0
        )
        onColor = ContextCompat.getColor(
            context,
            R.color.common_FFFF6200
        )
        syncThumbToStatus()
    }

    class StatusAnimatorListener(private val callback: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Sets the state with no animation and no listener callback.
     */
    fun initOpenStatus(status: Boolean) {
        isOpen = status
        syncThumbToStatus()
        postInvalidate()
    }

    init {
        setOnClickListener {
            toggleStatus()
        }
    }
}
