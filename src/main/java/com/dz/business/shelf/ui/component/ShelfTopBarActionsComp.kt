/*
 * Top bar of the shelf with welfare, reading-record and search buttons; clicks are routed to
 * inherited handlers, and as a recycler item its lookups, layout params and exposure events are
 * delegated to RecyclerItemHelper.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.shelf.databinding.ShelfTopBarActionsBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper

class ShelfTopBarActionsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShelfBaseTopBarActionsComp<ShelfTopBarActionsBinding>(
    context, attrs, defStyleAttr
) {

    /**
     * Each tap area maps to one inherited handler, so changing what a button does means changing
     * the base class, not this method.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.rlWelfare) {
            onWelfareClick()
        }
        registerClickAction(mViewBinding.rlReadRecord) {
            onReadRecordClick()
        }
        registerClickAction(mViewBinding.rlSearch) {
            onSearchClick()
        }
    }

    /**
     * Lookups go through the helper so this view finds its own cell, list and position.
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
     * Unlike the title item, visibility changes are passed on to the helper for exposure handling.
     */
    override fun onExpose(isVisible: Boolean) {
        RecyclerItemHelper.onExpose(this, isVisible)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, rv)
    }
}
