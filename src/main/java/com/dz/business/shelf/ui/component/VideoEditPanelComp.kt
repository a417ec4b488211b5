/*
 * Bottom panel for video edit mode that shows how many items are selected and offers delete and
 * exit. bindData receives the current selection list and refreshes the delete button; tapping
 * delete hands that same list to onItemDelListener, and exit broadcasts an edit-mode-off event.
 * Recycler behaviour is delegated to RecyclerItemHelper.
 */
package com.dz.business.shelf.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.databinding.ShelfVideoEditPanelCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import event.BookshelfManagerHolder

/**
 * 视频编辑面板
 */
class VideoEditPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UIConstraintComponent<ShelfVideoEditPanelCompBinding, Pair<MutableList<BaseBean>, Int?>>(
    context,
    attrs,
) {

    /**
     * Set by the owner to do the actual removal; the panel only forwards the selection, and if
     * unset a delete tap does nothing beyond the empty check.
     */
    var onItemDelListener: ((selectedItems: MutableList<BaseBean>) -> Unit)? = null

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvExitEdit) {
            // Sends EditBookMode(false) to leave edit mode; the panel does not hide itself here.
            BookshelfManagerHolder.Companion.get().editBookMode().send(EditBookMode(false))
        }
        registerClickAction(mViewBinding.tvDelete) {
            // Reads the list from the last bindData; before any bind mData is null, which counts
            // as empty and shows the prompt.
            val selectedItems = mData?.first
            if (selectedItems.isNullOrEmpty()) {
                ToastUtil.show("请选择需要删除的内容")
                return@registerClickAction
            }
            onItemDelListener?.invoke(selectedItems)
        }
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: Pair<MutableList<BaseBean>, Int?>?) {
        super.bindData(data)
        // Null data skips the update, leaving the button as it was.
        data?.let {
            if (it.first.isNotEmpty()) {
                mViewBinding.tvDelete.text = "删除所选(${it.first.size})"
                mViewBinding.tvDelete.alpha = 1.0f
                mViewBinding.tvDelete.isClickable = true
            } else {
                mViewBinding.tvDelete.text = "删除所选(0)"
                mViewBinding.tvDelete.alpha = 0.5f
                mViewBinding.tvDelete.isClickable = false
            }
        }
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemHelper.findItemPosition(this)

    override fun onCreateRecyclerViewItem(rv: DzRecyclerView, itemView: View) =
        RecyclerItemHelper.createLayoutParams(this, rv, itemView)

    override fun getNestRecyclerView(root: View) = RecyclerItemHelper.findNestRecyclerView(this, root)

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onExpose(isVisible: Boolean) {
        RecyclerItemHelper.onExpose(this, isVisible)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, rv)
    }
}
