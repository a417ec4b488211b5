package com.dz.platform.common.base.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.dialog.DialogManager
import com.gyf.immersionbar.ImmersionBar
import tracker.PageTracker

/**
 * Base of every screen. onCreate runs the steps in order: initViewModelAndIntent,
 * initContentView, loadView, initImmersionBar, initData, initView, initListener, then
 * bindLifecycle, so subscriptions see an initialized page.
 */
abstract class PBaseActivity : AppCompatActivity(), PageUI {

    override val mLazyFiledMap: MutableMap<String, Any> = mutableMapOf()

    /** Route, title and book of the page. */
    val containerProps = UIContainerProps()

    /** uiIds of the fragments attached to this activity. */
    private val attachedUis = LinkedHashSet<String>()

    /** True while a fragment is attached, so components look for their fragment as owner. */
    val containsFragment: Boolean
        get() = attachedUis.isNotEmpty()

    fun attachUi(uiId: String) {
        attachedUis.add(uiId)
    }

    fun detachUi(uiId: String) {
        attachedUis.remove(uiId)
    }

    /** True finishes the page at once, before any of its steps run. */
    open fun shouldSkipLaunch(): Boolean = false

    /** The transition into the page; the default keeps the system's. */
    open fun onEnterAnimation(intent: Intent?) {}

    /** The transition out of the page, played as it finishes. */
    open fun onExitAnimation() {}

    /** After all the steps of onCreate have run. */
    open fun onBindFinished() {}

    open fun initImmersionBar() {}

    open fun initViewModelAndIntent() {}

    open fun initContentView() {}

    open fun loadView() {}

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    fun getImmersionBar(): ImmersionBar = ImmersionBar.with(this)

    fun setPageTitle(title: String) {
        containerProps.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldSkipLaunch()) {
            finish()
            return
        }
        onEnterAnimation(intent)
        PageTracker.register(this)
        Logger.d("PBaseActivity", "onCreate $uiId")
        initViewModelAndIntent()
        initContentView()
        loadView()
        initImmersionBar()
        initData()
        initView()
        initListener()
        bindLifecycle()
        onBindFinished()
    }

    override fun finish() {
        super.finish()
        onExitAnimation()
    }

    /** Back key and gesture come here; the default closes the page. */
    open fun onBackPress() {
        super.onBackPressed()
    }

    /** An open dialog takes back first. */
    override fun onBackPressed() {
        if (DialogManager.peek(this)?.onBackPressed() == true) return
        onBackPress()
    }

    /** Runs when the page is destroyed. */
    open fun releaseResources() {
        PageTracker.unregister(this)
    }

    override fun onDestroy() {
        releaseResources()
        logUiId()
        super.onDestroy()
    }
}
