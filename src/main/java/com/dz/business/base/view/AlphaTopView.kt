/*
 * Fades the view's solid background colour in, from alpha 0 to 255, as a scroll offset moves from
 * a start distance to an end distance. The colour and the on/off switch are read from AppConfig
 * when the view is built. Callers must call setLimitDist with a non-zero end before
 * setAlphaByScrollY changes anything, because an end limit of 0 turns it off.
 */
package com.dz.business.base.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.dz.business.base.utils.AppConfig
import com.dz.foundation.ui.widget.DzConstraintLayout

/**
 * 描述：滚动到顶部渐隐绘制
 **/
class AlphaTopView(
    context: Context,
    attributeSet: AttributeSet?
) : DzConstraintLayout(context, attributeSet) {
    // 开始渐变的滚动距离
    private var alphaLimitStart = 0f
    // 结束渐变的滚动距离
    private var alphaLimitEnd = 0f
    // 渐变drawable
    private lateinit var alphaDrawable: ColorDrawable
    // 渐变开关
    var openAlphaChangeFlag = false

    init {
        alphaDrawable = ColorDrawable(AppConfig.getTopViewColor() ?: 0xffffffff.toInt())
        alphaDrawable.alpha = 0
        openAlphaChangeFlag = AppConfig.getTopViewAlphaEnabled() ?: false
        background = alphaDrawable
    }

    /**
     * 完全不透明
     */
    fun isNoAlpha() : Boolean {
        return alphaDrawable.alpha == 255
    }

    /**
     * 通过滚动Y显示[alphaDrawable]渐变效果
     * [alphaLimitStart]滚动值 to [alphaLimitEnd]滚动值 0f to 255f 渐变值
     */
    fun setAlphaByScrollY(scrollY: Int) {
        if (!openAlphaChangeFlag || alphaLimitEnd == 0f) {
            return
        }
        alphaDrawable.alpha = if (scrollY >= alphaLimitEnd) {
            255
        } else if (scrollY <= alphaLimitStart) {
            0
        } else {
            ((scrollY - alphaLimitStart) / (alphaLimitEnd - alphaLimitStart) * 255).toInt()
        }
    }

    /**
     * 设置颜色
     */
    fun setAlphaColor(color: Int) {
        // The new drawable starts fully transparent, so the current fade is lost until the next
        // setAlphaByScrollY call.
        alphaDrawable = ColorDrawable(color)
        alphaDrawable.alpha = 0
        background = alphaDrawable
    }

    /**
     * 设置渐隐渐现距离
     */
    fun setLimitDist(start : Float, end : Float) {
        this.alphaLimitStart = start
        this.alphaLimitEnd = end
    }
}
