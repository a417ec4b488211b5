/*
 * Builds one styled row per option from the view model, labels it, and marks the player's current
 * timer type as selected. A tap sets that timer and dismisses the dialog.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderTtsMenuTimerDialogCompBinding
import com.dz.business.reader.vm.TimerDialogVM

/**
 * 听书定时：15/30/60/90 分钟、听完本章、不开启；选中的一项即刻生效。
 */
class TtsMenuTimerDialogComp(context: Context) :
    BaseDialogComp<ReaderTtsMenuTimerDialogCompBinding, TimerDialogVM>(context) {

    override fun initData() {
        dialogSetting.setCanceledOnTouchOutside(true)
    }

    override fun initView() {
        mViewBinding.tvTitle.setText(R.string.reader_tts_timer)
        val timer = TtsPlayer.instance.getTimer()
        mViewModel.timerOptions.forEach { option ->
            val item = TextView(context, null, 0, R.style.ReaderTtsMenuItem)
            // -2 and -1 are the chapter-end and off choices. Any other value is a minute count
            // formatted into the string; for example, 30 gives the minutes label with 30.
            item.text = when (option) {
                -2 -> context.getString(R.string.reader_tts_timer_chapter)
                -1 -> context.getString(R.string.reader_tts_timer_off)
                else -> context.getString(R.string.reader_tts_timer_minutes, option)
            }
            // Selection compares the option with getTimerType directly, so the timer must report
            // these same codes.
            item.isSelected = option == timer.getTimerType()
            item.registerClickAction {
                timer.setTimer(option)
                dismiss()
            }
            mViewBinding.llOptions.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initListener() {
    }
}
