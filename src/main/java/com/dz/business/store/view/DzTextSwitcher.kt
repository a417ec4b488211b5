/*
 * A TextSwitcher that cycles through a list of strings on a timer and also takes a shaped
 * background from ShapeWidget. init reads the shape attributes and then the switcher's own
 * attributes. It then registers itself as the view factory, so makeView builds each child TextView
 * from those values, and shows defaultText if one is set. setDataList replaces the list and shows
 * the first item. startScroll then schedules a java.util.Timer task that advances scrollIndex and
 * posts setText to the UI thread, and stopScroll cancels that timer. The ShapeWidget overrides
 * forward to the interface's implementations.
 */
package com.dz.business.store.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.widget.ShapeWidget
import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomViewStyleable")
class DzTextSwitcher @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyle: Int = 0) :
  TextSwitcher(context, set), ViewSwitcher.ViewFactory, ShapeWidget {
  private val tag = "DzTextSwitcher"

  private var textSize = 0F

  private var textColor = 0

  private var maxLines = 0

  private var textStyle = Typeface.NORMAL

  private var defaultText: String? = null


  private var scrollTimer: Timer? = null

  /**
   * Keeps startScroll from scheduling a second task while one is already running.
   */
  private var scrolling = false

  /**
   * This grows without bound; every read takes it modulo dataList.size.
   */
  private var scrollIndex = 0


  val dataList: MutableList<String> = mutableListOf()
  /**
   * setFactory calls this to build the switcher's children, so the text fields must be set before
   * setFactory runs.
   */
  override fun makeView(): View {
    val mText = TextView(context)
    mText.setTextColor(textColor)
    mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    mText.maxLines = maxLines
    mText.ellipsize = TextUtils.TruncateAt.END //超出...
    mText.setTypeface(mText.typeface, textStyle)
    mText.layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    return mText
  }

  fun setDataList(list: List<String>?) {
    // List equality compares contents, so passing an equal list returns early and leaves any
    // running scroll untouched.
    if (dataList == list) {
      //数据变化了才重新设置
      Logger.log(tag, "数据没有变化，重新设置数据")
      return
    }
    dataList.clear()
    // For null or empty input the list stays empty and only defaultText is shown, if it is set.
    if (list.isNullOrEmpty()) {
      defaultText?.let {
        setText(it)
      }
      return
    }
    Logger.log(tag, "设置数据")
    // Stops the old task and restarts at index 0 for the new list; scrolling resumes only when
    // startScroll is called again.
    stopScroll()
    scrollIndex = 0
    dataList.addAll(list)
    setText(dataList[0])

  }


  fun getCurrentItem(): String? {
    return if (dataList.size > 0) {
      dataList[scrollIndex % dataList.size]
    } else {
      null
    }
  }

  fun startScroll(timeInterval: Long = 3000) {
    Logger.log(tag, "startScroll   dataList.size==" + dataList.size)
    if (dataList.size <= 1) {
      //只有一项不用滚动
      return
    }
    if (scrollTimer == null) {
      //初始化定时器
      scrollTimer = Timer()
    }
    Logger.log(tag, "计时器即将开始")
    if (!scrolling) {
      // The first switch happens after timeInterval and then repeats every timeInterval, so the
      // default gives 3 s, 6 s, 9 s and so on.
      scrollTimer?.schedule(object : TimerTask() {
        override fun run() {
          // This runs on the timer thread. The context must be an Activity for the cast that
          // follows to succeed.
          scrollIndex++
          (context as Activity).runOnUiThread {
            //需要在主线程中更新UI
            if (dataList.size > 0) {
              Logger.log(tag, "切换下个内容==${dataList[scrollIndex % dataList.size]}")
              setText(dataList[scrollIndex % dataList.size])
            }
          }
        }
      }, timeInterval, timeInterval)
      scrolling = true
    }
  }

  fun stopScroll() {
    Logger.log(tag, "stopScroll")
    scrolling = false
    // A cancelled java.util.Timer cannot schedule tasks again, so it is dropped here and
    // startScroll creates a new one.
    scrollTimer?.cancel()
    scrollTimer = null
  }

  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    val originParams = params as? FrameLayout.LayoutParams
    // Vertically centers every child that has FrameLayout params; children with other params keep
    // theirs unchanged.
    originParams?.gravity = Gravity.CENTER_VERTICAL
    super.addView(child, index, params)
  }

  init {
    //使用共用属性
    initShapeBackground(context, set, defStyle)
    //使用独有属性
    val typedArray = context.obtainStyledAttributes(set, R.styleable.store_textSwitcher_style)
    textSize = typedArray.getDimension(
      R.styleable.store_textSwitcher_style_store_textSize,
      DimenUtils.dp2pxInt(14).toFloat()
    )
    textColor =
      typedArray.getColor(
        R.styleable.store_textSwitcher_style_store_textColor,
        ContextCompat.getColor(context, R.color.common_FF9C9C9C)
      )
    defaultText = typedArray.getString(R.styleable.store_textSwitcher_style_store_default_text)
    // The defaults are 14dp text, color R.color.common_FF9C9C9C, one line and normal style.
    maxLines = typedArray.getInt(R.styleable.store_textSwitcher_style_store_maxLines, 1)
    textStyle = typedArray.getInt(R.styleable.store_textSwitcher_style_store_textStyle, Typeface.NORMAL)
    typedArray.recycle()
    // This must come after the attributes are read, because makeView copies them into each child.
    setFactory(this)
    defaultText?.let {
      setText(it)
    }
  }

  /**
   * This and the overrides below only forward to ShapeWidget's implementations.
   */
  override fun getAlpha(alpha: Float): Int {
    return super<ShapeWidget>.getAlpha(alpha)
  }

  override fun getColorStateList(colorStateList: ColorStateList?, alpha: Int): ColorStateList? {
    return super.getColorStateList(colorStateList, alpha)
  }

  override fun initShapeBackground(context: Context, set: AttributeSet?, defStyle: Int) {
    super.initShapeBackground(context, set, defStyle)
  }

  override fun setShapeBackground(
    shape: Int,
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float,
    topLeftW: Float,
    topRightW: Float,
    bottomLeftW: Float,
    bottomRightW: Float,
    solidColor: Int,
    unSolidColor: Int
  ) {
    super.setShapeBackground(
      shape,
      topLeft,
      topRight,
      bottomLeft,
      bottomRight,
      topLeftW,
      topRightW,
      bottomLeftW,
      bottomRightW,
      solidColor,
      unSolidColor
    )
  }

  override fun updateSolidColor(solidColor: Int) {
    super.updateSolidColor(solidColor)
  }

  override fun statePressed(): IntArray {
    return super.statePressed()
  }
}
