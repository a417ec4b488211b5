/*
 * Renders the load-more footer row: bound LoadEndData chooses which of the no-more, loading or
 * failure views show, and a tap in the failure state calls onRetry on the registered listener.
 * DzSmartRefreshLayout supplies the data through its RecyclerCell and registers itself as the
 * action listener.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.databinding.BbaseRvEndFooterBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener

class ListLoadEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseRvEndFooterBinding, LoadEndData>(
    context, attrs, defStyleAttr
), ActionListenable<ListLoadEndComp.LoadEndActionListener> {

    companion object {
        /**
         * These status codes are shared with DzSmartRefreshLayout, which stores and compares them.
         */
        const val STATUS_LOADING = 0
        const val STATUS_LOAD_FAIL = 1
        const val STATUS_NO_MORE = 2
        const val STATUS_READY = 3
    }

    override var mActionListener: LoadEndActionListener? = null

    /**
     * footer中的状态
     */
    private var status = STATUS_NO_MORE

    /**
     * 更新footer中的状态
     */
    private fun updateStatus(status: Int, showAppBrandWhenNoMoreData: Boolean) {
        this.status = status
        mViewBinding.apply {
            // The root is made visible first, so that a GONE left over from an earlier unbranded
            // no-more state does not carry over to other states.
            footerRoot.visibility = View.VISIBLE
            when (status) {
                STATUS_NO_MORE -> {
                    if (showAppBrandWhenNoMoreData) {
                        llNoMore.visibility = View.VISIBLE
                        llLoading.visibility = View.GONE
                    } else {
                        footerRoot.visibility = View.GONE
                    }
                }

                STATUS_LOADING -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                    lottieView.visibility = View.VISIBLE
                    tvLoading.text = "加载中..."
                }

                // In the ready state both inner views are hidden, so the footer row shows as empty
                // space.
                STATUS_READY -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.GONE
                }

                STATUS_LOAD_FAIL -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                    lottieView.visibility = View.GONE
                    tvLoading.text = "加载失败，点击重试"
                }
            }
        }
    }

    override fun bindData(data: LoadEndData?) {
        super.bindData(data)
        data?.let {
            updateStatus(it.status, it.showAppBrandWhenNoMoreData)
            // A background is applied only when a colour is given; a null leaves whatever colour
            // the view already has.
            if (null != it.bgColor) {
                mViewBinding.footerRoot.setBackgroundColor(it.bgColor)
            }
        }
    }

    override fun initView() {
        // The footer shows the loading state until the first data is bound.
        updateStatus(STATUS_LOADING, true)
    }

    override fun initListener() {
        registerClickAction(this) {
            // Taps in any other state are ignored.
            if (status == STATUS_LOAD_FAIL){
                mActionListener?.onRetry()
            }
        }
    }

    override fun initData() {
    }


    interface LoadEndActionListener : ActionListener {
        fun onRetry()
    }
}
