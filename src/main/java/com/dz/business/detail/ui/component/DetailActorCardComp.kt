/*
 * Shows the bound actors as a horizontally scrolling row of item cells and hides the whole card
 * when there are none.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.utils.RecyclerItemBuilder
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.detail.databinding.DetailCompActorCardBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 演员卡片：一行横向滑动的演员条目，没有演员时不显示。
 */
class DetailActorCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompActorCardBinding, List<ActorCardInfoVo>>(context, attrs, defStyleAttr) {

    override fun initView() {
        mViewBinding.drv.setLinearHorizontalLayoutManager()
    }

    override fun initData() {}

    override fun initListener() {}

    override fun bindData(data: List<ActorCardInfoVo>?) {
        super.bindData(data)
        // Old cells are cleared on every bind, so rebinding with null or an empty list empties the
        // row as well as hiding the card.
        mViewBinding.drv.removeAllCells()
        visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        if (!data.isNullOrEmpty()) {
            // Each actor in the list is built into a DetailActorCardItemComp cell.
            mViewBinding.drv.addCells(RecyclerItemBuilder.buildItems(DetailActorCardItemComp::class.java, data))
        }
    }
}
