/*
 * Shows the bound book's name and routes back, batch-order and more taps to the
 * TitleActionListener. It recolours itself from ReaderConfig's current theme at init and again on
 * each colour-style change event.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuTitleCompBinding
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

/**
 * Title bar of the reader menu: back, the book's name, batch order and more.
 */
class MenuTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderMenuTitleCompBinding, BookEntity>(context, attrs, defStyle),
    ActionListenable<TitleActionListener> {

    /**
     * No view in this bar calls onShareClick.
     */
    override var mActionListener: TitleActionListener? = null

    override fun initData() {}

    override fun initView() {
        updateTheme()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivBack) { mActionListener?.onBackClick() }
        registerClickAction(mViewBinding.tvBatchOrder) { mActionListener?.batchOrder() }
        registerClickAction(mViewBinding.ivMore) { mActionListener?.onMoreClick() }
    }

    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        // A null book clears the title.
        mViewBinding.tvTitle.text = data?.book_name
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only the change signal is used; its payload is ignored, and the current theme is read
        // again.
        ReaderInsideEvents.get().colorStyleChanged().observe(lifecycleOwner, lifecycleTag) {
            updateTheme()
        }
    }

    private fun updateTheme() {
        val theme = ReaderConfig.currentTheme()
        // The back and more icons are not recoloured; only the background and the two texts follow
        // the theme.
        setBackgroundColor(theme.bgColor)
        mViewBinding.tvTitle.setTextColor(theme.textColor)
        mViewBinding.tvBatchOrder.setTextColor(theme.textColor)
    }
}
