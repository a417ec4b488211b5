/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation. The constructor
 * inflates the header layout into this view, makes the animation view square when AppConfig
 * supplies a size, and loads AppConfig's animation or the bundled raw resource. State changes pass
 * straight to SimpleComponent. onFinish returns 0, which SmartRefreshLayout reads as the delay in
 * milliseconds before it closes the header, so the header closes at once.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.base.R
import com.dz.business.base.utils.AppConfig
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DzRefreshHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    val lottieView: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(R.layout.bbase_refresh_dz_header, this)
        lottieView = findViewById(R.id.lottieView)
        AppConfig.getHeaderSize()?.let {
            lottieView.layoutParams = LinearLayout.LayoutParams(it, it)
        }

        lottieView.setAnimation(AppConfig.getHeaderAnimation() ?: R.raw.refresh_header)
    }

    override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }
}
