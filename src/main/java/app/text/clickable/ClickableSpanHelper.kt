/*
 * Marks the first occurrence of a substring as clickable, with optional colour and underline,
 * either on a new SpannableString or on an existing one. Both builders find the substring and
 * attach a ClickableTextSpan when a listener is given. They attach a ForegroundColorSpan when a
 * nonzero colour resource is given. Every span checks the shared lastClickTime, so the click
 * throttle is global across all clickable texts.
 */
package app.text.clickable

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object ClickableSpanHelper {

  //所有可点击文字共用的上次点击时间
  var lastClickTime = 0L

  /**
   * 创建可点击的字符串
   * @param [context] 上下文
   * @param [content] 富文本内容
   * @param [color] 颜色资源
   * @param [underlined] 是否显示下划线
   * @param [clickableStr] 需要点击的字
   * @param [listener] 点击事件
   */
  fun createClickableSpannable(
    context: Context,
    content: String,
    color: Int?,
    underlined: Boolean?,
    clickableStr: String,
    listener: ClickableListener?
  ): SpannableString {
    val spannable = SpannableString(content)
    // Only the first match is marked. For example, content "Read the terms" with clickableStr
    // "terms" gives start 9 and end 14.
    val start = content.indexOf(clickableStr)
    // The empty check is needed because indexOf("") returns 0, which would otherwise pass the -1
    // test.
    if (start != -1 && !TextUtils.isEmpty(clickableStr)) {
      val end = start + clickableStr.length
      spannable.apply {
        //可点击区域样式
        if (listener != null) {
          // A null underlined value is treated as false.
          setSpan(ClickableTextSpan(clickableStr, underlined == true, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //文字颜色
        if (color != null && color != 0) {
          // The colour is a resource id resolved here; null or 0 skips the colour span.
          setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
    return spannable
  }

  /**
   * 增加可点击区域样式
   * @param [context] 上下文
   * @param [spannableString] 富文本内容
   * @param [color] 颜色资源
   * @param [underlined] 是否显示下划线
   * @param [clickableStr] 需要点击的字
   * @param [listener] 点击事件
   *
   * @return 增加后的富文本
   */
  fun appendClickableSpan(
    context: Context,
    spannableString: SpannableString,
    color: Int?,
    underlined: Boolean?,
    clickableStr: String,
    listener: ClickableListener?
  ): SpannableString {
    val str = spannableString.toString()
    val start = str.indexOf(clickableStr)
    if (start != -1 && !TextUtils.isEmpty(clickableStr)) {
      val end = start + clickableStr.length
      // Unlike the builder, this adds spans to the passed object itself and returns that same
      // instance, so earlier spans are kept.
      spannableString.apply {
        //可点击区域样式
        if (listener != null) {
          setSpan(ClickableTextSpan(clickableStr, underlined == true, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //文字颜色
        if (color != null && color != 0) {
          setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
    return spannableString
  }

  /**
   * 可点击区域样式
   * @param [text] 需要点击的字
   * @param [underlined] 是否显示下划线
   * @param [listener] 点击事件
   */
  @NBSInstrumented
  class ClickableTextSpan(
    private val text: String,
    private val underlined: Boolean,
    private val listener: ClickableListener
  ) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
      NBSActionInstrumentation.onClickEventEnter(view)
      val curTimeMS = System.currentTimeMillis()
      //500ms 内只响应一次点击
      if (curTimeMS - ClickableSpanHelper.lastClickTime > 500) {
        ClickableSpanHelper.lastClickTime = curTimeMS
        listener.onClick(view, text)
      }
      // The tracking hooks run on every click, throttled ones included.
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
      NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * Only the underline flag is set, so the text colour comes from the ForegroundColorSpan or
     * from the view rather than from a link colour.
     */
    override fun updateDrawState(ds: TextPaint) {
      //是否显示下划线
      ds.isUnderlineText = underlined
    }
  }

}
