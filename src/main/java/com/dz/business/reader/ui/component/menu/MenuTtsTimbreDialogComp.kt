/*
 * Refreshes the player's voices, then builds one styled text row per non-null voice and marks the
 * current voice by id. Tapping a row stores its id and title, switches to that voice and
 * dismisses.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreDialogCompBinding
import com.dz.business.reader.vm.TimbreListDialogVM
import settings.StorageUtil

/**
 * 听书音色：列出可选音色，选中的一项即刻生效并记住。
 */
class MenuTtsTimbreDialogComp(context: Context) :
    BaseDialogComp<ReaderMenuTtsTimbreDialogCompBinding, TimbreListDialogVM>(context) {

    override fun initData() {
        dialogSetting.setCanceledOnTouchOutside(true)
    }

    override fun initView() {
        mViewBinding.tvTitle.setText(R.string.reader_tts_timbre)
        TtsPlayer.instance.refreshVoices()
        val voices = TtsPlayer.instance.getVoicePresenter()
        val current = voices.getCurrentVoice()?.id
        // A null list or a null info list adds no rows.
        voices.getVoiceList()?.voiceInfoList?.filterNotNull()?.forEach { voice ->
            val item = TextView(context, null, 0, R.style.ReaderTtsMenuItem)
            item.text = voice.title
            // Selection compares ids, so a current voice with a null id matches any voice whose id
            // is also null.
            item.isSelected = voice.id == current
            item.registerClickAction {
                // A null id or title is simply not stored, while changeVoice still runs.
                voice.id?.let { StorageUtil.setVoiceId(it) }
                voice.title?.let { StorageUtil.setVoiceTitle(it) }
                voices.changeVoice(voice)
                dismiss()
            }
            mViewBinding.llOptions.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initListener() {
    }
}
