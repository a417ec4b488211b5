/*
 * A full-size ad container with a three-state lifecycle: binding data makes it ready to show,
 * showing marks it shown, and hiding returns it to awaiting data, the only state in which
 * refreshing the ad is allowed.
 */
package com.dz.business.video.feed.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.ui.widget.DzFrameLayout

class DrawAdContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_WAITING_BIND_AD = -1
        const val STATUS_WAITING_TO_SHOW = 0
        const val STATUS_SHOWN = 1
    }

    var mStatus = STATUS_WAITING_BIND_AD
    fun onBindAdData() {
        mStatus = STATUS_WAITING_TO_SHOW
    }

    fun onViewShow() {
        mStatus = STATUS_SHOWN
    }

    fun onViewHidden() {
        mStatus = STATUS_WAITING_BIND_AD
    }

    fun hasCache() = mStatus == STATUS_WAITING_TO_SHOW

    fun canRefreshAd() = mStatus == STATUS_WAITING_BIND_AD

    fun onBindToPageItemView(flAdContainer: FrameLayout) {
        // Re-adding is skipped when already attached here; otherwise the view leaves its old
        // parent first, because a view can only have one parent.
        if (parent !== flAdContainer) {
            (parent as? ViewGroup)?.removeView(this)
            flAdContainer.addView(
                this,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                })
        }

    }
}
