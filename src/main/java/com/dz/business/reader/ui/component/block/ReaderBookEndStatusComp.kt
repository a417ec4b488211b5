/*
 * Maps the bookStatus of the block's chapter bean onto two string pairs, one for the status line
 * and one for the tip. Both lines are coloured from the reader style.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.ColorStyle

/** 终章页的完结状态：bookStatus 2 是已完结，其余是连载中。 */
class ReaderBookEndStatusComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndStatusCompBinding, EmptyBlockInfo>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindData(data: EmptyBlockInfo?) {
        super.bindData(data)
        // Null data, a payload that is not a LoadOneChapterBean, or any status other than 2 all
        // count as not finished, so the serial strings show.
        val finished = (data?.blockData as? LoadOneChapterBean)?.bookStatus == 2
        mViewBinding.tvStatus.setText(if (finished) R.string.reader_book_end_finished else R.string.reader_book_end_serial)
        mViewBinding.tvTip.setText(if (finished) R.string.reader_book_end_finished_tip else R.string.reader_book_end_serial_tip)
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.tvStatus.setTextColor(colorStyle.textColor)
        // The tip takes the status colour and the headline takes the text colour, so the two lines
        // differ whenever the style's colours do.
        mViewBinding.tvTip.setTextColor(colorStyle.statusColor)
    }
}
