/*
 * Shows a single title string as a recycler item on the shelf; the text is set on bind, and
 * recycler lookup, layout and nested exposure are handed to RecyclerItemHelper while its own
 * exposure callback does nothing.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.shelf.databinding.ShelfItemRecTitleCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfRecTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfItemRecTitleCompBinding, String>(
    context, attrs, defStyleAttr
) {

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Super runs first so the base keeps the data; a null title leaves the previously shown text
     * unchanged, which matters when the view is reused.
     */
    override fun bindData(data: String?) {
        super.bindData(data)

        data?.let {
            mViewBinding.tvTitle.text = data
        }

    }

    /**
     * Locates this view's cell, list and position through the helper, which works from the view
     * itself.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemHelper.findItemPosition(this)

    override fun onCreateRecyclerViewItem(rv: DzRecyclerView, itemView: View) =
        RecyclerItemHelper.createLayoutParams(this, rv, itemView)

    override fun getNestRecyclerView(root: View) = RecyclerItemHelper.findNestRecyclerView(this, root)

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    /**
     * Left empty, so becoming visible or hidden triggers no exposure handling for the title.
     */
    override fun onExpose(isVisible: Boolean) {

    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, rv)
    }
}
