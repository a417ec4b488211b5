/*
 * Draws one settings row in the second style from a SettingItemStyle2Bean. Besides the title and
 * divider, bindData picks one of two layouts. One is a right arrow with optional detail text in
 * tvDetails; the other has no arrow and shows the detail text in tvDetails1. As in the first
 * style, a tap hands the held data to the ItemClickListener in mActionListener. The
 * recycler-related overrides all pass this component to RecyclerItemHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener
import setting.SettingItemStyle2Bean

/**
 * 设置项(样式二）
 */
class SettingItemStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle2CompBinding, SettingItemStyle2Bean>(
    context,
    attrs,
    defStyleAttr
), ActionListenable<SettingItemStyle2Comp.ItemClickListener> {

    /**
     * Stays null until the owner registers a listener; until then, taps are dropped.
     */
    override var mActionListener: ItemClickListener? = null

    override fun bindData(item: SettingItemStyle2Bean?) {
        super.bindData(item)
        // A null item leaves every view as it was.
        item?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.viewLine.visibility = if (it.showLine()) View.VISIBLE else View.GONE
            // The first branch runs when isHideArrow is true or isShowDetails is false. The second
            // runs only when isHideArrow is false and isShowDetails is true. For example,
            // isHideArrow=false with isShowDetails=true hides the arrow and puts the details in
            // tvDetails1.
            if (it.isHideArrow || !it.isShowDetails) {
                //显示箭头，详情按需显示
                mViewBinding.ivRight.visibility = View.VISIBLE
                // Hiding tvDetails1 here, and tvDetails in the other branch, keeps at most one
                // detail text visible.
                mViewBinding.tvDetails1.visibility = View.GONE
                // tvDetails gets its text even when isShowDetails is false and the view is about
                // to be hidden.
                mViewBinding.tvDetails.text = it.getDetails()
                mViewBinding.tvDetails.visibility =
                    if (it.isShowDetails) View.VISIBLE else View.GONE
            } else {
                //隐藏箭头显示详情
                mViewBinding.ivRight.visibility = View.GONE
                mViewBinding.tvDetails.visibility = View.GONE
                mViewBinding.tvDetails1.visibility = View.VISIBLE
                mViewBinding.tvDetails1.text = it.getDetails()
            }
        }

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

    override fun initData() {
    }

    override fun initListener() {
        // The listener is looked up at tap time, so one registered after initListener still
        // receives taps.
        registerClickAction {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun initView() {

    }

    interface ItemClickListener : ActionListener {

        fun onItemClick(item: SettingItemStyle2Bean?)
    }
}
