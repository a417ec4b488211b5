/*
 * Bottom bar for the read-record edit mode. It shows how many items are selected and a delete
 * button that is dimmed when nothing is selected. The bound pair holds a tab label and the
 * selected ids. Tapping delete notifies the registered OnDeleteListener.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dz.business.shelf.databinding.ShelfReadRecordDeleteCompBinding
import com.dz.business.shelf.utils.ShelfThemeDelegate
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import listener.ActionListenable
import listener.ActionListener

class ReadRecordDeleteComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfReadRecordDeleteCompBinding,
        Pair<String, List<String>>?>(context, attrs, defStyleAttr),
    ActionListenable<ReadRecordDeleteComp.OnDeleteListener> {

    interface OnDeleteListener : ActionListener {
        fun onDeleteClick()
    }


    /**
     * Returns the ids from the last bound pair, or an empty list before any data is bound or after
     * null is bound.
     */
    fun getDeleteBookIds(): List<String> {
        return mData?.second ?: emptyList()
    }

    override var mActionListener: OnDeleteListener? = null

    /**
     * Null data or an empty id list both hide the count and set delete to half alpha. The label
     * "阅读记录" counts books, and any other label counts short dramas.
     */
    override fun bindData(data: Pair<String, List<String>>?) {
        super.bindData(data)
        if (null == data) {
            mViewBinding.tvCheck.visibility = View.GONE
            mViewBinding.tvDelete.alpha = 0.5f
            return
        }
        val bookNum = data.second.size
        if (bookNum > 0) {
            mViewBinding.tvCheck.visibility = View.VISIBLE
            mViewBinding.tvCheck.text = if (data.first == "阅读记录") {
                "已选择 $bookNum 本书"
            } else {
                "已选择 $bookNum 部短剧"
            }
            mViewBinding.tvDelete.alpha = 1f
        } else {
            mViewBinding.tvCheck.visibility = View.GONE
            mViewBinding.tvDelete.alpha = 0.5f
        }
    }

    override fun initView() {
        // The themed value is used as a color resource for both texts, and the default colors stay
        // when it is null.
        val cornerRadius = ShelfThemeDelegate.getCornerRadius()
        cornerRadius?.let {
            mViewBinding.tvCheck.setTextColor(getColor(it))
            mViewBinding.tvDelete.setTextColor(getColor(it))
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // The dimmed state is only visual, so the listener also fires when no ids are selected.
        registerClickAction(mViewBinding.tvDelete) {
            mActionListener?.onDeleteClick()
        }
    }
}
