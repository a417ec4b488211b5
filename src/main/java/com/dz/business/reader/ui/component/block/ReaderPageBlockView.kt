/*
 * Places a BlockComponent view inside the reader's content block to fill it, and passes it each
 * new block data and every color, font size and layout change after the base view. Unlike the
 * extended page holders, it forwards no capture callbacks. The type constants let other components
 * pick out preview and book-cover pages by blockType.
 */
package com.dz.business.reader.ui.component.block

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtContentBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

@SuppressLint("ViewConstructor")
class ReaderPageBlockView @JvmOverloads constructor(
    context: Context,
    styleRes: Int,
    attrs: AttributeSet? = null
) : ExtContentBlockView(
    context, styleRes, attrs
) {
    /**
     * These values are compared with EmptyBlockInfo.blockType; ReaderTopStatusComp checks
     * TYPE_PREVIEW.
     */
    companion object {
        const val TYPE_PREVIEW = 1
        const val TYPE_BOOK_COVER = 3
    }

    private var blockComponent: BlockComponent? = null
    private var boundTag: String? = null

    /**
     * Android views allow one parent, so the view leaves any previous one first; returns this for
     * chaining.
     */
    fun addBlock(blockComp: BlockComponent): ReaderPageBlockView {
        blockComponent = blockComp
        (blockComp as? View)?.let { view ->
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }

            addView(
                view,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        
        return this
    }

    
    /**
     * 阅读页面
     */
    override fun bindData(file: XoFile, block: Block) {
        // Blocks without tag data are skipped, which keeps the previous tag and content.
        val blockData = block.tag ?: return
        val tag = blockData.javaClass.name + "@" + Integer.toHexString(blockData.hashCode())
        // An equal tag means the same class and hash code, so rebinding that data is skipped
        // before the base view or the component is touched.
        if (TextUtils.equals(tag, this.boundTag)) return
        this.boundTag = tag
        
        super.bindData(file, block)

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
