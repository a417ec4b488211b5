/*
 * Drives the listen page's menu from the shared TtsPlayer (initial play status and speed) and from
 * AudioOpener callbacks, which are registered only while the view is attached (chapter name and
 * play status). Speed and voice changes arrive as lifecycle-bound events. Book name and cover are
 * kept in fields. They are filled from the shelf entity, or from the open config where still
 * empty, and handed to the more dialog on tap.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import event.LiveEvents
import listener.ActionListenable
import reader.xo.base.TextSection

/**
 * 听书页菜单：书名与章节，播放/暂停、上一章/下一章，语速、音色、定时、更多，目录、看书、加入书架。
 */
class MenuTtsMainComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderTtsMainMenuCompBinding, Any>(context, attrs, defStyle),
    ActionListenable<MenuTtsMainComp.Callback> {

    interface Callback {
        fun openSpeechRate()
        fun onShare(shareInfoBean: ShareInfoBean)
        fun openMenu()
        fun onBack()
        fun onAddToShelf()
        fun openTimbre()
        fun openTimer()
        fun openMoreAudio(bookName: String, bookCover: String)
        fun openReader()
    }

    /**
     * onShare and onBack are not invoked from this component.
     */
    override var mActionListener: Callback? = null

    /**
     * Stays empty until one of the two binders supplies a name; bindBookConfig tests for emptiness
     * to decide whether to fill it.
     */
    private var bookName: String = ""
    private var bookCover: String = ""

    private val audioListener = object : AudioOpener.AudioListener {
        override fun onChapterOpen(bookId: String, chapterEntity: ChapterEntity?) {
            // A null chapter clears the chapter name.
            mViewBinding.tvChapterName.text = chapterEntity?.chapter_name.orEmpty()
        }

        // Section selection changes nothing in this menu.
        override fun onTextSectionSelected(bookId: String, fid: String, section: TextSection?) {
        }

        override fun onPlayStatusChanged(status: Int) {
            bindPlayStatus(status)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // The initial state is read directly, so the menu is right before the first callback or
        // event arrives.
        bindPlayStatus(TtsPlayer.instance.status)
        bindSpeed(TtsPlayer.instance.getSpeedPresenter().getSpeed())
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvPlay) { AudioOpener.instance.toggle() }
        // The previous chapter goes through the player, and the next goes through its chapter
        // presenter.
        registerClickAction(mViewBinding.tvPre) { TtsPlayer.instance.skipToPreviousChapter() }
        registerClickAction(mViewBinding.tvNext) {
            TtsPlayer.instance.getChapterPresenter().skipToNextChapter()
        }
        registerClickAction(mViewBinding.tvSpeed) { mActionListener?.openSpeechRate() }
        registerClickAction(mViewBinding.tvTimbre) { mActionListener?.openTimbre() }
        registerClickAction(mViewBinding.tvTimer) { mActionListener?.openTimer() }
        // Passes the name and cover held now, which are still empty if no book data was bound.
        registerClickAction(mViewBinding.tvMore) { mActionListener?.openMoreAudio(bookName, bookCover) }
        registerClickAction(mViewBinding.tvCatalog) { mActionListener?.openMenu() }
        registerClickAction(mViewBinding.tvReader) { mActionListener?.openReader() }
        registerClickAction(mViewBinding.tvAddShelf) { mActionListener?.onAddToShelf() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on attach and removed on detach, so the listener updates views only while they are
        // in a window.
        AudioOpener.instance.addAudioListener(audioListener)
    }

    override fun onDetachedFromWindow() {
        AudioOpener.instance.removeAudioListener(audioListener)
        super.onDetachedFromWindow()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        LiveEvents.get().onSpeedChanged().observe(lifecycleOwner, lifecycleTag) { bindSpeed(it) }
        LiveEvents.get().onVoiceChanged().observe(lifecycleOwner, lifecycleTag) {
            // A voice without a title falls back to the generic timbre label.
            mViewBinding.tvTimbre.text = it.title ?: context.getString(R.string.reader_tts_timbre)
        }
    }

    /** The book: its name, and whether it is on the shelf already. */
    fun bindBookInfoData(bookEntity: BookEntity) {
        bookName = bookEntity.book_name.orEmpty()
        bookCover = bookEntity.coverurl.orEmpty()
        mViewBinding.tvBookName.text = bookName
        // Only add_to_shelf equal to 1 counts as on the shelf; in that case the button is disabled
        // and relabelled.
        val onShelf = bookEntity.add_to_shelf == 1
        mViewBinding.tvAddShelf.isEnabled = !onShelf
        mViewBinding.tvAddShelf.setText(if (onShelf) R.string.reader_tts_on_shelf else R.string.reader_tts_add_shelf)
    }

    /** The book's open config: its name and cover when the shelf has none yet. */
    fun bindBookConfig(bookOpenBean: BookOpenBean) {
        bookOpenBean.bookInfo?.let {
            // Config values only fill fields that are still empty, while bindBookInfoData always
            // overwrites both. The entity's values therefore win when it is called last.
            if (bookName.isEmpty()) {
                bookName = it.bookName.orEmpty()
                mViewBinding.tvBookName.text = bookName
            }
            if (bookCover.isEmpty()) bookCover = it.coverWap.orEmpty()
        }
    }

    private fun bindPlayStatus(status: Int) {
        // Any status other than playing shows the play label.
        val playing = status == TtsPlayer.STATUS_PLAYING
        mViewBinding.tvPlay.setText(if (playing) R.string.reader_tts_pause else R.string.reader_tts_play)
        mViewBinding.tvPlay.setCompoundDrawablesWithIntrinsicBounds(
            0, if (playing) R.drawable.reader_ic_tts_playing else R.drawable.reader_ic_tts_pause, 0, 0
        )
    }

    private fun bindSpeed(speed: Float) {
        // Same format as the speed dialog title; for example, 2.0 shows "… 2.0x".
        mViewBinding.tvSpeed.text = "${context.getString(R.string.reader_tts_speed)} ${speed}x"
    }
}
