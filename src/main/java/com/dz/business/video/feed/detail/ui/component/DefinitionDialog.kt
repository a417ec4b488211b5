/*
 * Shows a bottom dialog that lists the video's available definitions and reports the user's
 * choice. initData builds one RecyclerCell per VideoUrlItem in the route intent's videoUrlVo and
 * marks the one that matches selectedDefinition, and each cell's DefinitionItemComp calls back
 * into onClickDefinition. Picking a new option updates the selected flag on every cell, redraws
 * the list, posts the option on the chapterSelector event and dismisses the dialog. Picking the
 * current option only shows a toast. The dialog also closes whenever closeDialogEvent fires.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.AppEvents
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.video.data.VideoUrlItem
import com.dz.business.base.video.data.VideoUrlVo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionDialogBinding
import com.dz.business.video.feed.detail.vm.DefinitionDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.toast.ToastUtil
import app.video.detail.PlayDetailData as VideoFeedEvents

/**
 * 短剧详情-清晰度切换弹窗
 */
class DefinitionDialog(context: Context) :
    BaseDialogComp<VideoCompDramaDefinitionDialogBinding, DefinitionDialogVM>(context),
    DefinitionItemComp.ItemListener {

    /**
     * Tracks a page-show event each time the view is set up.
     */
    override fun initView() {
        DzTrackEvents.get()
            .pageShowEvent()
            .setTitle("清晰度切换弹窗")
            .track()
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        AppEvents.get().closeDialogEvent().observe(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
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
    ): RecyclerView.LayoutParams? =
        RecyclerItemHelper.createLayoutParams(this, nestRecyclerView, itemView)

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemHelper.onExpose(this, isExpose)
    }

    override fun initData() {
        dialogSetting.setBackgroundColor(getColor(R.color.video_feed_transparent))
        mViewBinding.rv.addCells(buildDefinitionCells())
    }

    fun buildDefinitionCells(): MutableList<RecyclerCell<*>> {
        // If the route intent or its videoUrlVo is null, the list is empty and the dialog shows no
        // cells.
        val list = buildDefinitionBeans(mViewModel.getRouteIntent()?.videoUrlVo)
        val cells = mutableListOf<RecyclerCell<*>>()
        list.forEach { item ->
            val cCell = RecyclerCell<Any>()
            cCell.viewClass = DefinitionItemComp::class.java
            // Compares with the route's selectedDefinition; with infos 540p, 720p and 1080p and
            // selectedDefinition "720p", only the middle cell starts selected, and if
            // selectedDefinition is null no cell does.
            item.selected =
                item.definition == mViewModel.getRouteIntent()?.videoUrlVo?.selectedDefinition
            cCell.viewData = item
            // The dialog acts as the listener so that a tap on any row reaches onClickDefinition.
            cCell.actionListener = this
            cells.add(cCell)
        }
        return cells
    }

    fun buildDefinitionBeans(vo: VideoUrlVo?): MutableList<VideoDefinitionOption> {
        val list = mutableListOf<VideoDefinitionOption>()
        vo?.videoInfos?.forEach { item ->
            list.add(item.toDefinitionBean())
        }
        return list
    }

    fun VideoUrlItem.toDefinitionBean(): VideoDefinitionOption {
        // Maps a definition to its Chinese label; null or unlisted values get the same label as
        // 540p.
        val description = when (definition) {
            "540p" -> "标清"
            "720p" -> "准高清"
            "1080p" -> "高清"
            else -> "标清"
        }
        // A null definition becomes an empty string, and the third argument is true only when the
        // item has a non-empty url.
        return VideoDefinitionOption(definition ?: "", description, !url.isNullOrEmpty())
    }

    override fun onClickDefinition(item: VideoDefinitionOption) {
        if (item.selected) {
            // For example, tapping the already selected "720p" shows the toast with "720P" and
            // keeps the dialog open.
            ToastUtil.show("当前已是${item.definition.uppercase()}")
            return
        }
        // Assumes every cell's viewData is a VideoDefinitionOption; each cell whose definition
        // equals the tapped one becomes selected and all others are cleared.
        mViewBinding.rv.getAllCells().forEach {
            (it.viewData as VideoDefinitionOption).selected =
                (it.viewData as VideoDefinitionOption).definition == item.definition
        }
        mViewBinding.rv.notifyDataSetChanged()
        // Posts the chosen option before dismissing, so the rest of the screen learns of the
        // change.
        VideoFeedEvents.PROVIDER.get()
            .chapterSelector.post(item)
        dismiss()
    }

    override fun initListener() {
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }
}
