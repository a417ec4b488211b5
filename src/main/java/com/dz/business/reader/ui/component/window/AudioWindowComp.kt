/*
 * Shows a small floating player for text-to-speech listening. It reads the cover and chapter from
 * AudioOpener.instance and the starting play state from TtsPlayer.instance. While the window is
 * attached, it listens to AudioOpener so the play/pause icon follows later status changes. Tapping
 * the icon toggles playback, tapping close stops listening, and tapping the window reopens the
 * audio page on the current chapter.
 */
package com.dz.business.reader.ui.component.window

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderCompAudioWindowBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.imageloader.ImageLoader
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.base.TextSection

/**
 * 听书浮窗：离开听书页后仍在听时显示；点按回到听书页，可暂停/继续或结束听书。
 */
class AudioWindowComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderCompAudioWindowBinding, Any>(context, attrs, defStyle) {

    /**
     * Only play-status changes matter here, so chapter and section events are ignored.
     */
    private val audioListener = object : AudioOpener.AudioListener {
        override fun onChapterOpen(bookId: String, chapterEntity: ChapterEntity?) {}

        override fun onTextSectionSelected(bookId: String, fid: String, section: TextSection?) {}

        override fun onPlayStatusChanged(status: Int) {
            bindPlayStatus(status)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        ImageLoader.load(
            imageView = mViewBinding.ivCover,
            imageUrl = AudioOpener.instance.getBookEntity()?.coverurl,
            placeholder = R.drawable.dz_default_book_shelf
        )
        // The listener reports only later changes, so the icon first shows the player's status at
        // this moment.
        bindPlayStatus(TtsPlayer.instance.status)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivPlay) { AudioOpener.instance.toggle() }
        registerClickAction(mViewBinding.tvClose) { AudioOpener.instance.close() }
        registerClickAction(this) {
            // When there is no current chapter, tapping the window does nothing.
            val chapter = AudioOpener.instance.getChapterEntity() ?: return@registerClickAction
            ReaderMR.get().audio().apply {
                bookId = chapter.bid
                chapterId = chapter.cid
            }.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with onDetachedFromWindow, so the listener is registered only while the window is
        // on screen.
        AudioOpener.instance.addAudioListener(audioListener)
    }

    override fun onDetachedFromWindow() {
        AudioOpener.instance.removeAudioListener(audioListener)
        super.onDetachedFromWindow()
    }

    private fun bindPlayStatus(status: Int) {
        // Any status other than STATUS_PLAYING, including idle or stopped, shows the pause
        // drawable.
        mViewBinding.ivPlay.setImageResource(
            if (status == TtsPlayer.STATUS_PLAYING) R.drawable.reader_ic_tts_playing else R.drawable.reader_ic_tts_pause
        )
    }
}
