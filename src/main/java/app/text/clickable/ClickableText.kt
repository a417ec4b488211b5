package app.text.clickable

import android.content.Context
import android.text.SpannableString

/**
 * 某几个字数可点击
 * @param [color] 颜色资源id
 * @param [underlined] 是否显示下划线
 * @param [clickableStr] 需要点击的字
 * @param [listener] 点击回调
 */
fun String.buildClickableText(
  context: Context,
  clickableStr: String,
  listener: ClickableListener? = null,
  color: Int? = 0,
  underlined: Boolean? = true
): SpannableString {
  // Builds a new SpannableString from this string. A color of 0 or null adds no color, and a null
  // listener adds color only.
  return ClickableSpanHelper.createClickableSpannable(
    context,
    this,
    color,
    underlined,
    clickableStr,
    listener
  )
}

/**
 * 某几个字数可点击-增补模式
 * @param [color] 颜色资源id
 * @param [underlined] 是否显示下划线
 * @param [clickableStr] 需要点击的字
 * @param [listener] 点击回调
 */
fun SpannableString.appendClickableText(
  context: Context,
  clickableStr: String,
  listener: ClickableListener? = null,
  color: Int? = 0,
  underlined: Boolean? = true
): SpannableString {
  // Styles this same instance in place and returns it.
  return ClickableSpanHelper.appendClickableSpan(context, this, color, underlined, clickableStr, listener)
}
