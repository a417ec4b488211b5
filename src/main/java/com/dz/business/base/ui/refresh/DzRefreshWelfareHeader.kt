/*
 * Refresh header that pairs a Lottie view with a status TextView and changes the text as
 * SmartRefreshLayout moves between states. The constructor inflates its own layout and finds both
 * views by ID. onStateChanged sets a prompt for the pull, release and refreshing states, and
 * onFinish shows a completion text before the header closes.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.base.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The Lottie view is only looked up here; this class never starts, stops or replaces its
 * animation.
 */
class DzRefreshWelfareHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    val lottieView: LottieAnimationView
    val loadingText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.bbase_refresh_dz_header_welfare, this)
        loadingText = findViewById(R.id.tvLoading)
        lottieView = findViewById(R.id.lottieView)
    }

    override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Other states, such as None or RefreshFinish, leave whatever text was last set.
        when (newState) {
            RefreshState.PullDownToRefresh -> loadingText.text = "下拉刷新"
            RefreshState.Refreshing -> loadingText.text = "加载中..."
            // This uses the same text as PullDownToRefresh, so the label does not change when the
            // pull crosses the release threshold.
            RefreshState.ReleaseToRefresh -> loadingText.text = "下拉刷新"
            else -> {
            }
        }
    }

    /**
     * Sets the completion text and returns 500, so SmartRefreshLayout waits 500 ms before
     * collapsing the header and that text stays visible.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        loadingText.text = "加载完成"
        return 500
    }
}
