/*
 * A seek bar that draws an extra dot at a fractional position along its width and keeps its parent
 * from intercepting mostly horizontal drags. ProgressBarComp sets the dot through setPayPointData,
 * and the dot shows only for positive positions.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.abs

/**
 * DESC：自定义seekbar
 * 1、修复快速滑动时上下滑动导致页面无法滑动问题
 * 2、添加付费点显示
 */
class VideoSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {


    private val payPointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFFCF96")
    }

    private var payPointRadius = 0f
    private var payPointPosition = 0.0
    private var showPayPoint = false


    /**
     * Holds the coordinates of the previous event, so each move is compared with the last event
     * rather than the down point.
     */
    private var lastX = 0f
    private var lastY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showPayPoint) {
            // The x centre is the fraction times the full width; for example, 0.5 on a 1000 px bar
            // gives 500. The y centre sits one radius below the top padding.
            canvas.drawCircle(
                (width * payPointPosition).toFloat(),
                paddingTop + payPointRadius,
                payPointRadius,
                payPointPaint
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val currX = event.x
        val currY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each gesture starts with the parent allowed to intercept again.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = currX - lastX
                val dy = currY - lastY
                // Mostly horizontal motion, such as dx 5 against dy 2, stops the parent from
                // taking over the drag. Vertical moves leave the parent free to scroll.
                if (abs(dx) > abs(dy)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            else -> {}
        }
        lastX = currX
        lastY = currY
        return super.dispatchTouchEvent(event)
    }

    fun setPayPointData(radius: Float, position: Double) {
        // A non-positive position hides the dot and leaves the old radius and position unchanged.
        // Any change appears on the next onDraw.
        if (position <= 0) {
            showPayPoint = false
            return
        }
        showPayPoint = true
        payPointRadius = radius
        payPointPosition = position
    }
}
