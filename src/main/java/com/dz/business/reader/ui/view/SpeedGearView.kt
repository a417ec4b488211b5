/*
 * Draws a horizontal speed slider with 26 steps from 0.5 to 3.0 and lets the user drag a thumb
 * across them. onSizeChanged spreads one tick position per speed evenly between startX and the
 * width minus startX. onDraw paints the track, a progress bar up to the selected tick, dots and
 * labels at multiples of 0.5, and the thumb. Touch moves snap selectedIndex to the nearest tick
 * and report that speed, with finished true on release, and setSpeedGear sets the index from
 * outside.
 */
package com.dz.business.reader.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.business.reader.utils.ReaderConfig
import com.dz.foundation.base.utils.DimenUtils

class SpeedGearView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var textBaseline = 0f
    private var stepWidth = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Index into both speedValues and tickPositions; index 5 is speed 1.0.
     */
    private var selectedIndex = 5

    var speedChangeListener: SpeedChangeListener? = null
    private val tickPositions = mutableListOf<Float>()

    /**
     * Each value is it / 10F, so index i holds speed (i + 5) / 10.
     */
    private val speedValues = (5..30).map { it / 10F }
    private val padding = DimenUtils.dpToPx(2f).toFloat()//轨道坐标位置
    private val trackRect = RectF()
    private val trackHeight = DimenUtils.dpToPx(32f).toFloat()
    private val radius = DimenUtils.dpToPx(16f).toFloat()
    private val progressRect = RectF()

    private val startX = DimenUtils.dpToPx(24)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(
            context,
            if (ReaderConfig.isNightMode()) R.color.common_FF2E2E2E else R.color.common_FFF6F6F6
        )
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(
            context,
            if (ReaderConfig.isNightMode()) R.color.common_only_FF555555 else R.color.common_FFECECED
        )
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.common_FFD6D6D6)
        strokeWidth = DimenUtils.dpToPx(4f).toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * A point drawn with a 32 dp round-capped stroke renders as a 32 dp circle, matching
     * trackHeight, and the shadow layer outlines it.
     */
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = DimenUtils.dpToPx(32f).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(
            context,
            if (ReaderConfig.isNightMode()) R.color.common_FF8A8A8A
            else R.color.common_FFFFFFFF_FFFFFFFF
        )
        setShadowLayer(
            10f, 0f, 0f, ContextCompat.getColor(context, R.color.common_1A000000)
        )
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.common_FF8A8A8A)
        textAlign = android.graphics.Paint.Align.CENTER
        textSize = DimenUtils.dpToPx(12f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)//轨道
        // The progress bar extends one radius past the thumb center, so its rounded end sits under
        // the thumb.
        progressRect.right = tickPositions[selectedIndex] + radius
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint)//轨道进度
        val centerY = progressRect.height() / 2 + padding
        // 绘制刻度线和文字
        speedValues.forEachIndexed { i, speed ->
            if (speed % .5f == 0f) {//0.5 的整数倍
                // Only 0.5, 1.0, 1.5, 2.0, 2.5 and 3.0 pass the remainder test, since these values
                // are exact in binary floating point; the labels print through Float.toString, as
                // in 1.0.
                canvas.drawPoint(tickPositions[i], centerY, tickPaint)
                canvas.drawText(speed.toString(), tickPositions[i], textBaseline, labelPaint)
            }
        }
        //滑块
        canvas.drawPoint(tickPositions[selectedIndex], centerY, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec) // 获取宽度
        val height = MeasureSpec.getSize(heightMeasureSpec) // 获取高度

        // Only a WRAP_CONTENT height is replaced by 60 dp; the width is always the spec size as
        // given.
        val desiredHeight = DimenUtils.dpToPx(60) // 60dp 的像素值

        // 设置视图的最终尺寸
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, desiredHeight)
        } else {
            setMeasuredDimension(width, height)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        trackRect.set(0f, padding, viewWidth, trackHeight + padding)
        progressRect.set(0f, padding, 0f, trackHeight + padding)
        // Example: with startX 60 px and a 560 px width, stepWidth is 440 / 25 = 17.6 px, and the
        // ticks run from 60 to 500.
        stepWidth = (viewWidth - startX * 2) / (speedValues.size - 1)
        tickPositions.clear()
        repeat(speedValues.size) { index ->
            tickPositions.add(startX + index * stepWidth)
        }
        progressRect.right = tickPositions[selectedIndex] + radius
        val textMetrics = labelPaint.fontMetrics
        // fontMetrics.top is negative, so subtracting it puts the top of the labels 8 dp below the
        // track.
        textBaseline = trackRect.bottom + DimenUtils.dpToPx(8) - textMetrics.top
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN changes nothing, but returning true keeps the later move and up events
        // coming to this view.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> selectSpeedAt(event.x)
            MotionEvent.ACTION_UP -> selectSpeedAt(event.x, true)
        }
        invalidate()
        return true
    }

    private fun selectSpeedAt(x: Float, finished: Boolean = false) {
        // toInt truncates toward zero before clamping. Example: with startX 60 and stepWidth 17.6,
        // x = 100 gives 2.27, so index 2; 100 - 95.2 = 4.8 is under half a step, so index 2 stays
        // and speed 0.7 is reported.
        val index = ((x - startX) / stepWidth).toInt().let {
            it.coerceAtLeast(0).coerceAtMost(tickPositions.size - 1)
        }

        selectedIndex = (if (x - tickPositions[index] >= stepWidth / 2) index + 1 else index)
            .coerceAtMost(tickPositions.size - 1)

        // The listener fires on every move, not only when the index changes, and again with
        // finished true on release.
        speedChangeListener?.onSpeedChanged(speedValues[selectedIndex], finished)
    }

    fun setSpeedGear(speed: Float) {
        // Needs an exact float match against it / 10F. A speed not in the list falls back to index
        // 5, which is 1.0.
        selectedIndex = speedValues.indexOf(speed)
        if (selectedIndex < 0) selectedIndex = 5//兜底
        invalidate()
    }

    interface SpeedChangeListener {
        fun onSpeedChanged(speed: Float, finished: Boolean)
    }
}
