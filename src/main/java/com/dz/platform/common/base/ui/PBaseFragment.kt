/*
 * Base fragment that builds its content once in onCreate, through a fixed chain of abstract init
 * steps, and then returns that prebuilt root view from onCreateView instead of inflating one. It
 * keeps the host PBaseActivity informed by uiId on attach and detach. On destroy it logs the uiId
 * and unregisters from PageTracker and ApiFactory. Each resume runs onPageShow, then onFirstResume
 * only the first time, then onResumeAfter. The lifecycle callbacks are also forwarded to two
 * tracking helper sets. Title and container props are stored as tags on mRootView, so they only
 * stick once that view exists.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.ApiFactory
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import tracker.PageTracker

@NBSInstrumented
abstract class PBaseFragment : Fragment(), PageUI {

    /**
     * Keeps the title even while mRootView is null, when setContainerTitle stores nothing on the
     * view.
     */
    var mTitle: String? = null

    /**
     * 设置 fragment 显示的 activity 容器的标题
     *
     * @param title 标题
     */
    fun setTitle(title: String) {
        mTitle = title
        setContainerTitle(title)
    }

    /**
     * Returned as-is by onCreateView and never inflated here, so if no init step assigns it the
     * fragment has no view.
     */
    var mRootView: View? = null
    /**
     * 缓存界面上的属性
     */
    override val mLazyFiledMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * 设置界面上的属性
     * @param title
     */
    fun setContainerTitle(title: String?) {
        // Safe-call: does nothing before mRootView is set, so a title set earlier survives only in
        // mTitle.
        mRootView?.setTag(R.id.common_container_title, title)
    }

    /**
     * 初始化lateinit，此方法只会调用一次
     */
    abstract fun initViewBinding()
    /**
     * 初始化数据，比如从intent/bundle中获取传递的数据
     */
    abstract fun initParams()
    /**
     * 视图实例化, 比如setContentView
     */
    abstract fun loadView()
    /**
     * 初始化其他类的实例，也可以在此从网络或数据库中加载数据
     */
    abstract fun initData()
    /**
     * 初始化界面控件
     */
    abstract fun initView()
    /**
     * 设置界面事件监听
     */
    abstract fun initListener()

    /**
     * 用户可见且获取到焦点时调用，作用和Activity.onResume一样, 编写埋点代码在这个方法里面
     */
    abstract fun onPageShow()

    /**
     * 用户可见且第一次获取到焦点时调用
     */
    open fun onFirstResume() {}

    /**
     * 用户可见且获取到焦点时调用，在[.onPageShow]之后调用，
     */
    open fun onResumeAfter(){}
    /**
     * 页面销毁的时候调用
     */
    fun releaseResources() {
        unregisterPage()
    }

    /**
     * 取消页面注册
     */
    open fun unregisterPage() {
        PageTracker.unregister(this)
        // Clears registrations keyed by this page's uiId.
        ApiFactory.unregister(uiId)
    }

    /**
     * Order matters: each step may rely on the previous ones, and bindLifecycle runs last so
     * subscriptions see initialized state; its lifecycle owner is this fragment, because a
     * Fragment is a LifecycleOwner.
     */
    fun initFragment(){
        initViewBinding()
        initParams()
        this.loadView()
        this.initData()
        this.initView()
        this.initListener()
        this.bindLifecycle()
    }


    /**
     * Lazily creates the props and caches them as a root-view tag; if mRootView is null, each call
     * returns a fresh, uncached instance.
     */
    open fun getContainerProps(): UIContainerProps {
        var uiContainerProps = mRootView?.getTag(R.id.common_container_props)
        if (uiContainerProps == null){
            uiContainerProps = UIContainerProps()
            mRootView?.setTag(R.id.common_container_props, uiContainerProps)
        }
        return uiContainerProps as UIContainerProps
    }

    /**
     * 页面是否是第一次onResume, 不区分是否可见
     */
    var firstResume = true

    /**
     * Registers uiId only when the host is a PBaseActivity; onDetach undoes it with detachUi.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? PBaseActivity)?.attachUi(uiId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the whole init chain once per instance, before onCreateView, so mRootView is ready
        // when the view is requested.
        initFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = mRootView.also {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            this,
            container
        )
        // The same view object is reused whenever the view is recreated, so it is detached from
        // its old parent first; Android throws IllegalStateException when a view that still has a
        // parent is added again.
        if (mRootView?.parent != null) {
            (mRootView?.parent as ViewGroup).removeView(mRootView)
        }
    }.also {
        // The second also runs after the first block, closing the create-view measurement.
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
    }

    override fun onDestroy() {
        Logger.log("PBaseFragment", "onDestroy $uiTag ${javaClass.simpleName}${System.identityHashCode(this).toString(16)}")
        super.onDestroy()
        // Logs the uiId before releaseResources unregisters it.
        logUiId()
        releaseResources()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as? PBaseActivity)?.detachUi(uiId)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
        com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        Logger.log("PBaseFragment", "onPause $uiTag ${javaClass.simpleName}${System.identityHashCode(this).toString(16)}")
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
        com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        Logger.log("PBaseFragment", "onResume $uiTag ${javaClass.simpleName}${System.identityHashCode(this).toString(16)}")
        super.onResume()
        onPageShow()
        // Cleared before onFirstResume runs, so that hook fires once per instance even if the
        // fragment resumes again later.
        if (firstResume) {
            firstResume = false
            onFirstResume()
        }
        // Runs after onPageShow and, on the first resume, after onFirstResume.
        onResumeAfter()
        FragmentTrackHelper.trackFragmentResume(this)
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
        com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Only forwards the visibility hint to both trackers; it does not affect onPageShow.
     */
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
        com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
