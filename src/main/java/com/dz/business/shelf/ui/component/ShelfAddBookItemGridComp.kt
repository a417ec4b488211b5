/*
 * Shows the add tile in the shelf grid, which leads to the store tab. Its Int data carries no
 * content. bindData only hides the tile while ShelfMainVM.isEditMode is set. A tap first leaves
 * edit mode through an EditBookMode(false) event, then opens the main page on the store tab and
 * tags the click for tracking.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.databinding.ShelfAddBookItemCompBinding
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.track.impl.applyTrackProperties
import event.BookshelfManagerHolder
import com.dz.foundation.ui.view.recycler.RecyclerItem

class ShelfAddBookItemGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    UIConstraintComponent<ShelfAddBookItemCompBinding, Int>(context, attrs),
    RecyclerItem<Int>, ShelfItemMarkerI {

    /**
     * Gives callers outside the component access to the add icon view.
     */
    fun getAddImageView(): ImageView = mViewBinding.ivAdd

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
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

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRecyclerView)
    }

    override fun initData() {}

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, dzRecyclerView, view)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemHelper.onExpose(this, exposed)
    }

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.ivAdd) {
            // Edit mode is posted off before navigating, so leaving the shelf from this tile also
            // ends editing.
            if (ShelfMainVM.isEditMode) {
                BookshelfManagerHolder.get().editBookMode().post(EditBookMode(false))
            }
            val intent = MainMR.get().main()
            intent.selectedTab = "store"
            intent.start()
            // Track properties are attached to the tapped view after navigation has started.
            it.applyTrackProperties(
                elementContent = "书架更多",
                contentType = "store"
            )
        }
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        // INVISIBLE rather than GONE keeps the tile's space, so the grid cells around it do not
        // shift when edit mode toggles.
        visibility = if (ShelfMainVM.isEditMode) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }
}
