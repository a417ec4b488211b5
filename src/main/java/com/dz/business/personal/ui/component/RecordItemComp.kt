/*
 * Renders one recharge record row. bindData copies the OrderRecordVo title, ctime and asset into
 * text views. It then decides, for each record, whether the description and the month header are
 * shown. The init hooks are empty, so the row has no click handling of its own. The
 * recycler-related overrides all pass this component to RecyclerItemHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 充值记录
 */
class RecordItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalRecordsItemCompBinding, OrderRecordVo>(
    context,
    attrs,
    defStyleAttr
) {


    /**
     * Nothing to set up here; all content comes from bindData.
     */
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, recyclerView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemHelper.onExpose(this, expose)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun bindData(vo: OrderRecordVo?) {
        super.bindData(vo)
        // With a null vo, no view is touched.
        vo?.let {
            mViewBinding.tvTitle.text = vo.title
            mViewBinding.tvRechargeDate.text = vo.ctime
            mViewBinding.tvAssets.text = vo.asset
            // A null description and an empty one both count as absent, so tvDesc is hidden rather
            // than shown blank.
            val showDesc = vo.description?.isNotEmpty() == true
            // Both branches set visibility explicitly, because the same row view may be bound
            // again with a different record.
            if (showDesc) {
                mViewBinding.tvDesc.visibility = View.VISIBLE
                mViewBinding.tvDesc.text = vo.description
            } else {
                mViewBinding.tvDesc.visibility = View.GONE
            }
            // showMonth is nullable; only true shows tvMonth with vo.month, while false and null
            // both hide it.
            if (vo.showMonth == true) {
                mViewBinding.tvMonth.text = vo.month
                mViewBinding.tvMonth.visibility = View.VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = View.GONE
            }
        }
    }
}
