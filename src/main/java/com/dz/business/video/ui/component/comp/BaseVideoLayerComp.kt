/*
 * Base class for components that sit on a video player layer and control it. Player calls for
 * show/hide, mute, looping, position, quality track and display view are forwarded to the
 * CompLayer held in layer. Each of these does nothing, or returns null or 0, until a layer is set
 * through setLayer or the public field. Subclasses implement the three init hooks and may override
 * the empty playback, page, progress, scroll and seek callbacks. Recycler item behaviour is
 * delegated to RecyclerItemHelper with this component as the item.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.playerkit.player.source.Track
import com.dz.business.video.data.PageItem
import com.dz.business.video.ui.component.layer.CompLayer
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 指定播放器绑定的Comp定义action
 *
 */
abstract class BaseVideoLayerComp<VB : ViewDataBinding>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, PageItem>(context, attrs, defStyleAttr) {

    /**控制播放器隐藏**/
    fun hide() {
        layer?.hide()
    }

    /**控制播放器显示**/
    fun show() {
        layer?.show()
    }

    /**
     * 设置静音状态
     */
    fun setMute(isMute: Boolean) {
        // Skips the write when the player already has the requested state. With no layer or
        // player, null never equals a Boolean, so the call falls through to a null-safe no-op.
        if (layer?.player()?.isMuted == isMute) {
            return
        }
        layer?.player()?.isMuted = isMute
    }

    /**
     * 获取播放器当前进度
     */
    fun getCurrentDuration(): Long {
        // Returns the current playback position despite the name, or 0 when there is no layer or
        // player.
        return layer?.player()?.currentPosition ?: 0L
    }

    /**
     * 设置播放器是否循环播放
     */
    fun setLooping(isLooping: Boolean){
        layer?.player()?.setLooping(isLooping)
    }

    /**绑定的播放器Layer**/
    @JvmField
    var layer: CompLayer? = null

    /**
     * 设置绑定的播放器Layer
     */
    fun setLayer(compLayer: CompLayer) {
        layer = compLayer
    }

    /**
     * 获取当前播放清晰度
     */
    fun currentDefinition(): String? {
        // 1 为视频轨道
        val track: Track? = layer?.player()?.getCurrentTrack(1)
        // Null when the layer, player, track or quality is missing.
        return track?.quality?.qualityDesc
    }

    /**初始化view**/
    abstract override fun initView()

    /**初始化事件**/
    abstract override fun initListener()

    /**初始化数据**/
    abstract override fun initData()

    /**
     * 播放按钮点击事件
     */
    open fun onPlayActionButtonClick(isPlayClick: Boolean) {}

    /**
     * 清晰度切换
     */
    open fun onTrackChanged() {}

    /**
     * 播放状态-开始播放
     */
    open fun onPlayStateStarted() {}

    /**
     * 播放状态-暂停播放
     */
    open fun onPlayStatePaused() {}

    /**
     * 页面选中
     */
    open fun onPageSelected() {
    }

    /**
     * 页面未选中
     */
    open fun onPageUnSelected() {
    }

    /**
     * 播放进度更新
     */
    open fun onProgressUpdate(current: Long,total:Long) {
    }


    /**
     * 滑动停止
     */
    open fun onScrollRTLStop(y:Float) {
    }

    /**
     * 进度条拖动结束
     */
    open fun onSeekBarUserDragStop(progressPosition:Long,duration:Long){

    }

    // region Recycler view item helper*****************************************************/

    override fun decideExposeView() {
        // This and every hook below pass this component to the matching RecyclerItemHelper call.
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemHelper.onExpose(this, expose)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?,
        childView: View?,
    ): RecyclerView.LayoutParams {
        return RecyclerItemHelper.createLayoutParams(this, recyclerView, childView)
    }

    /**
     * 获取当前播放器展示的view
     */
     fun getVideoDisplayView():View?{
        // Null when no layer or video view is available.
        return layer?.videoView()?.displayView
     }
    // endregion
}
