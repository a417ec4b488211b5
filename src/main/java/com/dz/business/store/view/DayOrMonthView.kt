/*
 * Draws a two-segment toggle between the day and month rankings: a rounded track, a bordered
 * indicator positioned at indicatorX, and two labels colored by status. Sizes come from
 * onSizeChanged. A click runs toggleStatus, which flips status, notifies statusListener and
 * animates indicatorX to the other end over 200 ms. onTouchEvent consumes touches on the half that
 * is already selected, so only taps on the other half reach the click listener.
 */
package com.dz.business.store.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.foundation.base.utils.DimenUtils

class DayOrMonthView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
  private val padding = DimenUtils.dp2px(1f)  //选中背景带阴影的gap
  private val radius = DimenUtils.dp2px(15f)

  /**
   * Half the width plus 3dp, so the indicator reaches slightly past the middle. At a width of
   * 200px and a density of 3, this is 100 + 9 = 109px.
   */
  private var indicatorWidth = 0
  /**
   * The day position is 0 and the month position is viewWidth - indicatorWidth.
   */
  private var indicatorX = 0f //额外的偏移量

  private val fontMetrics = Paint.FontMetrics()

  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    textSize = DimenUtils.dp2px(13f)
    isFakeBoldText = false
    textAlign = Paint.Align.CENTER
  }

  private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
  }

  private var viewWidth: Int = 0
  private var viewHeight: Int = 0

  private var status: Int = 0 //0日榜 1月榜

  var textSelectColorId: Int? = null //默认选中文字颜色资源id
  /**
   * The color is resolved on each read, and R.color.common_FFE55749 is used when textSelectColorId
   * is null.
   */
  private val textSelectColor
    get() = ContextCompat.getColor(context, textSelectColorId ?: R.color.common_FFE55749)

  interface StatusListener {
    fun onStatusChanged(status: Int)
  }

  companion object {
    const val STATUS_DAY = 0  //日榜
    const val STATUS_MONTH = 1  //月榜
  }

  var statusListener: StatusListener? = null

  /**
   * set the init status
   * 0:day
   * 1:month
   */
  fun setInitStatus(initStatus : Int) {
    // This does not notify statusListener. The month position uses the current sizes, which stay 0
    // until onSizeChanged has run.
    status = initStatus
    indicatorX =
      if (initStatus == STATUS_DAY) 0f else viewWidth.toFloat() - indicatorWidth
    invalidate()
  }


  override fun onSizeChanged(w: Int, h: Int, oldh: Int, oldw: Int) {
    super.onSizeChanged(w, h, oldh, oldw)
    viewWidth = width
    viewHeight = height
    indicatorWidth = viewWidth / 2 + DimenUtils.dp2pxInt(3)
  }

  override fun onDraw(canvas: Canvas) {
    //绘制整体背景
    bgPaint.color = ContextCompat.getColor(context, R.color.common_FFEEEEEE_FF171717)
    bgPaint.style = Paint.Style.FILL
    canvas.drawRoundRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), radius, radius, bgPaint)

    //绘制选中的背景
    bgPaint.color = ContextCompat.getColor(context, R.color.common_card_FFFFFFFF)
    bgPaint.style = Paint.Style.FILL
    // The indicator is inset by padding on every side, leaving a gap between it and the track
    // edge.
    canvas.drawRoundRect(
      indicatorX + padding,
      padding,
      indicatorX + indicatorWidth - padding,
      viewHeight - padding,
      radius,
      radius,
      bgPaint
    )

    //绘制选中背景边框
    bgPaint.color = ContextCompat.getColor(context, R.color.common_FFEEEEEE_1AFFFFFF)
    bgPaint.style = Paint.Style.STROKE
    bgPaint.strokeWidth = DimenUtils.dp2px(0.5f)
    canvas.drawRoundRect(
      indicatorX + padding,
      padding,
      indicatorX + indicatorWidth - padding,
      viewHeight - padding,
      radius,
      radius,
      bgPaint
    )

    //绘制文字
    textPaint.getFontMetrics(fontMetrics)
    val selectTextColor = textSelectColor
    val unSelectTextColor =
      ContextCompat.getColor(context, R.color.common_FF222222_FF666666)
    val textY = viewHeight / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2
    if (status == STATUS_DAY) {
      textPaint.color = selectTextColor
    } else {
      textPaint.color = unSelectTextColor
    }
    // Each label is centered where the indicator's center sits in the matching state:
    // indicatorWidth / 2 for day and viewWidth - indicatorWidth / 2 for month.
    canvas.drawText("日榜", indicatorWidth / 2F, textY, textPaint)
    if (status == STATUS_MONTH) {
      textPaint.color = selectTextColor
    } else {
      textPaint.color = unSelectTextColor
    }
    canvas.drawText("月榜", viewWidth - indicatorWidth / 2F, textY, textPaint)

  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    //如果点击区域STATUS_DAY的区域，并且当前状态是STATUS_MONTH，则切换到STATUS_DAY
    //如果点击区域STATUS_MONTH的区域，并且当前状态是STATUS_DAY，则切换到STATUS_MONTH
    if (status == STATUS_DAY && event.x <= viewWidth / 2) {
      return true
    } else if (status != STATUS_DAY && event.x >= viewWidth / 2) {
      return true
    }
    return super.onTouchEvent(event)
  }


  init {
    setOnClickListener {
      toggleStatus()
    }
  }

  private fun toggleStatus() {
    // The listener is told about the new status before the slide animation starts.
    status = if (status == STATUS_DAY) STATUS_MONTH else STATUS_DAY
    statusListener?.onStatusChanged(status)
    //增加滑动动画
    val animator = ValueAnimator.ofFloat(
      indicatorX,
      if (status == STATUS_DAY) 0f else viewWidth.toFloat() - indicatorWidth
    )
    animator.duration = 200
    animator.addUpdateListener {
      indicatorX = it.animatedValue as Float
      invalidate()
    }
    animator.start()
  }

}
