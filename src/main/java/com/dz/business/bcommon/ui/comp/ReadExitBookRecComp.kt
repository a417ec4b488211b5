/*
 * Fills one row with a RecommendBookInfo's title; a tap first calls the host's onBookClick, if a
 * listener is set, and then starts the reader with the book's id.
 */
package com.dz.business.bcommon.ui.comp

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.data.bean.RecommendBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.bcommon.databinding.BcommonCompReadExitBookRecBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

/**
 * One recommended book of the exit-reader dialog: its title; a tap tells the dialog and opens the
 * book.
 */
class ReadExitBookRecComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BcommonCompReadExitBookRecBinding, RecommendBookInfo>(context, attrs, defStyleAttr),
    ActionListenable<ReadExitBookRecComp.ActionListener> {

    interface ActionListener : listener.ActionListener {
        fun onBookClick()
    }

    /**
     * Null until the host assigns it; taps still open the book, only without the callback.
     */
    override var mActionListener: ActionListener? = null

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction {
            // Without bound data the tap is ignored, so neither the listener nor the reader hears
            // of it.
            val book = mData ?: return@registerClickAction
            mActionListener?.onBookClick()
            ReaderMR.get().reader().apply { bookId = book.id }.start()
        }
    }

    override fun bindData(data: RecommendBookInfo?) {
        super.bindData(data)
        // A null bean sets null text, which the TextView shows as empty.
        mViewBinding.tvBookName.text = data?.title
    }
}
