/*
 * Draws a two-part rank tag: a light rounded pill holding the rank name, then an overlapping
 * darker pill with a slanted left edge, a crown bitmap and the white description text. Every
 * horizontal position comes from the measured title width, not from the view width. onSizeChanged
 * caches the height that onDraw uses for vertical centring. setData replaces both strings and
 * invalidates, so the next onDraw re-measures them. onMeasure supplies 200dp by 16dp defaults for
 * WRAP_CONTENT sides.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dz.business.base.R
import com.dz.foundation.base.utils.DimenUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 排行榜标签Tag
 */
@NBSInstrumented
class TagRankView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {
    private var viewWidth = 0
    /**
     * Set in onSizeChanged; onDraw uses it as the height of both pills and as the vertical centre
     * for the texts and the icon.
     */
    private var viewHeight = 0
    /**
     * The title text starts at this inset, and the title pill is three paddings wider than the
     * title text.
     */
    private val padding = DimenUtils.dp(4f)
    /**
     * Also sets how far the description pill overlaps the title pill, and how deep the tail shape
     * reaches into it.
     */
    private val cornerRadius = DimenUtils.dp(2f)
    private val iconSize = DimenUtils.dp(10f)
    private val iconMargin = DimenUtils.dp(3f)
    private val textGap = DimenUtils.dp(2f)
    private val tailWidth = DimenUtils.dp(4f)

    private val backgroundRect = RectF()
    private val gradientRect = RectF()

    /**
     * All stops are the same colour, so the gradient shader paints a solid fill.
     */
    private val backgroundColors = intArrayOf(
        Color.parseColor("#FFFFEED3"),
        Color.parseColor("#FFFFEED3"),
        Color.parseColor("#FFFFEED3")
    )

    /**
     * Two identical stops, so the description pill and its tail are filled with a solid colour.
     */
    private val gradientColors = intArrayOf(
        Color.parseColor("#FFA07447"),
        Color.parseColor("#FFA07447")
    )

