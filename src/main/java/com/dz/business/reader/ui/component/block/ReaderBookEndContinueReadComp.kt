/*
 * A tap on the continue button hands the bound read-end block info to the hosting ReaderActivity's
 * view model. Nothing happens when no data is bound or the host is not a ReaderActivity.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityUtils

/** 终章页的继续阅读：打开推荐的书，与翻过终章页一样（ReaderVM.handleBookEndBlock）。 */
class ReaderBookEndContinueReadComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndContinueReadCompBinding, EmptyBlockInfo>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvContinue) {
            // mData is the value the parent end page last passed to bindData.
            val blockInfo = mData ?: return@registerClickAction
            (ActivityUtils.getActivity(this) as? ReaderActivity)?.mViewModel?.handleBookEndBlock(blockInfo)
        }
    }
}
