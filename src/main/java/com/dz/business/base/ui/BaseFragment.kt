package com.dz.business.base.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.platform.common.base.ui.PBaseFragment
import com.dz.platform.common.base.ui.component.UIComponent

/**
 * Base of the app's fragments: builds the binding and the view model from the type arguments,
 * puts the page in a frame that its status layer can cover, and shows the view model's status.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : PageVM<*>> : PBaseFragment() {
    lateinit var mViewBinding: VB
    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun initViewBinding() {
        val bindingClass = UIComponent.typeArgument(javaClass, ViewDataBinding::class.java)!!
        mViewBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        val vmClass = UIComponent.typeArgument(javaClass, PageVM::class.java) as Class<VM>
        mViewModel = ViewModelProvider(this).get(vmClass).apply {
            key = uiId
            pageName = uiId
            activityKey = activityPageId
        }
    }

    override fun initParams() {}

    override fun loadView() {
        mRootView = FrameLayout(requireContext()).apply { addView(mViewBinding.root) }
        mViewModel.statusHolder.observe(this) { statusComponent.bindData(it) }
    }

    open fun createStatusComponent(): StatusComponent = StatusComponent.create(this)

    /** Created on first use, usually the first status update. */
    val statusComponent: StatusComponent by lazy { createStatusComponent() }

    /** The page name the view model reports under. */
    fun setPageName(name: String) {
        mViewModel.pageName = name
    }

    /** The view model the page works on; a page may share its host's (setVM). */
    val vm: VM get() = mViewModel

    fun setVM(vm: VM) {
        mViewModel = vm
    }

    /** The title of this page's tab, when a tab bar shows it. */
    private var tabTitle: String? = null

    fun setTabTitle(title: String?) {
        tabTitle = title
    }

    fun getTabTitle(): String? = tabTitle

    /** When this page's tab is tapped. */
    open fun onTabClick() {}

    /** Each time the fragment comes into view: resumed and not hidden. */
    open fun onVisible() {}

    /** The key a tab adapter gave this page (TagFragmentAdapter). */
    private var fragmentTag: Any? = null

    fun getFragmentTag(): Any? = fragmentTag

    fun setFragmentTag(tag: Any?) {
        fragmentTag = tag
    }

    /** When the fragment is destroyed, before its page is unregistered. */
    open fun onFragmentRelease() {}

    override fun onPageShow() {
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onVisible()
    }

    override fun onDestroy() {
        onFragmentRelease()
        super.onDestroy()
    }
}