    // 可配置的默认文本
    var rankName: String = "争霸类完结榜"
    var rankDes: String = "第1000名"

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DimenUtils.dp(12f)
        isFakeBoldText = false
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FF926332")
    }
    private val desPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DimenUtils.dp(12f)
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FFFFFFFF")
    }

    /**
     * Reused by both text paints; it is refilled by getFontMetrics before each baseline
     * calculation.
     */
    private val fontMetrics = Paint.FontMetrics()

    /**
     * Builds a closed four-sided shape: it runs cornerRadius right along the top, down the full
     * height, then left to width before the start, and back up to the start. This gives a slanted
     * edge from (left, top) down to (left - width, bottom), and its right part fills the pill's
     * rounded left corners.
     */
    private fun createTailPath(left: Float, top: Float, width: Float, height: Float): Path {
        return Path().apply {
            moveTo(left, top)
            lineTo(left + cornerRadius, top)
            lineTo(left + cornerRadius, top + height)
            lineTo(left - width, top + height)
            lineTo(left, top)
        }
    }

    /**
     * Reads the source dimensions in a first pass, then decodes with inDensity set to the source
     * width and inTargetDensity set to targetSize, so the bitmap is scaled by targetSize/outWidth.
     * For example, a 60px wide source with targetSize 30 comes out 30px wide, and its height is
     * halved too.
     */
    private fun loadCrownBitmap(targetSize: Int): Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        val resId = R.drawable.bbase_crown
        NBSBitmapFactoryInstrumentation.decodeResource(resources, resId, options)
        options.apply {
            inJustDecodeBounds = false
            inDensity = outWidth
            inTargetDensity = targetSize
        }
        return NBSBitmapFactoryInstrumentation.decodeResource(resources, resId, options)
    }

    /**
     * The shaders, the tail path and the crown bitmap are all created again on every draw.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // 计算背景宽度
        val titleContentWidth = padding * 3 + titlePaint.measureText(rankName)
        // The title pill spans the title text width plus 3 × 4dp; a 60dp wide title gives a 72dp
        // wide pill.
        backgroundRect.set(0f, 0f, titleContentWidth, viewHeight.toFloat())

        // 绘制带圆角的标题背景
        backgroundPaint.shader = LinearGradient(
            backgroundRect.left,
            backgroundRect.top,
            backgroundRect.right,
            backgroundRect.bottom,
            backgroundColors,
            null,
            Shader.TileMode.CLAMP
        )
        backgroundPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)

        // 绘制标题文字
        titlePaint.getFontMetrics(fontMetrics)
        val centerY = (viewHeight / 2).toFloat()
        // Ascent is negative, so this moves the baseline down until the glyph box is centred. For
        // example, with ascent -11, descent 3 and centreY 8, the baseline is 12. The integer
        // halving floors odd heights.
        val textBaseline = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2f
        canvas.drawText(rankName, padding, textBaseline, titlePaint)

        // 绘制渐变描述背景
        val desContentWidth = iconMargin + iconSize + textGap + desPaint.measureText(rankDes) + padding
        // The shader runs from two paddings before the title's right edge to titleContentWidth +
        // desContentWidth, so it covers both the tail and the pill.
        val gradientStart = titleContentWidth - padding * 2
        gradientPaint.shader = LinearGradient(
            gradientStart,
            0f,
            gradientStart + desContentWidth + padding * 2,
            viewHeight.toFloat(),
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )

        // Starts cornerRadius left of the title pill's right edge, so the title pill's right-hand
        // rounded corners are painted over.
        gradientRect.set(
            titleContentWidth - cornerRadius,
            0f,
            titleContentWidth - cornerRadius + desContentWidth,
            viewHeight.toFloat()
        )

        // 绘制渐变背景
        gradientPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(
            gradientRect,
            cornerRadius,
            cornerRadius,
            gradientPaint
        )

        // 绘制描述背景左侧的斜边
        val tailPath = createTailPath(
            titleContentWidth - cornerRadius,
            0f,
            tailWidth,
            viewHeight.toFloat()
        )
        // Uses the same paint as the pill, so the slanted tail and the pill read as one shape.
        canvas.drawPath(tailPath, gradientPaint)

        // 绘制皇冠图标
        val icon = loadCrownBitmap(iconSize.toInt())
        val iconX = titleContentWidth - cornerRadius + iconMargin
        // This centres the icon only when the scaled bitmap is iconSize tall, which is the case
        // for a square source.
        val iconY = (viewHeight / 2) - iconSize / 2f
        canvas.drawBitmap(icon, iconX, iconY, backgroundPaint)

        // 绘制文字
        desPaint.getFontMetrics(fontMetrics)
        // Same centring as the title, using the description font's metrics.
        val desBaseline = (viewHeight / 2) - (fontMetrics.ascent + fontMetrics.descent) / 2f
        canvas.drawText(
            rankDes,
            titleContentWidth - cornerRadius + iconMargin + iconSize + textGap,
            desBaseline,
            desPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets the measured size first, and it stands when neither side is WRAP_CONTENT.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        // 设置默认尺寸
        val defaultWidth = DimenUtils.dp(200)
        val defaultHeight = DimenUtils.dp(16)

        // 如果宽度和高度都为 WRAP_CONTENT，设置默认值
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT &&
            layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            // The default width does not follow the measured text widths.
            setMeasuredDimension(defaultWidth, defaultHeight)
            return
        }

        // 如果只有宽度为WRAP_CONTENT
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Only the width is defaulted; the height comes from the spec size, for example an
            // exact 20dp height gives 200dp by 20dp.
            setMeasuredDimension(defaultWidth, desiredHeight)
            return
        }

        // 如果只有高度为WRAP_CONTENT
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(desiredWidth, defaultHeight)
            return
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        // At this point width and height equal w and h.
        viewHeight = height
    }

    fun setData(rankName: String, rankDes: String) {
        this.rankName = rankName
        this.rankDes = rankDes
        // Redraws without remeasuring; the new text widths are picked up by onDraw.
        invalidate()
    }
}
