/*
 * Generic base activity that builds its view model and view binding by reflection from the
 * subclass's two type arguments, and nests the page's binding inside a shared base layout. The
 * router's RouteIntent is parsed into the view model on creation and on every new intent. It is
 * saved as JSON across process death and rebuilt into the route cache before super.onCreate.
 * Status posted to the view model's statusHolder drives a lazily created StatusComponent, and each
 * resume reports the route action to tracking unless isTrackDisabled returns true.
 */
package com.dz.business.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.databinding.BbaseActivityBaseBinding
import com.dz.business.base.ui.component.status.StatusBuilder
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.DeviceIdProvider as ThemeUtil
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteIntentCache
import com.dz.foundation.router.Router
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.PBaseActivity
import com.gyf.immersionbar.BarHide
import java.lang.reflect.ParameterizedType

/**
 * 基础Activity
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> :
    PBaseActivity() {
    lateinit var mViewModel: VM
    lateinit var mViewBinding: VB
    val viewBinding: VB get() = mViewBinding
    /**
     * Base layout inflated in initContentView; its contentRoot receives the subclass's binding in
     * loadView.
     */
    lateinit var mBaseBinding: BbaseActivityBaseBinding
    open fun isTrackDisabled() = false

    /**
     * Clearing viewModelStore runs onCleared on every ViewModel held by this activity. A finishing
     * activity's route intent leaves the cache.
     */
    override fun releaseResources() {
        super.releaseResources()
        viewModelStore.clear()
        if (isFinishing) RouteIntentCache.getInstance().remove(intent?.getStringExtra(Router.KEY_ID))
        if (::mBaseBinding.isInitialized) {
            mViewBinding.unbind()
        }
    }

    /**
     * Rebuilds the route intent from the action and JSON that onSaveInstanceState wrote. It
     * registers the intent in RouteIntentCache and stores the returned id in the intent extras so
     * handleIntent can resolve it. Without saved JSON the extras are written back unchanged, and
     * any error is swallowed.
     */
    fun restoreIntentFromBundle(savedInstanceState: Bundle) {
        try {
            val extras = intent.extras ?: Bundle()
            val jsonParams = savedInstanceState.getString("com.dz.foundation.router.RouteIntent.json")
            val action = savedInstanceState.getString("com.dz.foundation.router.RouteIntent.action")
            if (!jsonParams.isNullOrEmpty()) {
                val ri = Router.getInstance().build(action).withJsonParams(jsonParams)
                val intentId = RouteIntentCache.getInstance().put(ri)
                extras.putString("com.dz.foundation.router.RouteIntent.id", intentId)
            }
            intent.putExtras(extras)
        } catch (ignored: Throwable) {
        }
    }

    override fun initImmersionBar() {
        getImmersionBar()
            .statusBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!ThemeUtil.isNightMode(this))
            .statusBarDarkFont(!ThemeUtil.isNightMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Runs before super.onCreate so the rebuilt route id is already in the intent extras
            // when the base class starts its setup.
            restoreIntentFromBundle(savedInstanceState)
        }
        super.onCreate(savedInstanceState)
    }

    open fun observeStatus() {
        //页面状态
        mViewModel.statusHolder.observe(this) {
            statusComponent.bindData(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so handleIntent parses the new one rather than the launch
        // intent.
        setIntent(intent)
        handleIntent()
    }

    override fun onResume() {
        super.onResume()
        if (isTrackDisabled()) {
            return
        }
        // Fires on every resume, not only the first, passing the route action to the tracker.
        mViewModel.intent?.let {
            BBaseTrack.get()?.trackEvent(it.action)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 临时清空 jsonParams，只保存 json 形式的参数
        val jsonParams = mViewModel.intent?.jsonParams
        mViewModel.intent?.jsonParams = null
        val json = mViewModel.intent?.toJson()
        mViewModel.intent?.jsonParams = jsonParams
        if (!json.isNullOrEmpty()) {
            outState.putString(
                "com.dz.foundation.router.RouteIntent.action",
                mViewModel.intent?.action
            )
            outState.putString(
                "com.dz.foundation.router.RouteIntent.json",
                json
            )
        }
        super.onSaveInstanceState(outState)
    }

    fun routeIntent(): RouteIntent? {
        return mViewModel.intent
    }

    override fun initViewModelAndIntent() {
        initViewModel()
        handleIntent()
    }

    /**
     * ViewModelProvider keys by class, so the same class returns the same instance for the
     * activity's lifetime; the three page identifiers are set to uiId on every call.
     */
    fun <T : PageVM<*>> createViewModel(c: Class<T>): T {
        return ViewModelProvider(this).get(c)
            .apply {
                key = uiId
                pageName = uiId
                activityKey = uiId
            }
    }

    fun handleIntent() {
        // Nothing happens when the intent carries no route; otherwise the chained nextIntent is
        // launched right after this page takes the route, and the action is recorded in
        // containerProps.
        val routeIntent = Router.getInstance().parseIntent(intent)
        routeIntent?.let {
            mViewModel.setRouteIntent(it)
            if (routeIntent.nextIntent != null) {
                routeIntent.startNextIntent()
            }
            setRouteAction2(it.action)
        }
    }

    fun showLoading() {
        mViewModel.statusHolder.setLoading().post()
    }

    fun updateTitle(title: String?) {
        setTitle(title)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        title?.let {
            setPageTitle(it.toString())
        }
    }

    open fun createStatusComponent(): StatusComponent = StatusComponent.create(this)

    fun hideStatus() {
        mViewModel.statusHolder.setDefault().post()
    }

    override fun loadView() {
        // Needs mBaseBinding from initContentView and mViewModel from initViewModel, since status
        // observation starts here.
        mViewBinding = inflateViewBinding()
        mBaseBinding.contentRoot.addView(mViewBinding.root)
        observeStatus()
        Logger.i("source", "页面 action=${mViewModel.intent?.action} 获取 source=${mViewModel.intent?.routeSource}")
    }

    override fun initContentView() {
        mBaseBinding = BbaseActivityBaseBinding.inflate(layoutInflater)
        setContentView(mBaseBinding.root)
    }


    @Suppress("UNCHECKED_CAST")
    fun initViewModel() {
        // Index 1 is VM; the cast only works when the concrete subclass extends BaseActivity
        // directly with class type arguments, e.g. BaseActivity<FooBinding, FooVM>.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        mViewModel = createViewModel(type as Class<VM>)
    }

    val contentRoot: FrameLayout
        get() = mBaseBinding.contentRoot

    @Suppress("UNCHECKED_CAST")
    fun inflateViewBinding(): VB {
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz: Class<*> = type.actualTypeArguments[0] as Class<*>
        // Calls the binding class's static inflate(LayoutInflater), hence the null receiver; index
        // 0 is VB.
        val inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        return inflateMethod.invoke(null, layoutInflater) as VB
    }

    /**
     * Built on the first status the view model posts, through the overridable
     * createStatusComponent.
     */
    val statusComponent: StatusComponent by lazy {
        Logger.d("StatusComponent", uiTag + " lazy  statusComponent")
        createStatusComponent()
    }

    fun setRouteAction2(action: String) {
        containerProps.routeAction = action
    }

}
