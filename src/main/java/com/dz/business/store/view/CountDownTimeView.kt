/*
 * Draws a countdown as four rounded boxes for days, hours, minutes and seconds, each followed by a
 * unit character, and drives it with an Android CountDownTimer. startCountDown starts a one-second
 * timer. Each tick passes the remaining whole seconds to countTime, which rewrites the four
 * zero-padded text fields, and then invalidates the view. onDraw lays the boxes out left to right
 * by advancing the shared cursorX, and centers them on the centerY set in onSizeChanged. When the
 * timer finishes, every field resets to "00" and onTimeEndListener runs; detaching from the window
 * cancels the timer.
 */
package com.dz.business.store.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.foundation.base.utils.DimenUtils
import java.util.concurrent.TimeUnit

/**
 * The context must be non-null, because the boxPaint initializer dereferences it with !! during
 * construction.
 */
class CountDownTimeView@JvmOverloads constructor(context: Context?, set: AttributeSet?) : View(context, set) {
  //文字画笔
  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  //方块画笔
  private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = ContextCompat.getColor(context!!, R.color.common_FFE55749)
    style = Paint.Style.FILL_AND_STROKE
    strokeWidth = DimenUtils.dp2px(0.5f)
  }

  private val fontMetrics = Paint.FontMetrics()

  private val wideBoxWidth = DimenUtils.dp2pxInt(29)  //比较宽的方块宽度

  private val boxWidth = DimenUtils.dp2pxInt(21)  //普通方块宽度

  private val unitWidth = DimenUtils.dp2pxInt(18)  //单位宽度

  private val cornerRadius = DimenUtils.dp2px(3f)

  private var centerY = 0f
  /**
   * drawDayBox recomputes this on every draw, and the day number and the cursor advance read it
   * afterwards, so drawDayBox must run first.
   */
  private var dayBoxWidth = 0

  /**
   * onDraw resets this to 0 at the start of every pass and then advances it past each box and
   * unit.
   */
  private var cursorX = DimenUtils.dp2px(10F)

  private var timer: CountDownTimer? = null

  var onTimeEndListener: (() -> Unit)? = null //结束计时后的回调

  private var countDownSeconds = 0L  //倒计时秒数

  private var dayText = "00"
  private var hourText = "00"
  private var minuteText = "00"
  private var secondText = "00"


  /**
   * Each segment is a box followed by a unit. With a two-digit day the row is 21 + 4×18 + 3×21 =
   * 156dp wide, and with a three-digit day it is 164dp; both fit in the 180dp wrap-content width.
   */
  override fun onDraw(canvas: Canvas) {
    cursorX = 0f
    //绘制天
    drawDayBox(canvas)
    drawNumber(canvas, dayText, dayBoxWidth)
    cursorX += dayBoxWidth  //叠加cursor
    drawUnit(canvas, "天")
    cursorX += unitWidth
    //绘制时
    drawSeparator(canvas)
    drawNumber(canvas, hourText, boxWidth)
    cursorX += boxWidth
    drawUnit(canvas, "时")
    cursorX += unitWidth
    //绘制分
    drawSeparator(canvas)
    drawNumber(canvas, minuteText, boxWidth)
    cursorX += boxWidth
    drawUnit(canvas, "分")
    cursorX += unitWidth
    //绘制秒
    drawSeparator(canvas)
    drawNumber(canvas, secondText, boxWidth)
    cursorX += boxWidth
    drawUnit(canvas, "秒")
  }

  private fun drawNumber(canvas: Canvas, text: String, width: Int) {
    textPaint.color = Color.WHITE
    textPaint.textSize = DimenUtils.dp2px(14f)
    textPaint.isFakeBoldText = true
    textPaint.textAlign = Paint.Align.CENTER
    textPaint.getFontMetrics(fontMetrics)
    // Ascent is negative, so this puts the glyphs' visual middle on centerY. For example, ascent
    // -13 and descent 3 give a baseline at centerY + 5.
    val textY = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2
    canvas.drawText(text, cursorX + width / 2, textY, textPaint)
  }

  private fun drawSeparator(canvas: Canvas) {
    boxPaint.style = Paint.Style.FILL
    boxPaint.color = ContextCompat.getColor(context, R.color.common_FFE55749)
    val sepLeft = cursorX
    // The box is a boxWidth square centered on centerY, so at the wrap-content height of boxWidth
    // it spans the full view height.
    val sepTop = centerY - boxWidth / 2
    val sepRight = cursorX + boxWidth
    val sepBottom = centerY + boxWidth / 2
    canvas.drawRoundRect(sepLeft, sepTop, sepRight, sepBottom, cornerRadius, cornerRadius, boxPaint)
  }

  private fun drawDayBox(canvas: Canvas) {
    //绘制天
    boxPaint.style = Paint.Style.FILL
    boxPaint.color = ContextCompat.getColor(context, R.color.common_FFE55749)
    //天数超过两位时使用较宽的方块
    dayBoxWidth = if (dayText.length > 2) {
      wideBoxWidth
    } else {
      boxWidth
    }
    val left = cursorX
    val top = centerY - boxWidth / 2
    val right = cursorX + dayBoxWidth
    val bottom = centerY + boxWidth / 2
    canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, boxPaint)
  }

  private fun drawUnit(canvas: Canvas, text: String) {
    // textPaint is shared with drawNumber, so size, color and alignment are set again on every
    // call.
    textPaint.color = ContextCompat.getColor(context, R.color.common_FFE78777_FFC47365)
    textPaint.isFakeBoldText = true
    textPaint.textSize = DimenUtils.dp2px(12f)
    textPaint.textAlign = Paint.Align.CENTER
    textPaint.getFontMetrics(fontMetrics)
    val textY = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2
    canvas.drawText(text, cursorX + unitWidth / 2, textY, textPaint)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    centerY = height / 2F
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
    val width = DimenUtils.dp2pxInt(180) //总共180dp
    val height = boxWidth //总共高度为boxWidth
    // When neither dimension is WRAP_CONTENT, the size from super.onMeasure is kept.
    when {
      layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT -> {
        //宽和高都是自适应
        setMeasuredDimension(width, height)
      }

      layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT -> {
        //宽自适应
        setMeasuredDimension(width, heightSize)
      }

      layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT -> {
        //高自适应
        setMeasuredDimension(widthSize, height)
      }
    }
  }

  /**
   * 开始倒计时
   */
  fun startCountDown(seconds: Long) {
    countDownSeconds = seconds
    // Cancelling the previous timer keeps two timers from writing the same text fields.
    timer?.cancel()
    timer = object : CountDownTimer(seconds * 1000, 1000) {
      override fun onFinish() {
        dayText = "00"
        hourText = "00"
        minuteText = "00"
        secondText = "00"
        invalidate()
        onTimeEndListener?.invoke()
      }

      override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59_999 ms remaining displays as 59 seconds.
        countTime(millisUntilFinished / 1000)
        invalidate()

      }

    }
    timer?.start()
  }

  /**
   * Example: 90061 s gives 1 day (86400 s), which leaves 3661 s, so 1 hour, which leaves 61 s, so
   * 1 minute and 1 second. That shows 01 01 01 01. This only sets the text and does not
   * invalidate, so direct callers must redraw the view themselves.
   */
  fun countTime(endTime: Long) {
    //计算时分秒
    val day = TimeUnit.SECONDS.toDays(endTime)
    val hour = TimeUnit.SECONDS.toHours(endTime - day * 3600 * 24)
    val minute = TimeUnit.SECONDS.toMinutes(endTime - day * 3600 * 24 - hour * 3600)
    val second = endTime - day * 3600 * 24 - hour * 3600 - minute * 60
    //如果是个位数，则前面补零
    dayText = if (day > 9) {
      "$day"
    } else {
      "0$day"
    }
    hourText = if (hour > 9) {
      "$hour"
    } else {
      "0$hour"
    }
    minuteText = if (minute > 9) {
      "$minute"
    } else {
      "0$minute"
    }
    secondText = if (second > 9) {
      "$second"
    } else {
      "0$second"
    }

  }


  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Stops the timer so it no longer changes the fields or invalidates a detached view.
    timer?.cancel()
    timer = null
  }

}
