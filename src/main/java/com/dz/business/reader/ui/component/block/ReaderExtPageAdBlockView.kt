/*
 * Hosts the insert-page ad component inside an extended reader page: on each new block data it
 * pulls the ad component from the hosting ReaderActivity's insertPageAdPresenter, attaches it here
 * and hands it the data. Capture and style calls go to the attached component after the base view
 * handles them. The component view sits in one page at a time, so moving it detaches it from its
 * previous page of this class and clears that page's state, which makes that page bind again.
 */
package com.dz.business.reader.ui.component.block

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.base.utils.Logger

import util.ActivityUtils

import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

@SuppressLint("ViewConstructor")
class ReaderExtPageAdBlockView @JvmOverloads constructor(
    context: Context,
    styleRes: Int,
    attrs: AttributeSet? = null
) : ExtPageBlockView(
    context, styleRes, attrs
) {
    private var blockComponent: BlockComponent? = null
    /**
     * Identity of the last bound block data, its class name plus its hex hash code, e.g.
     * "com.a.B@1f3c"; a matching tag skips rebinding.
     */
    private var boundTag: String? = null

    fun addBlock(blockComp: BlockComponent) {
        Logger.i("ReaderExtPageBlockView", "addBlock type=" + blockComp.javaClass.name)
        blockComponent = blockComp
        val blockView = (blockComp as? View)
        // The view is already hosted here, so only the component reference is refreshed.
        if (blockView?.parent == this) {
            return
        }
        if (blockView != null) {
            // Only a previous parent of this class is detached first, which also resets that
            // page's component and tag.
            val parentView = blockView.parent as? ReaderExtPageAdBlockView
            parentView?.detachBlockView(blockView)
            addView(
                blockView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    fun detachBlockView(blockView: View) {
        removeView(blockView)
        blockComponent = null
        boundTag = null
    }

    override fun afterCapture() {
        blockComponent?.afterCapture()
    }

    override fun beforeCapture() {
        blockComponent?.beforeCapture()
    }

    override fun bindData(file: XoFile, block: Block) {
        // With no block data nothing is bound and the stored tag keeps its old value.
        val blockData = block.tag ?: return
        val tag = blockData.javaClass.name + "@" + Integer.toHexString(blockData.hashCode())
        // 防止重复数据
        if (TextUtils.equals(tag, this.boundTag)) return
        // The tag is stored before the base bind and the ad lookup, so one data object is bound
        // once per page until detachBlockView clears the tag.
        this.boundTag = tag
        super.bindData(file, block)
        //读取广告部分
        // 1、获取所处activity 2、从presenter获取要使用的ad组件
        // 3、调用BlockComponent的bindViewData
        val activity = ActivityUtils.findActivity(this)
        (activity as? ReaderActivity)?.insertPageAdPresenter?.getInsertAdComp()?.let {
            addBlock(it)
        }
        blockComponent?.bindViewData(file.fid, block)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        blockComponent?.setColorStyle(colorStyle)
    }


    override fun setFontSize(fontSize: Int) {
        super.setFontSize(fontSize)
        blockComponent?.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        super.setLayoutStyle(layoutStyle)
        blockComponent?.setLayoutStyle(layoutStyle)
    }
}
