/*
 * Shows a bottom-sheet dialog that lists playback speeds and reports the one the user picks. On
 * setup it builds one list cell per speed, reading the current speed from the view model's intent
 * so the matching cell starts selected. Each cell sends taps back to this dialog through onChange.
 * onChange moves the selection mark to the tapped speed, passes the speed to the intent's
 * changeSpeedBlock and closes the dialog. The close icon and the feed-wide dismiss event also
 * close it.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedDialogBinding
import com.dz.business.video.feed.detail.vm.SpeedDialogVM
import com.dz.foundation.ui.view.recycler.RecyclerCell
import event.VideoFeedEvents

class SpeedDialog(context: Context) :
    BaseDialogComp<VideoCompDramaSpeedDialogBinding, SpeedDialogVM>(context),
    SpeedItemComp.SpeedChangeListener {

    override fun initData() {
        dialogSetting.setBackgroundColor(getColor(R.color.video_feed_transparent))
        mViewBinding.rv.addCells(buildSpeedCells())
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun initView() {
    }

    // One cell per playback speed, the current speed marked as selected
    fun buildSpeedCells(): List<RecyclerCell<*>> {
        // The list of speeds is fixed, so a current speed outside it, such as 1.25f, leaves no
        // cell marked selected.
        val speeds = listOf(1f, 1.5f, 2f, 3f)
        return speeds.map { speed ->
            RecyclerCell<VideoSpeedBean>().apply {
                setViewClass(SpeedItemComp::class.java)
                setViewData(VideoSpeedBean(speed).apply {
                    // This is exact Float equality. If the intent is null, no cell starts
                    // selected.
                    selected = speed == mViewModel.getSpeedDialogIntent()?.currentSpeed
                })
                // The dialog registers itself on every cell, so each item's tap arrives in
                // onChange.
                setActionListener(this@SpeedDialog)
            }
        }
    }

    override fun onChange(speed: Float?) {
        // Each cell is reset so that only the tapped speed stays selected. The casts rely on
        // buildSpeedCells putting a VideoSpeedBean in every cell.
        mViewBinding.rv.getAllCells().forEach {
            (it.getViewData() as VideoSpeedBean).selected = (speed == (it.getViewData() as VideoSpeedBean).speed)
        }
        mViewBinding.rv.notifyDataSetChanged()
        // The chosen speed is handed on, and may be null, before the dialog closes.
        mViewModel.getSpeedDialogIntent()?.changeSpeedBlock?.invoke(speed)
        dismiss()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The observer is tied to the given lifecycle owner and tag.
        VideoFeedEvents.get().dismissEvent().observe(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
       return R.anim.common_bottom_out
    }
}
