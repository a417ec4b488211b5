/*
 * Binds the read-end block info to three children (status, recommendation, continue button) and
 * forwards colour styles to the first two. Font size and layout changes are ignored.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.databinding.ReaderBookEndCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * 终章页：书的完结状态，读完页推荐的书（ReadEndResponse 的第 index 本）与继续阅读按钮。
 * 数据是读完页文件（ContentLoader.buildReadEndFile）的空白块信息。
 */
class ReaderBookEndComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndCompBinding, EmptyBlockInfo>(context, attrs, defStyleAttr), BlockComponent {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    override fun bindViewData(fid: String, block: Block) {
        // A block whose tag is not EmptyBlockInfo binds null; the recommendation then hides, and
        // that also hides the continue button.
        bindData(block.tag as? EmptyBlockInfo)
    }

    override fun bindData(data: EmptyBlockInfo?) {
        super.bindData(data)
        mViewBinding.compStatus.bindData(data)
        // The recommendation must be bound before the visibility check below, because its
        // visibility decides the continue button's.
        mViewBinding.compRecommend.bindData(data)
        mViewBinding.compContinueRead.bindData(data)
        // Without a recommendation there is nothing to continue to.
        mViewBinding.compContinueRead.visibility =
            if (mViewBinding.compRecommend.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // The continue button gets no colour style.
        mViewBinding.compStatus.setColorStyle(colorStyle)
        mViewBinding.compRecommend.setColorStyle(colorStyle)
    }

    override fun setFontSize(fontSize: Int) {}

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {}
}
