/*
 * Draws one settings row in the first style from an ExposableComponent. bindData sets the title,
 * its text size, and whether the divider line and right icon are shown. A tap anywhere on the row
 * hands the data the component holds to the ItemClickListener in mActionListener, when one is set.
 * The recycler-related overrides all pass this component to RecyclerItemHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener
import setting.ExposableComponent

/**
 * 设置项(样式一)
 */
class SettingItemStyle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle1CompBinding, ExposableComponent>(
    context, attrs, defStyleAttr
), ActionListenable<SettingItemStyle1Comp.ItemClickListener> {

    /**
     * Set by the owner of the row; while it is null, taps do nothing.
     */
    override var mActionListener: ItemClickListener? = null
    override fun bindData(item: ExposableComponent?) {
        super.bindData(item)
        mViewBinding.tvTitle.text = item?.title
        // textSize is applied in raw pixels rather than sp, so the value must already be scaled
        // for the screen.
        mViewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, item?.textSize!!)
        // showLine() and showRightIcon() each control one view; any result other than true hides
        // that view.
        mViewBinding.viewLine.visibility = if (item?.showLine() == true) View.VISIBLE else View.GONE
        mViewBinding.ivRight.visibility = if (item?.showRightIcon() == true) View.VISIBLE else View.GONE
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
        // The whole row is the click target. mData is read at tap time, so the listener receives
        // whatever the component holds then.
        registerClickAction {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun initView() {

    }

    /**
     * Implemented by the screen that owns the row, to react to taps on it.
     */
    interface ItemClickListener : ActionListener {

        fun onItemClick(item: ExposableComponent?)
    }

}
