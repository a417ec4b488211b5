/*
 * A menu panel for the short-story reader that turns taps and drags into ActionListener calls.
 * initView points the font-size, background and title sub-components at mActionListener, and
 * initListener hooks the buttons and the seek bar. The bar runs from 0 to 100. On release, the bar
 * builds a ProgressState from the book last given to bindBookInfoData. show sets the bar from the
 * activity's page progress before making the panel visible, and hide makes the panel invisible.
 * Both show and hide update the system bars using the current night state.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBinding
import com.dz.business.reader.ui.component.menu.MenuBgComp
import com.dz.business.reader.ui.component.menu.MenuFontSizeComp
import com.dz.business.reader.ui.component.menu.TitleActionListener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.updateSystemBars
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListenable

/**
 * 短篇阅读器的菜单：标题栏，上一篇/阅读进度/下一篇，字号，背景，目录、夜间与听书。
 */
class ShortMainMenuComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderShortMainMenuCompBinding, Any>(context, attrs, defStyle),
    ActionListenable<ShortMainMenuComp.ActionListener> {

    /**
     * The interface also extends the sub-components' listeners, so a single listener serves every
     * action in the menu.
     */
    interface ActionListener : TitleActionListener, MenuFontSizeComp.FontSizeListener,
        MenuBgComp.OnBgActionListener {
        fun onPreStoryClick()
        fun onNextStoryClick()
        fun onCatalogClick()
        fun onThemeToggled(isNight: Boolean)

        /** The progress bar was let go: [state] holds the book and the chosen percent. */
        fun onProgressStopTouch(state: ShortMenuSwitchProgressComp.ProgressState)
        fun onStartListening(): Boolean
    }

    /**
     * Each forward uses a safe call, so any action that arrives before a listener is set is
     * dropped.
     */
    override var mActionListener: ActionListener? = null

    /**
     * Until bindBookInfoData runs, a released bar reports a null id and name and a readable count
     * of 0.
     */
    private var bookEntity: BookEntity? = null

    /**
     * ttsViewVisible is only called from setTtsEnable, so until then the listen button keeps its
     * layout visibility.
     */
    private var ttsEnabled = false

    override fun initData() {}

    override fun initView() {
        // The panel starts hidden, and show later sets it to VISIBLE.
        visibility = INVISIBLE
        // The font-size control starts at the size saved in ReaderConfig.
        mViewBinding.compFontSize.bindData(MenuFontSizeComp.FontSizeBean(ReaderConfig.getFontSize()))
        mViewBinding.compFontSize.setActionListener(object : MenuFontSizeComp.FontSizeListener {
            override fun setFontSize(fontSize: Int) {
                mActionListener?.setFontSize(fontSize)
            }
        })
        mViewBinding.compMenuBg.setActionListener(object : MenuBgComp.OnBgActionListener {
            override fun onBgSelected(index: Int) {
                mActionListener?.onBgSelected(index)
            }

            override fun onDayModeSelected() {
                mActionListener?.onDayModeSelected()
            }
        })
        mViewBinding.compMenuTitle.setActionListener(object : TitleActionListener {
            override fun onBackClick() {
                mActionListener?.onBackClick()
            }

            override fun batchOrder() {
                mActionListener?.batchOrder()
            }

            override fun onMoreClick() {
                mActionListener?.onMoreClick()
            }

            override fun onShareClick(shareInfoBean: com.dz.business.base.bcommon.data.ShareInfoBean) {
                mActionListener?.onShareClick(shareInfoBean)
            }
        })
        // A maximum of 100 makes the bar's value the percent itself, which is shown in tvProgress
        // and passed on in the progress state.
        mViewBinding.seekBar.max = 100
    }

    override fun initListener() {
        // A click on the menu's own area hides it.
        registerClickAction(this) { hide() }
        registerClickAction(mViewBinding.tvPreStory) { mActionListener?.onPreStoryClick() }
        registerClickAction(mViewBinding.tvNextStory) { mActionListener?.onNextStoryClick() }
        // The menu is hidden before the listener opens the catalog.
        registerClickAction(mViewBinding.tvCatalog) {
            hide()
            mActionListener?.onCatalogClick()
        }
        registerClickAction(mViewBinding.tvNight) {
            // The requested mode is the opposite of the current one. updateNightText reads
            // ReaderConfig after the listener returns, so the label changes only if the listener
            // has already switched the mode.
            mActionListener?.onThemeToggled(!ReaderConfig.isShortNightMode())
            updateNightText()
        }
        // The returned Boolean is ignored, and the menu stays open.
        registerClickAction(mViewBinding.tvTts) { mActionListener?.onStartListening() }
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This fires for programmatic changes too, such as onBackToOldProgress; for
                // example, a value of 37 shows "37%".
                mViewBinding.tvProgress.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Only the release reports a position, so dragging alone sends nothing to the
            // listener.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val state = ShortMenuSwitchProgressComp.ProgressState().apply {
                    isValid = true
                    progress = seekBar.progress
                    bookId = bookEntity?.bid
                    bookName = bookEntity?.book_name
                    // A book without a readable count reports 0.
                    canReadNum = bookEntity?.can_read_num ?: 0
                }
                mActionListener?.onProgressStopTouch(state)
            }
        })
    }

    private fun updateNightText() {
        // The label names the mode a tap switches to: "日间" while night mode is on, and "夜间"
        // otherwise.
        mViewBinding.tvNight.text = if (ReaderConfig.isShortNightMode()) "日间" else "夜间"
    }

    fun bindBookInfoData(bookInfo: BookEntity) {
        bookEntity = bookInfo
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    /** Puts the progress bar at the state the reader went to. */
    fun onBackToOldProgress(state: ShortMenuSwitchProgressComp.ProgressState) {
        // An invalid state leaves the bar where it was.
        if (state.isValid) mViewBinding.seekBar.progress = state.progress
    }

    fun setTtsEnable(enable: Boolean) {
        ttsEnabled = enable
        ttsViewVisible()
    }

    fun ttsViewVisible() {
        // GONE also removes the button's space from the layout.
        mViewBinding.tvTts.visibility = if (ttsEnabled) VISIBLE else GONE
    }

    fun show() {
        updateNightText()
        // the bar starts at where the reader is in the story
        (context as? ReaderActivity)?.queryPageProgress { onBackToOldProgress(it) }
        visibility = VISIBLE
        // show passes 0 here and hide passes 1, and the last argument is true only in day mode.
        updateSystemBars(this, 0, !ReaderConfig.isShortNightMode())
    }

    fun hide(callback: (() -> Unit)? = null) {
        visibility = INVISIBLE
        updateSystemBars(this, 1, !ReaderConfig.isShortNightMode())
        // The callback runs after the panel is hidden, and the click handlers call hide without
        // one.
        callback?.invoke()
    }
}
