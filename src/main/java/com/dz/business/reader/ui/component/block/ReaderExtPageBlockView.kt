/*
 * Wraps any BlockComponent inside an extended reader page: addBlock moves the component's view
 * into this page to fill it, and bindData hands each new block data to the component once. Capture
 * callbacks and color, font size and layout changes go to the component after the base view
 * handles them. With no component they reach only the base view.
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
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

@SuppressLint("ViewConstructor")
class ReaderExtPageBlockView @JvmOverloads constructor(
    context: Context,
    styleRes: Int,
    attrs: AttributeSet? = null
) : ExtPageBlockView(
    context, styleRes, attrs
) {
    private var blockComponent: BlockComponent? = null
    private var boundTag: String? = null

    /**
     * Returns this, so a page can be created and filled in one expression.
     */
    fun addBlock(blockComp: BlockComponent): ReaderExtPageBlockView {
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

    override fun afterCapture() {
        blockComponent?.afterCapture()
    }

    override fun beforeCapture() {
        blockComponent?.beforeCapture()
    }

    override fun bindData(file: XoFile, block: Block) {
        val blockData = block.tag ?: return
        val tag = blockData.javaClass.name + "@" + Integer.toHexString(blockData.hashCode())
        // A matching tag, built from the class name and hex hash as above, means this data is
        // already bound, so nothing is redone.
        if (TextUtils.equals(tag, this.boundTag)) return
        this.boundTag = tag
        super.bindData(file, block)


        // The component is called only after the base bind has run for the same block.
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
