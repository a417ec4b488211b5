/*
 * Shows a StoreColumn's title in one text view. It registers no listeners and does no exposure
 * reporting of its own. Every RecyclerItemHelper member is overridden only to forward explicitly
 * to RecyclerItemHelper, so list and exposure behaviour comes from that implementation.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideoColumnTitleCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItem as RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoColumnTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoColumnTitleCompBinding, StoreColumn>(context, attrs, defStyleAttr),
    RecyclerItemHelper<StoreColumn> {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    /**
     * 曝光recycler view
     */
    override fun nestExpose(recyclerView: DzRecyclerView) {
        super<RecyclerItemHelper>.nestExpose(recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View?
    ): RecyclerView.LayoutParams {
        return super<RecyclerItemHelper>.onCreateRecyclerViewItem(rv, itemView)
    }

    /**
     * Only forwards, so this title row has no exposure report of its own here.
     */
    override fun onExpose(isExpose: Boolean) {
        super<RecyclerItemHelper>.onExpose(isExpose)
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return super<RecyclerItemHelper>.getRecyclerCell()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super<RecyclerItemHelper>.getRecyclerViewItemPosition()
    }

    override fun decideExposeView() {
        super<RecyclerItemHelper>.decideExposeView()
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return super<RecyclerItemHelper>.getNestRecyclerView(itemView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super<RecyclerItemHelper>.getRecyclerView()
    }

    override fun bindData(data: StoreColumn?) {
        // The base bindData runs first, even for a null column.
        super.bindData(data)
        // A null column leaves the previous title on screen.
        data?.let {
            mViewBinding.apply {
                // A null title gives the TextView null text, which shows empty.
                tvTitle.text = it.title
            }
        }
    }
}
