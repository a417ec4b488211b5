/*
 * Reader menu overlay that slides a title bar down from the top and a bottom panel up from the
 * bottom. The font size, background, page turn, bottom tab, chapter switch and title child
 * components all report their callbacks to the single host listener. show() first resets the
 * chapter panel and seekbar from data pulled from the host, recalculates padding around system
 * bars and the notch, then animates both bars in. hide() animates them out and makes the view
 * invisible when the bottom animation ends. While the view is attached, a content observer on the
 * settings URI reruns the padding calculation, and colour style events reapply the palette.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.foundation.ui.widget.shape.setShapeBackground
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.toIntOrZero
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMainMenuCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ReaderConfig
import com.dz.business.reader.utils.ReaderScreenUtils
import com.dz.business.reader.utils.updateSystemBars
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import listener.ActionListenable
import listener.ActionListener as ComponentActionListener
import reader.xo.base.PageInfo
import reader.xo.config.AnimType
import session.ChapterSessionInfo
import app.track.impl.trackElement
import tts.TtsPlayState

/**
 * 阅读器菜单
 */
class MenuMainComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderMainMenuCompBinding, Any>(context, attrs, defStyle),
    ActionListenable<MenuMainComp.ActionListener> {

    /**
     * Host that receives every forwarded action; while it is null, all mActionListener?. calls do
     * nothing and the seekbar is not synced.
     */
    override var mActionListener: ActionListener? = null

    /**
     * Written only by setTtsEnable and read only by getTtsEnable; ttsViewVisible does not consult
     * it.
     */
    private var ttsEnabled: Boolean = false

    /**
     * Settings URI obtained in initData; when it is null no content observer is registered on
     * attach.
     */
    private var bookUri: Uri? = null

    /**
     * Set by bindBookInfoData; ttsViewVisible leaves the TTS views untouched until this has a bid.
     */
    private var bookEntity: BookEntity? = null

    /**
     * Guards unregistering so it happens once, and only after a successful registration in
     * onAttachedToWindow.
     */
    private var observerRegistered = false

    /**
     * Lazily filled by getNotchSize and kept for the life of the view.
     */
    private var notchSize: IntArray? = null

    /**
     * Used as the right padding in landscape, but only with gesture navigation and when the notch
     * pad is not excluded.
     */
    private var notchWidth: Int = 0

    /**
     * The handler is bound to the constructing thread's Looper, or is null when that thread has
     * none.
     */
    private val contentObserver = object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
        override fun onChange(selfChange: Boolean) {
            updatePaddingForWindow()
        }
    }

    /**
     * Forwards to the host first, then animates the menu away.
     */
    fun onPrevChapterRequested() {
        mActionListener?.onPreChapterClick()
        hide()
    }

    /**
     * Hides without animation: both bars jump to their off-screen offsets, the view becomes
     * invisible, and only then is the host told to open the catalog.
     */
    fun hideImmediately() {
        // Same arguments that hide() passes, so the system bars end in the same state as after an
        // animated hide.
        updateSystemBars(
            this, 1, !ReaderConfig.isNightMode()
        )

        // Offsets come from measuredHeight, which is 0 before the first measure pass, so an
        // unmeasured bar stays in place.
        mViewBinding.compMenuTitle.translationY =
            -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        AudioOpener.instance.hideFloatWindow()
        visibility = INVISIBLE
        mActionListener?.onCatalogClick()
    }

    fun onNextChapterRequested() {
        mActionListener?.onNextChapterClick()
        hide()
    }

    override fun initData() {
        bookUri = ReaderScreenUtils.getSettingUri()
        notchWidth = ReaderScreenUtils.getNotchWidth(context)
    }

    /**
     * Wires each child component so that its callbacks reach the host, some of them with extra
     * menu handling added.
     */
    override fun initView() {
        mViewBinding.compFontSize.bindData(MenuFontSizeComp.FontSizeBean(ReaderConfig.getFontSize()))
        mViewBinding.compFontSize.setActionListener(object : MenuFontSizeComp.FontSizeListener {
            override fun setFontSize(type: Int) {
                mActionListener?.setFontSize(type)
            }
        })
        mViewBinding.compMenuBg.setActionListener(object : MenuBgComp.OnBgActionListener {
            override fun onDayModeSelected() {
                mActionListener?.onDayModeSelected()
            }

            override fun onBgSelected(idx: Int) {
                mActionListener?.onBgSelected(idx)
            }

        })
        mViewBinding.compTurnPage.setActionListener(object : MenuTurnPageComp.ActionListener {
            override fun onAnimTypeSelected(animType: AnimType) {
                mActionListener?.onAnimTypeSelected(animType)
            }
        })
        mViewBinding.compBottomTab.setActionListener(object : MenuBottomTabComp.Listener {
            override fun onSettingToggled(showSetting: Boolean) {
                // Plays the enter or exit animation on the settings panel and sets its visibility
                // at the same moment the animation starts.
                val animSetting =
                    if (showSetting) AnimationUtils.loadAnimation(
                        context, R.anim.translate_cover_desc_enter
                    )
                    else AnimationUtils.loadAnimation(
                        context, R.anim.translate_cover_desc_exit
                    )
                mViewBinding.llSetting.startAnimation(animSetting)
                mViewBinding.llSetting.visibility = if (showSetting) VISIBLE else GONE
            }

            // Goes through hideImmediately, which itself forwards onCatalogClick to the host after
            // hiding.
            override fun onCatalogClick() {
                hideImmediately()
            }

            override fun onThemeToggled(isNight: Boolean) {
               mActionListener?.onThemeToggled(isNight)
            }
        })
        mViewBinding.compSwitchChapter.setActionListener(object :
            MenuSwitchChapterComp.ActionListener {
            // Routed through onPrevChapterRequested and onNextChapterRequested so that the menu
            // also hides after a chapter button is pressed.
            override fun onPreChapterClick() {
                onPrevChapterRequested()
            }

            override fun onNextChapterClick() {
                onNextChapterRequested()
            }

            override fun onProgressSelected(progress: Int) {
                mActionListener?.onProgressSelected(progress)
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

            // The menu is hidden before the host handles the share.
            override fun onShareClick(shareInfoBean: ShareInfoBean) {
                hide()
                mActionListener?.onShareClick(shareInfoBean)
            }

        })
        // Runs applyTheme, which also calls the host's onDayModeSelected; if no listener is set
        // yet, only the palette is applied.
        applyTheme()
        mViewBinding.vTtsBg.trackElement(elementContent = "开始听书")
    }

    override fun initListener() {
        // Clicks on the overlay itself and on the bottom panel container both dismiss the menu.
        registerClickAction(this) {
            hide()
        }
        registerClickAction(mViewBinding.menuBottom) {
            hide()
        }
        registerClickAction(mViewBinding.vTtsBg) {
            onTtsClick()
        }
    }


    /**
     * Tells the host that day mode was selected, then picks the night or day palette from
     * ReaderConfig.
     */
    fun applyTheme() {
        mActionListener?.onDayModeSelected()
        if (ReaderConfig.isNightMode()) {
            applyNightTheme()
        } else {
            applyDarkTheme()
        }
    }

    /**
     * Palette used when night mode is off. The background and all three padding views get the same
     * colour so the padding blends into the panel.
     */
    fun applyDarkTheme() {
        mViewBinding.menuBkg.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.leftPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.rightPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.bottomPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.ivTtsIcon.setImageResource(R.drawable.reader_ic_tts)
        mViewBinding.vTtsBg.setShapeBackground(
            ReaderThemeColor.getThemeColor(context),
            DimenUtils.dp(30f)
        )
    }

    /**
     * Night palette; it mirrors applyDarkTheme with a different colour and TTS icon.
     */
    fun applyNightTheme() {
        mViewBinding.menuBkg.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.leftPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.rightPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.bottomPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.ivTtsIcon.setImageResource(R.drawable.reader_ic_tts_night)
        mViewBinding.vTtsBg.setShapeBackground(
            ReaderThemeColor.getThemeColor(context),
            DimenUtils.dp(30f)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bookUri?.let {
            observerRegistered = true
            // notifyForDescendants is true, so changes under child URIs of the settings URI also
            // trigger onChange.
            context.contentResolver.registerContentObserver(it, true, contentObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (observerRegistered) {
            observerRegistered = false
            context.contentResolver.unregisterContentObserver(contentObserver)
        }
    }

    /**
     * Requires the context to be an Activity; every cast below throws otherwise. Cases: in
     * multi-window mode all padding is 0. In landscape the bottom padding is 0 and the sides come
     * from the notch. In portrait below Q, the bottom padding is the navigation bar height and the
     * title gets status bar top padding. On Q and later, padding comes from system bar insets.
     */
    fun updatePaddingForWindow() {
        val isGestureNavigationMode = ReaderScreenUtils.isGestureNavigationMode(context)
        val isNotchPadExclude = ReaderScreenUtils.isNotchPadExclude(context)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context as Activity)
        val navigationBarHeight = ScreenUtils.getNavigationBarHeight(context as Activity)
        // isInMultiWindowMode exists only from API 24, so older devices are treated as full
        // screen.
        val isWin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (context as Activity).isInMultiWindowMode
        } else {
            false
        }

        if (isWin) {
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = 0
        } else {

            // Only the exact SCREEN_ORIENTATION_LANDSCAPE value takes this branch; any other
            // requested orientation falls through to the portrait handling.
            if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mViewBinding.bottomPaddingView.layoutParams.height = 0
                // Second element of the cached notch array, which is 0 when no notch size was
                // available.
                mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
                mViewBinding.rightPaddingView.layoutParams.width =
                    if (isGestureNavigationMode && !isNotchPadExclude) notchWidth else 0
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mViewBinding.leftPaddingView.layoutParams.width = 0
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                    mViewBinding.bottomPaddingView.layoutParams.height = navigationBarHeight
                    mViewBinding.compMenuTitle.setPadding(
                        0, statusBarHeight, 0, 0
                    )
                } else {
                    // Sizes are applied only when insets are dispatched, not during this call.
                    // Each call replaces the previous listener, and the insets are returned
                    // unconsumed so children still receive them.
                    setOnApplyWindowInsetsListener { view, insets ->
                        val systemBars = WindowInsetsCompat.toWindowInsetsCompat(
                            insets, view
                        ).getInsets(WindowInsetsCompat.Type.systemBars())
                        mViewBinding.leftPaddingView.layoutParams.width = 0
                        mViewBinding.rightPaddingView.layoutParams.width = 0
                        mViewBinding.bottomPaddingView.layoutParams.height = systemBars.bottom
                        mViewBinding.compMenuTitle.setPadding(
                            0, systemBars.top, 0, 0
                        )
                        insets
                    }
                }
            }
        }
    }

    /**
     * Asks ReaderScreenUtils once; if that returns null, a zero-filled array of two is cached
     * instead, so later calls never retry and callers can always index 0 and 1.
     */
    private fun getNotchSize(): IntArray {
        if (notchSize == null) {
            notchSize = ReaderScreenUtils.getNotchSize()
        }
        if (notchSize == null) {
            notchSize = IntArray(2)
        }
        return notchSize!!
    }

    /**
     * Restores the default panel state, with settings hidden and chapter switching shown, and
     * re-syncs the seekbar only when the host supplies both the current fid and the page info.
     */
    fun resetSwitchChapterPanel() {
        mViewBinding.compBottomTab.resetState()
        mViewBinding.llSetting.visibility = GONE
        mViewBinding.compSwitchChapter.visibility = VISIBLE
        val curFid = mActionListener?.getCurrentFid()
        val curPageInfo = mActionListener?.getCurrentPageInfo()
        if (curFid != null && curPageInfo != null) {
            updateSeekbarProgress(curFid, curPageInfo)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.colorStyleChanged().observe(lifecycleOwner, lifecycleTag) {
            onThemeEvent(it)
        }
    }

    /**
     * The event payload is ignored. Unlike applyTheme, this does not call the host's
     * onDayModeSelected.
     */
    private fun onThemeEvent(event: Any?) {
        if (ReaderConfig.isNightMode()) {
            applyNightTheme()
        } else {
            applyDarkTheme()
        }
    }

    /**
     * The panel is reset before the view becomes visible, and padding is recalculated before the
     * slide-in starts from the measured off-screen offsets.
     */
    fun show() {
        resetSwitchChapterPanel()
        AudioOpener.instance.showFloatWindow()
        ToastUtil.cancel()
        visibility = VISIBLE
        trackShow()
        updateSystemBars(
            this, 0, !ReaderConfig.isNightMode()
        )
        updatePaddingForWindow()

        mViewBinding.compMenuTitle.translationY =
            -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        // setListener(null) clears the end listener that hide() left on this animator; otherwise
        // this show animation's end would make the view invisible again.
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)
        // Keeps the bottom panel drawn above its siblings.
        mViewBinding.menuBottom.bringToFront()
        ttsViewVisible()
        // Passes whether the TTS button ended up visible after ttsViewVisible.
        bindAudioGuide(mViewBinding.vTtsBg.visibility == VISIBLE)
    }

    fun trackShow() {
        DzTrackEvents.instance.popupShowEvent().setTitle("阅读器菜单").track()
    }

    /**
     * The callback runs only from onAnimationEnd of the bottom bar, after the view is set
     * invisible; cancel does nothing.
     */
    fun hide(callback: (() -> Unit)? = null) {
        AudioOpener.instance.hideFloatWindow()
        updateSystemBars(
            this, 1, !ReaderConfig.isNightMode()
        )

        mViewBinding.compMenuTitle.translationY = 0f
        mViewBinding.compMenuTitle.animate().translationY(-mViewBinding.compMenuTitle.measuredHeight.toFloat())
        mViewBinding.menuBottom.translationY = 0f
        mViewBinding.menuBottom.animate().translationY(mViewBinding.menuBottom.measuredHeight.toFloat()).setListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                visibility = INVISIBLE
                callback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })

    }

    /**
     * The first call after flagStopTrackingTouch is set only clears the flag and returns, so one
     * update is skipped. Example: the chapter has 10 pages (lastIndex 9). A screen with pages 8
     * and 9 of this fid gives progress 9; pages 3 and 4 give progress 3. On a mixed screen, the
     * first page of this fid is used. Any exception is swallowed and the seekbar keeps its old
     * state.
     */
    fun updateSeekbarProgress(fid: String, curPageInfo: List<PageInfo>) {
        try {
            if (mViewBinding.compSwitchChapter.flagStopTrackingTouch) {
                mViewBinding.compSwitchChapter.flagStopTrackingTouch = false
                return
            }
            val averageParagraphS = mActionListener?.getContentPages(fid)
            // 当前屏全部属于该章节时，末页为章节最后一页则取末页，否则取首页
            val allInChapter = curPageInfo.all { it.fid == fid }
            val firstParagraphInScreen = if (!allInChapter) {
                curPageInfo.firstOrNull { it.fid == fid } ?: curPageInfo.firstOrNull()
            } else {
                val lastParagraphInScreen = curPageInfo.lastOrNull()
                if (lastParagraphInScreen?.contentIndex == averageParagraphS?.lastIndex) curPageInfo.lastOrNull()
                else curPageInfo.firstOrNull()
            }
            // Both values pass through toIntOrZero.
            mViewBinding.compSwitchChapter.setSeekBarProgress(
                toIntOrZero(averageParagraphS?.lastIndex),
                toIntOrZero(firstParagraphInScreen?.contentIndex)
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Restricted users go to the chapter session handler, which is skipped when getInstance
     * returns null; everyone else goes to the host. The Boolean result of onStartListening is
     * ignored.
     */
    fun onTtsClick() {
        if (AppUserUtils.isRestricted()) {

            ChapterSessionInfo.getInstance()?.handleTtsClick()
        } else {

            mActionListener?.onStartListening()
        }
    }

    /**
     * Stores the entity so ttsViewVisible can read its bid, and fills the title bar.
     */
    fun bindBookInfoData(bookInfo: BookEntity) {
        this.bookEntity = bookInfo
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    /**
     * Binds a pair whose first flag is always false.
     */
    fun bindAudioGuide(isDarkTheme: Boolean) {
        mViewBinding.compAudioGuide.bindData(Pair(false,isDarkTheme))
    }
    fun getTtsEnable(): Boolean {
        return ttsEnabled
    }

    /**
     * Sets both TTS views together; a later ttsViewVisible call during show() may override this
     * visibility.
     */
    fun setTtsEnable(enable: Boolean) {
        ttsEnabled = enable
        mViewBinding.vTtsBg.visibility = if (enable) VISIBLE else GONE
        mViewBinding.ivTtsIcon.visibility = if (enable) VISIBLE else GONE
    }

    /**
     * Shows the TTS views only when notifyStopTtsMode() returns 0 and the audio opener is not
     * playing this book, and hides them otherwise. notifyStopTtsMode is called once for each view.
     */
    fun ttsViewVisible() {
        bookEntity?.bid?.let {
            mViewBinding.vTtsBg.visibility =
                if (TtsPlayState.instance.notifyStopTtsMode() == 0 && !AudioOpener.instance.isCurrentBook(
                        it
                    )
                ) VISIBLE else GONE
            mViewBinding.ivTtsIcon.visibility =
                if (TtsPlayState.instance.notifyStopTtsMode() == 0 && !AudioOpener.instance.isCurrentBook(
                        it
                    )
                ) VISIBLE else GONE
        }
    }

    /**
     * Combines every child component's listener so that one host object receives all menu actions,
     * and adds the pull methods the menu needs for the seekbar and TTS.
     */
    interface ActionListener : ComponentActionListener, MenuBgComp.OnBgActionListener,
        MenuTurnPageComp.ActionListener, MenuFontSizeComp.FontSizeListener,
        MenuSwitchChapterComp.ActionListener, TitleActionListener,
        MenuBottomTabComp.Listener {
        /**
         * Returning null skips the seekbar sync in resetSwitchChapterPanel.
         */
        fun getCurrentFid(): String?

        fun getContentPages(fid: String): List<PageInfo>?

        fun onStartListening(): Boolean
        /**
         * Pages on the current screen; each entry's fid and contentIndex choose the seekbar
         * position.
         */
        fun getCurrentPageInfo(): List<PageInfo>

    }
}
