/*
 * Records the chapter id each appended block view was last bound to. It keeps the first and second
 * bound views in process-wide companion slots, so the showing chapter can be read without holding
 * a view reference.
 */
package com.dz.business.reader.ui.component.block

import android.annotation.SuppressLint
import android.content.Context
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView

/**
 * 章末追加的块（运营位、推书）。最近绑定的两个块记在 firstBlock / secondBlock，
 * 当前展示的章节取自第一个块。
 */
@SuppressLint("ViewConstructor")
class ReaderAppendBlockView(context: Context) : ExtPageBlockView(context) {

    private var chapterId: String? = null

    override fun bindData(file: XoFile, block: Block) {
        chapterId = file.fid
        // A view takes the first slot when that slot is empty or already holds it; any other view
        // overwrites the second slot.
        if (firstBlock == null || firstBlock === this) setFirstBlock(this) else setSecondBlock(this)
    }

    companion object {
        private var firstBlock: ReaderAppendBlockView? = null
        private var secondBlock: ReaderAppendBlockView? = null

        fun setFirstBlock(view: ReaderAppendBlockView?) {
            firstBlock = view
        }

        fun setSecondBlock(view: ReaderAppendBlockView?) {
            secondBlock = view
        }

        fun currentShowChapterId(): String? = firstBlock?.chapterId
    }
}
