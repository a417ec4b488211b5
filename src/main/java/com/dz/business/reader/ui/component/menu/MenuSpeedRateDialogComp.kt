/*
 * Loads the player's current speed into the view model and shows it on the gear and in the title.
 * It then follows each gear change. While dragging, the speed is applied silently and marked as
 * adjusting; on release it is set normally.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuSpeedRateDialogCompBinding
import com.dz.business.reader.ui.view.SpeedGearView
import com.dz.business.reader.vm.TimbreListDialogVM

/**
 * 听书语速：0.5 到 3.0 倍，拖动时只显示，松手后生效。
 */
class MenuSpeedRateDialogComp(context: Context) :
    BaseDialogComp<ReaderMenuSpeedRateDialogCompBinding, TimbreListDialogVM>(context) {

    private val speedPresenter = TtsPlayer.instance.getSpeedPresenter()

    override fun initData() {
        dialogSetting.setCanceledOnTouchOutside(true)
        mViewModel.speed = speedPresenter.getSpeed()
    }

    override fun initView() {
        mViewBinding.speedGear.setSpeedGear(mViewModel.speed)
        showSpeed(mViewModel.speed)
    }

    override fun initListener() {
        mViewBinding.speedGear.speedChangeListener = object : SpeedGearView.SpeedChangeListener {
            override fun onSpeedChanged(speed: Float, finished: Boolean) {
                mViewModel.speed = speed
                showSpeed(speed)
                // Adjusting is true for the whole drag and is cleared on the finishing callback,
                // so the presenter sees the drag as one bracketed span.
                speedPresenter.setSpeedAdjusting(!finished)
                if (finished) speedPresenter.setSpeed(speed) else speedPresenter.setSpeedSilently(speed)
            }
        }
    }

    /** The title names the step the gear is on. */
    private fun showSpeed(speed: Float) {
        // The float prints as is: 1.5 gives "… 1.5x" and 1.0 gives "… 1.0x".
        mViewBinding.tvTitle.text = "${context.getString(R.string.reader_tts_speed)} ${speed}x"
    }
}
