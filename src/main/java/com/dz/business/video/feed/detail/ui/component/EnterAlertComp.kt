/*
 * Shows a one-line message bar that hides itself after a fixed delay. show makes the view visible,
 * binds the text into tvMsg and uses TaskManager to schedule dismiss after 3000 ms. It first
 * cancels any pending task, so a repeated call restarts the countdown. Detaching from the window
 * cancels the pending task, and dismiss only sets the visibility to GONE.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.feed.databinding.VideoCompEnterAlertBinding
import com.dz.foundation.base.manager.task.Task
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable
import listener.ActionListener

/**
 * 短剧详情-提示条，展示3秒后自动隐藏
 */
class EnterAlertComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompEnterAlertBinding, String>(
    context, attrs, defStyleAttr
), ActionListenable<EnterAlertComp.AlertListener> {
    /**
     * Handle to the pending hide, kept so that a later show or a detach can cancel it.
     */
    private var dismissTask: Task? = null
    override var mActionListener: AlertListener? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun getRecyclerView() = RecyclerItemHelper.findRecyclerView(this)

    override fun getRecyclerCell() = RecyclerItemHelper.findRecyclerCell(this)

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, view)
    }

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerItemHelper.findItemPosition(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView? =
        RecyclerItemHelper.findNestRecyclerView(this, view)

    override fun onCreateRecyclerViewItem(
        nestRecyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, nestRecyclerView, itemView)
    }

    override fun initListener() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the delayed hide from running after the view has left the window.
        dismissTask?.cancel()
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null message leaves the previous text in place.
        data?.run {
            setViewData(this)
        }
    }

    private fun setViewData(data: String) {
        mViewBinding.run {
            tvMsg.text = data
        }
    }

    fun show(msg: String) {
        visibility = View.VISIBLE
        bindData(msg)
        // Example: a show at 0 s and another at 2 s cancels the first hide, so the bar disappears
        // at 5 s rather than at 3 s.
        dismissTask?.cancel()
        dismissTask = TaskManager.delayTask(3 * 1000L) {
            dismiss()
        }
    }

    fun dismiss() {
        visibility = View.GONE
    }

    interface AlertListener : ActionListener {
    }
}
