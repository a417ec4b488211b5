/*
 * Draws one episode-range tab and passes taps to whatever listener is set in mActionListener. The
 * highlight comes only from isDefault of the bound VideoSubChapter, so a tap changes nothing here
 * until the tab is rebound.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.detail.R
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.detail.databinding.DetailCompCatalogTabBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

/**
 * 选集页顶部的分段标签（每段 30 集，如 "1-30"），选中的一段高亮。
 */
class CatalogTabComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompCatalogTabBinding, VideoSubChapter>(context, attrs, defStyleAttr),
    ActionListenable<CatalogTabComp.ActionListener> {

    interface ActionListener : listener.ActionListener {
        fun onItemClick(chapter: VideoSubChapter)
    }

    override var mActionListener: ActionListener? = null

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // With no bound data or no listener, the tap is a no-op.
            mData?.let { mActionListener?.onItemClick(it) }
        }
    }

    override fun bindData(data: VideoSubChapter?) {
        super.bindData(data)
        data ?: return
        // startIndex is zero-based and inclusive, and endIndex is exclusive. For example,
        // startIndex 0 and endIndex 30 read 1-30.
        mViewBinding.tvTab.text = "${data.startIndex + 1}-${data.endIndex}"
        mViewBinding.tvTab.setTextColor(
            getColor(if (data.isDefault == 1) R.color.common_FFFF6600 else R.color.common_FF222222)
        )
    }
}
