/*
 * Hosts the listen-to-book screen as a bottom sheet, and finishes the activity when the sheet is
 * dragged to hidden. In initData it registers with the shared AudioOpener, then forwards the view
 * model's open intent to it, and it does so again on every onNewIntent; releaseResources undoes
 * the registration. Book data arrives from readerVM and from the global book events, and both feed
 * applyBookEntity, which updates the cover, the TTS menu and the shelf flag. Operation events
 * tagged with this page id go to the ad-unlock presenter. The floating window is hidden in onStart
 * and shown again in onStop unless a ReaderActivity is on top.
 */
package com.dz.business.reader.ui.page

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.OperationFlows
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderAudioActivityBinding
import com.dz.business.reader.presenter.AdUnlockPresenter
import com.dz.business.reader.presenter.TtsMenuPresenter
import com.dz.business.reader.vm.AudioVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.imageloader.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import book.BookEvents
import app.ad.countdown.AdConfig

@NBSInstrumented
class AudioActivity : BaseActivity<ReaderAudioActivityBinding, AudioVM>() {

    /**
     * readerVM is fetched once, when the activity object is built and before onCreate runs; the
     * same instance goes to the TTS menu presenter and backs catalog opening.
     */
    private val audioOpener = AudioOpener.instance
    private var readerVM = audioOpener.getOrCreateReaderVM()

    private val ttsMenuPresenter by lazy {
        TtsMenuPresenter(this, readerVM)
    }

    private val isShort by lazy {
        mViewModel.isShortStory
    }

    private val adUnlockPresenter by lazy { AdUnlockPresenter(audioOpener) }


    /**
     * Called both from the global book events, filtered by book id, and from
     * readerVM.bookEntityLiveData, which is not filtered; it also stores add_to_shelf so that
     * openCatalog can pass the shelf state.
     */
    private fun applyBookEntity(bookEntity: BookEntity) {
        containerProps.bookId = mViewModel.bookId
        containerProps.bookName = bookEntity.book_name
        loadCoverImage(bookEntity.coverurl)
        mViewBinding.menuTtsComp.bindBookInfoData(bookEntity)
        addToShelf = bookEntity.add_to_shelf
    }

    /**
     * Stays null until the first book entity arrives; openCatalog treats every value except 1,
     * null included, as not on the shelf.
     */
    private var addToShelf: Int? = null

    /**
     * 打开目录
     */
    fun openCatalog() {
        // No route is started once the activity is finishing.
        if (isFinishing) return
        // The catalog route is built inside the callback, so it carries the current chapter's
        // number; that number is null when the callback gives null.
        readerVM.getCurrentChapterInfo {
            val chapterIndex = it?.chapter_num
            ReaderMR.get().readerTTSCatalog().apply {
                bookId = readerVM.getBookId()
                chapterId = readerVM.getCurrentChapterId()
                this.chapterIndex = chapterIndex
                addShelf = addToShelf == 1
                shortTag = mViewModel.intent?.shortTag
                routeSource = mViewModel.routeSource
                referrer = mViewModel.intent?.action
            }.overridePendingTransition(R.anim.common_ac_none, R.anim.common_ac_none).start()
        }
    }

    private fun openReaderIntent(readerIntent: ReaderIntent) {
        audioOpener.handleRouteIntent(readerIntent)
    }

    /**
     * Forwards an operation straight to the ad-unlock presenter, without the page-id check that
     * subscribeEvent applies.
     */
    fun dispatchOperation(operationBean: OperationBean) {
        adUnlockPresenter.applyOperationBean(operationBean)
    }

    private fun loadCoverImage(imageUrl: String?) {
        ImageLoader.load(
            imageView = mViewBinding.ivBg,
            imageUrl = imageUrl,
            placeholder = R.drawable.dz_default_book_shelf,
            errorPlaceholder = R.drawable.dz_default_book_shelf
        )
    }

    private var pendingAction: (() -> Unit)? = null

    override fun initImmersionBar() {
        getImmersionBar().init()
    }

    /**
     * Releases the presenter and undoes the attachAudioActivity call made in initData.
     */
    override fun releaseResources() {
        super.releaseResources()
        adUnlockPresenter.release()
        audioOpener.detachAudioActivity()
    }

