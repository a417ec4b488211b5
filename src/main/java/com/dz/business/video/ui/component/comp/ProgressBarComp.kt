/*
 * Shows video playback progress, the buffered share and a pay-point marker on a VideoSeekBar, and
 * routes seek gestures through a ProgressBarTouchHandler. Positions in milliseconds are scaled
 * into seek bar units using the duration given to setDuration, so setDuration must come before
 * setCurrentPosition, setCachePercent and setPreviewPosition. Touches reach the handler through an
 * interceptor registered on an activity-level TouchInterceptorConstraintLayout;
 * bindTouchInterceptor attaches it and unBindTouchInterceptor detaches it, and they are used as a
 * pair. Three style methods switch the bar height, drawables and marker radius, and the peek-time
 * methods show or hide the time labels.
 */
package com.dz.business.video.ui.component.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.volc.vod.scenekit.utils.TimeUtils
import com.dz.business.base.view.TouchInterceptorConstraintLayout
import com.dz.business.video.R
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.databinding.VideoProgressBarCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener
import util.ActivityUtils

/**
 * DESC：进度条组件
 */
class ProgressBarComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<VideoProgressBarCompBinding, VideoLoadInfo>(
        context,
        attrs,
        defStyleAttr
    ),
    ActionListenable<ProgressBarComp.ExposableComponent> {

    override var mActionListener: ExposableComponent? = null
    private var duration = 0L
    /**
     * Preview position as a fraction of the duration, set by setPreviewPosition. It reaches the
     * seek bar only when one of the style methods runs next.
     */
    private var previewProgress = 0.0

    /**
     * Created in initView and null before that. Until then, the seek and touch calls that go
     * through it do nothing.
     */
    private var seekController: ProgressBarTouchHandler? = null

    private fun setProgressDrawable(resId: Int) {
        mViewBinding.seekBar.progressDrawable =
            ResourcesCompat.getDrawable(resources, resId, null)
    }

    private fun setThumbDrawable(resId: Int) {
        mViewBinding.seekBar.thumb =
            ResourcesCompat.getDrawable(resources, resId, null)
    }

    override fun initData() {

    }

    override fun setActionListener(listener: ExposableComponent?) {
        super.setActionListener(listener)
    }

    override fun decideExposeView() = RecyclerItemHelper.decideExposeView(this)
    override fun getActionListener(): ExposableComponent? = super.getActionListener()

    override fun initListener() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The handler receives this component. The seek listener and the duration are forwarded to
        // it later.
        seekController = ProgressBarTouchHandler(this)
        val seekBar = mViewBinding.seekBar
        // Returning false leaves the bar's own touch handling in place, so the listener consumes
        // nothing.
        seekBar.setOnTouchListener { _, _ -> false }
        // The top padding leaves room above the track. VideoSeekBar draws the pay point at
        // paddingTop plus its radius.
        seekBar.setPadding(0, DimenUtils.dip2px(46).toInt(), 0, 0)
    }

    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        setViewData(data)
    }

    private fun setViewData(data: VideoLoadInfo?) {

    }

    override fun onExpose(isExpose: Boolean) = RecyclerItemHelper.onExpose(this, isExpose)

    override fun nestExpose(recyclerView: DzRecyclerView) =
        RecyclerItemHelper.exposeNestRecyclerView(this, recyclerView)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemHelper.findRecyclerCell(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemHelper.findItemPosition(this)

    override fun getNestRecyclerView(focusChild: View?): DzRecyclerView? =
        RecyclerItemHelper.findNestRecyclerView(this, focusChild)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemHelper.findRecyclerView(this)

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams? = RecyclerItemHelper.createLayoutParams(this, parent, child)

    /**
     * Finds the activity's container at runtime by the resource name
     * touch_interceptor_content_view. getIdentifier yields 0 when no such id exists, and then
     * nothing is bound.
     */
    fun bindTouchInterceptor() {
        Logger.log(TAG, "bindTouchInterceptor}")
        ActivityUtils.getActivity(this)?.let { activity ->
            val identifier = context.resources.getIdentifier(
                "touch_interceptor_content_view",
                "id",
                context.packageName
            )
            if (identifier != 0) {
                activity.findViewById<TouchInterceptorConstraintLayout>(identifier)
                    ?.bindTouchInterceptor(touchInterceptor)
            }
        }
    }

    /**
     * Kept as a single instance so that unBindTouchInterceptor removes the same object that
     * bindTouchInterceptor registered.
     */
    private val touchInterceptor = object : TouchInterceptorConstraintLayout.TouchInterceptor {
        // Every event is forwarded to the handler, but it is consumed only when isTouchDownIn
        // reports true.
        override fun onTouch(event: MotionEvent): Boolean {
            seekController?.handleTouchEvent(event)
            return seekController?.isTouchDownIn() == true
        }

        // Forwards the event to the handler. Once the handler reports dragging, this stops the
        // component's parents from intercepting and claims the rest of the gesture.
        override fun onIntercept(event: MotionEvent): Boolean {
            Logger.log(TAG, "interceptTouchEvent  event.action=${event.action} ")
            seekController?.handleTouchEvent(event)
            if (seekController?.isDragging() == true) {
                this@ProgressBarComp.requestDisallowInterceptTouchEvent(true)
            }
            return seekController?.isDragging() == true
        }
    }


    /**
     * Always intercepts, so child views such as the seek bar get no touches through normal
     * dispatch while this component is hit.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun unBindTouchInterceptor() {
        Logger.log(TAG, "unBindTouchInterceptor}")
        // Resets the handler first so that a gesture in progress does not carry over after
        // detaching.
        seekController?.reset()
        ActivityUtils.getActivity(this)?.let { activity ->
            val identifier = context.resources.getIdentifier(
                "touch_interceptor_content_view",
                "id",
                context.packageName
            )
            if (identifier != 0) {
                val touchInterceptorConstraintLayout =
                    activity.findViewById<TouchInterceptorConstraintLayout>(identifier)
                touchInterceptorConstraintLayout?.unBindTouchInterceptor(touchInterceptor)
            }
        }

    }

    fun setOnSeekListener(listener: SeekListener?) {
        seekController?.setSeekListener(listener)
    }

    fun setDuration(duration: Long) {
        this.duration = duration
        // Max is at least 100, so setCachePercent has whole units per percent. For 60000 ms the
        // max is 60000; for 50 ms it is 100.
        mViewBinding.seekBar.max = Math.max(this.duration.toDouble(), 100.0).toInt()
        seekController?.setDuration(duration)
    }

    fun setCurrentPosition(currentPosition: Long, force: Boolean? = false) {
        // While the handler reports a press, playback updates are skipped so they do not pull the
        // bar away from the finger. Passing force as true overrides this.
        if (seekController?.isPressed() != true || force == true) {
            // Example: position 15000 of 60000 with max 60000 gives progress 15000. For a 50 ms
            // video at 25 ms, 0.5 times max 100 gives 50.
            val progress =
                (currentPosition.toFloat() / duration) * mViewBinding.seekBar.max
            mViewBinding.seekBar.progress = progress.toInt()
        }
    }

    /**
     * The percent is scaled to max. For example, 40 percent with max 60000 is 40 times 600, which
     * gives 24000.
     */
    fun setCachePercent(percent: Int) {
        mViewBinding.seekBar.secondaryProgress =
            (percent * (mViewBinding.seekBar.max / 100f)).toInt()
    }


    fun setSeekBarTouchStyle() {
        // The guard skips resizing and drawable swaps on repeated calls during one touch. The
        // pay-point radius is still refreshed on every call.
        if (!isTouching) {
            isTouching = true
            mViewBinding.seekBar.layoutParams = mViewBinding.seekBar.layoutParams.apply {
                height = DimenUtils.dip2px(62).toInt()
            }
            setProgressDrawable(R.drawable.video_bottom_progress_seekbar_touch)
            setThumbDrawable(R.drawable.video_seekbar_thumb_touch)

        }
        mViewBinding.seekBar.setPayPointData(
            DimenUtils.dp2px(8f), previewProgress
        )
    }

    /**
     * Clears isTouching so that the next setSeekBarTouchStyle call applies the touch look again.
     */
    fun setSeekBarPauseStyle() {
        isTouching = false
        mViewBinding.seekBar.layoutParams = mViewBinding.seekBar.layoutParams.apply {
            height = DimenUtils.dip2px(53).toInt()
        }
        setProgressDrawable(R.drawable.video_bottom_progress_seekbar_pause)
        setThumbDrawable(R.drawable.video_seekbar_thumb_pause)
        mViewBinding.seekBar.setPayPointData(
            DimenUtils.dp2px(3.5f), previewProgress
        )

    }


    /**
     * Gives the smallest height and marker radius of the three styles, and also clears isTouching.
     */
    fun setSeekBarNormalStyle() {
        isTouching = false
        mViewBinding.seekBar.layoutParams = mViewBinding.seekBar.layoutParams.apply {
            height = DimenUtils.dip2px(49).toInt()
        }
        setProgressDrawable(R.drawable.video_bottom_progress_seekbar_normal)
        setThumbDrawable(R.drawable.video_seekbar_thumb_normal)
        mViewBinding.seekBar.setPayPointData(
            DimenUtils.dp2px(1.5f), previewProgress
        )
    }

    private var isTouching = false

    /**
     * Passed to the handler through setOnSeekListener. onUserSeekStop receives the seek time
     * together with the duration.
     */
    interface SeekListener {
        fun onUserSeekStart()
        fun onUserSeekStop(seekTime: Long, duration: Long)
        fun onUserSeekPeeking(seekTime: Long)
    }

    interface ExposableComponent : ActionListener

    fun setSeekEnabled(isEnable: Boolean) {
        mViewBinding.seekBar.isEnabled = isEnable
    }

    fun setPreviewPosition(previewPositionMs: Long) {
        Logger.log(TAG, "setPreviewPosition  previewPosition=$previewPositionMs mDuration=$duration")
        // Non-positive positions give 0.0, which VideoSeekBar.setPayPointData treats as no pay
        // point. Otherwise 30000 of 60000 gives 0.5, which is half the bar width.
        previewProgress = if (previewPositionMs <= 0) {
            0.0
        } else {
            previewPositionMs / duration.toDouble()
        }
    }

    fun dismissPeekTime(){
        mViewBinding.currentProgress.visibility = GONE
        mViewBinding.duration.visibility = GONE
        mViewBinding.divider.visibility = GONE
    }
    fun showPeekTime(){
        mViewBinding.currentProgress.visibility = VISIBLE
        mViewBinding.duration.visibility = VISIBLE
        mViewBinding.divider.visibility = VISIBLE
    }
    /**
     * Only the current-time label is checked, because the three labels are always shown and hidden
     * together.
     */
    fun isPeekTimeShowing() = mViewBinding.currentProgress.visibility == VISIBLE

    fun setPeekTimeProgress(progress: Long, duration: Long) {
        mViewBinding.currentProgress.text = TimeUtils.time2String(progress)
        mViewBinding.duration.text = TimeUtils.time2String(duration)
    }

    companion object {
        private const val TAG = "ProgressBarComp"
    }
}
