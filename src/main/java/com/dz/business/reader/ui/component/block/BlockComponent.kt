package com.dz.business.reader.ui.component.block

import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * A component shown inside a reader block view: bound to the block's file and data, restyled with
 * the reader, and told around a page snapshot.
 */
interface BlockComponent {
    fun bindViewData(fid: String, block: Block)
    fun setColorStyle(colorStyle: ColorStyle)
    fun setFontSize(fontSize: Int)
    fun setLayoutStyle(layoutStyle: LayoutStyle)
    fun beforeCapture() {}
    fun afterCapture() {}
}
