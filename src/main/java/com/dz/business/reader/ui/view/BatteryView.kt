package com.dz.business.reader.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import reader.xo.config.ColorStyle

/**
 * 阅读页页眉的电量：电池外框、按电量填充的电芯与正极帽，颜色随阅读主题的状态栏文字色；充电时填满。
 */
class BatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var level = 100
    private var charging = false
    private var color = Color.GRAY

    fun setData(level: Int, isCharging: Boolean = false) {
        this.level = level.coerceIn(0, 100)
        charging = isCharging
        invalidate()
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        color = colorStyle.statusColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = height / 10f + 1f
        val capWidth = width / 12f
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        rect.set(stroke / 2, stroke / 2, width - capWidth - stroke / 2, height - stroke / 2)
        canvas.drawRect(rect, paint)
        paint.style = Paint.Style.FILL
        canvas.drawRect(width - capWidth, height / 3f, width.toFloat(), height * 2 / 3f, paint)
        val fill = if (charging) 100 else level
        val inner = rect.width() - stroke * 2
        canvas.drawRect(rect.left + stroke, rect.top + stroke, rect.left + stroke + inner * fill / 100f, rect.bottom - stroke, paint)
    }
}
