/*
 * A load-more footer for SmartRefreshLayout. It inflates its own layout and exposes the Lottie
 * animation view and the loading text for callers to drive.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.video.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class VideoLoadFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    lateinit var lottieView: LottieAnimationView
    lateinit var loadingText: TextView

    init {
        // Inflating with this component as root attaches the layout at once, so both lateinit
        // fields are set before any caller can read them.
        val headerView = LayoutInflater.from(context).inflate(R.layout.video_load_footer, this)
        lottieView = headerView.findViewById(R.id.lottieView)
        loadingText = headerView.findViewById(R.id.tvLoading)
    }
}
