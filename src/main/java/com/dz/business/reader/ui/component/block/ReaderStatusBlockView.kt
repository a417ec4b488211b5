/*
 * Status-bar slot of a reader page. It hosts one PageStatusListener view at full width and at the
 * view's own height, and passes page status and color changes on to it.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import reader.xo.base.PageInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle

class ReaderStatusBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StatusBlockView(context, attrs) {
    private var statusComponent: PageStatusListener? = null

    fun addBlock(blockComp: PageStatusListener): ReaderStatusBlockView {
        statusComponent = blockComp
        (blockComp as? View)?.let { view ->
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }

            addView(
                view,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }

        return this
    }


    override fun setColorStyle(colorStyle: ColorStyle) {
        // The base view's setColorStyle is not called here, so only the listener applies colors.
        statusComponent?.setColorStyle(colorStyle)
    }

    override fun setStatusInfo(info: PageInfo?, toStart: Boolean) {
        super.setStatusInfo(info, toStart)
        // The base view gets the page info first, then the listener gets the same info, null or
        // not.
        statusComponent?.setStatusInfo(info, toStart)
    }
}
