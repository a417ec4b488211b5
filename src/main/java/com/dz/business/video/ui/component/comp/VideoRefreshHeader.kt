/*
 * A pull-to-refresh header for SmartRefreshLayout that fades in its Lottie animation and label
 * once the pull percent passes 0.5. Below that point, it reports to a DragListener how far the
 * pull is from halfway. The refresh layout calls onMoving with the pull percent and onStateChanged
 * on each state change. setDragVisibility decides whether the header may become visible at all.
 */
package com.dz.business.video.ui.component.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.video.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

@SuppressLint("RestrictedApi")
class VideoRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimpleComponent(context, attrs, defStyleAttr),
    RefreshHeader {

    /**
     * When false, onMoving never makes the header visible, although it still updates alpha.
     */
    private var dragVisible = false
    private var dragListener: DragListener? = null


    lateinit var lottieView: LottieAnimationView
    lateinit var loadingText: TextView

    private var currentSpinnerStyle = SpinnerStyle.Translate

    init {
        val headerView = LayoutInflater.from(context).inflate(R.layout.video_refresh_header, this)
        lottieView = headerView.findViewById(R.id.lottieView)
        loadingText = headerView.findViewById(R.id.tvLoading)
        lottieView.setAnimation(R.raw.video_refresh_header)
        // Stays hidden until onMoving sees a percent above 0.5.
        visibility = View.GONE
        currentSpinnerStyle = SpinnerStyle.Translate
        dragVisible = true
    }

    override fun getSpinnerStyle(): SpinnerStyle = currentSpinnerStyle

    /**
     * Returns 0, so no extra delay is requested before the layout closes the header.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }


    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // All four listed refresh states set the same label text; any other state leaves the label
        // unchanged.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                loadingText.text = "下拉刷新内容"
            }

            RefreshState.ReleaseToRefresh -> {
                loadingText.text = "下拉刷新内容"
            }

            RefreshState.Refreshing -> {
                loadingText.text = "下拉刷新内容"
            }

            RefreshState.RefreshFinish -> {
                loadingText.text = "下拉刷新内容"
            }

            else -> {

            }
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // Above half, alpha rises linearly: percent 0.75 gives 0.5, and percent 1.0 gives full
        // opacity.
        if (percent > 0.5f) {
            if (dragVisible) {
                visibility = View.VISIBLE
            }
            alpha = (percent - 0.5f) / 0.5f
        } else {
            visibility = View.GONE
            // At or below half, the header hides and the listener gets the distance from halfway.
            // For example, percent 0.2 gives 0.6, and percent 0 gives 1.0.
            val progress = (0.5f - percent) / 0.5f
            dragListener?.onDrag(progress)
        }
    }

    fun setDragVisibility(isVisible: Boolean) {
        dragVisible = isVisible
    }

    fun getRefreshDragListener(): DragListener? = dragListener

    fun setRefreshDragListener(dragListener: DragListener?) {
        this.dragListener = dragListener
    }

    interface DragListener {
        fun onDrag(progress: Float)
    }

    companion object
}
