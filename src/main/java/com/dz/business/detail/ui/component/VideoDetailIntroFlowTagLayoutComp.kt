/*
 * Lays out a short drama's intro tags as tappable chips in a flow layout, with one inflated item
 * view per string in the bound list. Each chip's click records an element track and then starts a
 * search for that tag's text. The recycler and exposure overrides delegate to RecyclerItemHelper.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.track.impl.trackElement
import com.dz.business.base.search.SearchMR
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutBinding
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 *@Description 短剧简介标签流式布局
 *
 */
class VideoDetailIntroFlowTagLayoutComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompVideoDetailIntroFlowTagLayoutBinding, List<String>?>(context, attrs, defStyleAttr) {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }


    override fun bindData(data: List<String>?) {
        super.bindData(data)
        // Old chips are cleared on every bind, before the empty check, so a null or empty list
        // leaves no stale chips behind and also hides the layout.
        mViewBinding.flTag.removeAllViews()
        if (data.isNullOrEmpty()) {
            mViewBinding.flTag.visibility = View.GONE
            return
        }
        mViewBinding.flTag.visibility = View.VISIBLE
        data?.forEach { item ->
            val binding = DetailCompVideoDetailIntroFlowTagLayoutItemBinding.inflate(
                LayoutInflater.from(context), mViewBinding.flTag, true
            )
            binding.tvLabel.text = NullSafeUtil.nullToEmpty(item)

            // Each listener captures its own item, so tapping a chip searches that chip's text
            // rather than the last tag bound.
            binding.root.registerClickAction() {
                it.trackElement("简介标签")
                // The search opens with searchType 6 and searchSkip set, after the element track
                // has recorded the tapped view.
                SearchMR.get().search().apply {
                    searchTitle = NullSafeUtil.nullToEmpty(item)
                    searchType = 6
                    searchSkip = true
                }.start()
            }
        }
    }


    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun nestExpose(exposeView: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, exposeView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }
}