    /**
     * Automatic page tracking is switched off; trackPageShow sends the page-show event by hand
     * from initView.
     */
    override fun isTrackDisabled(): Boolean {
        return true
    }

    /**
     * The book id and name come from the opener's entity and are sent as null if it has none yet.
     */
    private fun trackPageShow() {
        DzTrackEvents.get().pageShowEvent()
            .setPtype("audio")
            .setTitle(title.toString())
            .setBookId(audioOpener.getBookEntity()?.bid)
            .setBookName(audioOpener.getBookEntity()?.book_name)
            .send()
    }

    /**
     * Replaces the intent that initData and onNewIntent forward to the opener.
     */
    fun setOpenIntent(openIntent: ReaderIntent) {
        mViewModel.intent = openIntent
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 点击返回
     */
    fun onBack() {
        onBackPress()
    }

    override fun observeStatus() {
    }

    override fun initData() {
        // The activity is attached before the intent is forwarded, so the opener already has it
        // registered when it handles the route.
        audioOpener.attachAudioActivity(this)
        updateTitle("听书")
        mViewModel.intent?.apply {
            openReaderIntent(this)
        }
    }

    override fun initListener() {
        mViewBinding.menuTtsComp.setActionListener(ttsMenuPresenter)
    }

    override fun initView() {
        // The bookshelf index update runs 300 ms after view setup rather than inline.
        TaskManager.postDelayed(300) {
            readerVM.updateBookShelfIndex()
        }

        // The sheet starts fully expanded; because it is hideable and draggable, the user can
        // swipe it down to dismiss the screen.
        with(BottomSheetBehavior.from(mViewBinding.clRoot)) {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Reaching the hidden state finishes the activity with no transition, since
                    // the sheet has already slid out of view.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })
        }
        trackPageShow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The held intent's chapter id and position are cleared before state is saved, so it no
        // longer carries them from this point on.
        mViewModel.intent?.setChapterId(null)
        mViewModel.intent?.setCurrentPos(null)
        super.onSaveInstanceState(outState)
    }

    /**
     * 订阅事件
     */
    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        BookEvents.getInstance().getBookEntityLiveData().observe(lifecycleOwner, lifecycleTag) {
            // TextUtils.equals also counts two null ids as equal.
            if (TextUtils.equals(it.bid, mViewModel.bookId)) {
                applyBookEntity(it)
            }
        }
        AdConfig.get().getOperation().observe(lifecycleOwner) {
            // Only operations tagged with this activity's page id reach the presenter.
            if (TextUtils.equals(it.tag, activityPageId)) {
                adUnlockPresenter.onOperationReceived(it)
            }
        }
    }

    /**
     * 订阅状态监听
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        readerVM.bookEntityLiveData.observe(
            lifecycleOwner
        ) {
            applyBookEntity(it)
        }

        readerVM.bookOpenLiveData.observe(
            lifecycleOwner
        ) {
            // The cover comes from the open result's coverWap here and from coverurl in
            // applyBookEntity, so whichever update arrives last sets the image.
            loadCoverImage(it.bookInfo?.coverWap)
            mViewBinding.menuTtsComp.bindBookConfig(it)
        }
        OperationFlows().callbackFlow.observe(lifecycleOwner) {
            pendingAction = it
        }
    }

    override fun createStatusComponent(): StatusComponent {
        // The status component lives inside the nested reader status view.
        return mViewBinding.compReaderStatus.mViewBinding.compStatus
    }

    override fun onEnterAnimation(intent: Intent?) {
        overridePendingTransition(R.anim.common_bottom_in, 0)
    }

    override fun onExitAnimation() {
        overridePendingTransition(0, R.anim.common_bottom_out)
    }

    /**
     * The intent argument is not read; whatever intent the view model holds, for example one set
     * through setOpenIntent, is forwarded again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mViewModel.intent?.apply {
            openReaderIntent(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        // The floating window stays hidden while this screen is visible.
        audioOpener.hideFloatWindow()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
        // The floating window is not shown when the activity stopped because a ReaderActivity came
        // to the top.
        if (ActivityStack.topActivity() !is ReaderActivity) {
            audioOpener.showFloatWindow()
        }

    }

}
