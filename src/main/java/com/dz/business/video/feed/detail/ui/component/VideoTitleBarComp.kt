/*
 * Draws the secondary player's title bar and turns taps on its back and HD icons into calls on the
 * registered ActionCallback. The host controls visibility through show and hide for the whole bar,
 * and through showHD and hideHD for the HD icon alone. The recycler hooks forward to
 * RecyclerItemHelper with this view, and no code here reads the bound VideoLoadInfo.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedTitleBarCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener

/**
 * 二级播放器标题区域
 */
class VideoTitleBarComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedTitleBarCompBinding, VideoLoadInfo>(
    context, attrs, defStyleAttr
), ActionListenable<VideoTitleBarComp.ActionCallback> {

    /**
     * Implemented by the host; each method matches one icon tap wired up in initListener.
     */
    interface ActionCallback : ActionListener {
        fun onBackClick()
        fun onHdClick()
    }

    override var mActionListener: ActionCallback? = null

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    fun hide() {
        // Hides the whole bar, HD icon included, without touching the icon's own visibility, so
        // show brings back whatever showHD or hideHD last set.
        visibility = GONE
    }

    fun hideHD() {
        // GONE also frees the icon's layout space, unlike INVISIBLE; showHD restores it.
        mViewBinding.ivHd.visibility = GONE
    }

    override fun initData() {}

    override fun initListener() {
        mViewBinding.ivBack.registerClickAction {
            // With no listener registered, the tap does nothing.
            mActionListener?.onBackClick()
        }
        mViewBinding.ivHd.registerClickAction {
            mActionListener?.onHdClick()
        }
    }

    override fun initView() {}

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?, itemView: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, view, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemHelper.onExpose(this, exposed)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun showHD() {
        mViewBinding.ivHd.visibility = VISIBLE
    }
}
