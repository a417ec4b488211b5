/*
 * Shows a StoreColumn as a three-column grid inside its nested DzRecyclerView, with one
 * Video3nItemComp cell for each entry in the column's items. initView sets up the list once: no
 * item animator, a 3-span grid and an ExposableComponent decoration. bindData can then refill that
 * list on every bind. Each RecyclerItemHelper member is overridden only to forward explicitly to
 * the RecyclerItemHelper implementation. Per-cell exposure reporting happens in Video3nItemComp,
 * not here.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideo3nCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItem as RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import storeui.ExposableComponent

class Video3nComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideo3nCompBinding, StoreColumn>(context, attrs, defStyleAttr),
    RecyclerItemHelper<StoreColumn> {

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.rv.apply {
            // Removing the item animator means a rebind replaces cells with no change animation.
            itemAnimator = null
            // The span count of 3 makes each row hold three cells, so seven items fill three rows
            // with one cell in the last row.
            setGridLayoutManager(3)
            // Both sizes are given in dp and converted to pixels with DimenUtils.dp2px before they
            // reach the decoration.
            addItemDecoration(ExposableComponent(DimenUtils.dp2px(109), DimenUtils.dp2px(12)))
        }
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
        // The base bindData runs first, even when data is null.
        super.bindData(data)
        // A null column skips setListData, so the list keeps whatever it showed before.
        data?.let {
            mViewBinding.apply {
                // Each entry of items is mapped through createCell, so the grid gets one cell for
                // each item, in list order.
                rv.setListData(it.items) {
                    createCell(it)
                }
            }
        }
    }

    companion object {

        /**
         * Pairs an item with the Video3nItemComp class inside a RecyclerCell. It lives in the
         * companion object, so it touches no instance state.
         */
        private fun createCell(data: Any?): RecyclerCell<*> {
            return RecyclerCell(Video3nItemComp::class.java, data)
        }
    }
}
