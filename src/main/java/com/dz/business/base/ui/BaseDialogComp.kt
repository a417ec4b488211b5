/*
 * Generic base for route-driven dialogs: on init it creates a view model from the subclass's
 * second type argument, stores the DialogRouteIntent in it, runs the parent setup and then calls
 * onBind. The view model lives in the host FragmentActivity's ViewModelStore under this dialog's
 * uiId. On detach onRelease runs, the view model is released and its store entry is removed so the
 * next dialog with that id starts fresh. Show and dismiss listeners forward to the intent's
 * callbacks, attaching reports the action to tracking, and the recycler hooks delegate to
 * RecyclerItemHelper.
 */
package com.dz.business.base.ui

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemHelper
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import java.lang.reflect.ParameterizedType

/**
 * 基础Dialog
 */
abstract class BaseDialogComp<VB : ViewDataBinding, VM : PageVM<out DialogRouteIntent>>
@JvmOverloads constructor(context: Context) : PDialogComponent<VB>(context) {

    lateinit var mViewModel: VM
    /**
     * Built once from the host FragmentActivity and reused for later lookups.
     */
    var viewModelProvider: ViewModelProvider? = null

    override fun doInitByIntent(intent: RouteIntent?) {
        // Order matters: the view model must exist before the intent is stored in it, and onBind
        // runs only after the parent setup has finished.
        initViewModel()
        initRouteIntent(intent)
        super.doInitByIntent(intent)
        onBind()
    }

    /** Once the view model holds the intent and the views are set up. */
    open fun onBind() {}

    /** Each time the dialog has been shown. */
    open fun onReady() {}

    /** When the dialog leaves the window, before its view model is cleared. */
    open fun onRelease() {}

    override fun onShow() {
        super.onShow()
        onReady()
    }

    fun initRouteIntent(intent: RouteIntent?) {
        // A null intent skips the view model update, the listeners and the route action.
        intent?.run {
            mViewModel.setRouteIntent(this)
            setOnDismissListener {
                // Callbacks only fire for a DialogRouteIntent; the show callback receives this
                // dialog.
                if (this is DialogRouteIntent) {
                    dismissCallbackBlock?.invoke()
                }
            }
            setOnShowListener {
                if (this is DialogRouteIntent) {
                    showCallbackBlock?.invoke(this@BaseDialogComp)
                }
            }
            setRouteAction(this.action)

        }

    }

    @Suppress("UNCHECKED_CAST")
    fun initViewModel() {
        try {
            val type =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            // A type argument that is not a plain Class, or a failed lookup, leaves mViewModel
            // unset; the exception is only printed.
            if (type is Class<*>) {
                val realType = type as Class<BaseVM>
                mViewModel = createViewModel(realType) as VM
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    abstract override fun initData()

    abstract override fun initListener()

    abstract override fun initView()

    open fun isTrackDisabled() = false

    override fun onAttachedToWindow() {
        if (!isTrackDisabled()) {
            val dialogIntent: DialogRouteIntent? = mViewModel.intent
            if (null != dialogIntent) {
                BBaseTrack.get()?.trackPage(dialogIntent.action)
            }
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        onRelease()
        recycleRes()
        super.onDetachedFromWindow()
    }

    private fun recycleRes() {
        clearViewModel()
    }

    fun clearViewModel() {
        // Without a FragmentActivity host nothing is released.
        val fragmentActivity = getFragmentActivity(this)
        if (fragmentActivity != null) {
            try {
                mViewModel.releaseResources()
                val clz = ViewModelStore::class.java
                // Reads ViewModelStore's private mMap by reflection and removes the entry keyed by
                // uiId, the same key createViewModel used, so the store no longer holds this
                // dialog's view model; any reflection failure is printed and ignored.
                val declaredField = clz.getDeclaredField("mMap")
                declaredField.isAccessible = true
                val vmFieldVal =
                    declaredField.get(fragmentActivity.viewModelStore)
                if (vmFieldVal is HashMap<*, *>) {
                    (vmFieldVal as MutableMap<String, *>).remove(getUiId())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    fun getRouteAction(): String {
        // Empty string when no action was set.
        return containerProps.routeAction ?: ""
    }

    fun setRouteAction(action: String) {
        containerProps.routeAction = action
    }

    fun <T : BaseVM> createViewModel(c: Class<T>): T? {
        return createViewModelForId(uiId, c)
    }

    fun <T : BaseVM> createViewModelForId(key: String?, c: Class<T>): T? {
        if (viewModelProvider == null) {
            val fragmentActivity: FragmentActivity? = getFragmentActivity(this)
            viewModelProvider = if (fragmentActivity != null) ViewModelProvider(fragmentActivity) else null
        }
        // The store key is uiId, while the view model's own key and activityKey are set to
        // activityPageId, tying it to the host page; a null key returns null.
        val baseVm = if (key != null) viewModelProvider!!.get(key, c) else null
        return baseVm?.apply {
            this@apply.key = activityPageId
            pageName = uiId
            activityKey = activityPageId

        }
    }

    /**
     * Each recycler hook hands this dialog to RecyclerItemHelper, which does the lookup, layout
     * params and exposure work.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemHelper.findRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemHelper.findRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemHelper.findItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerItemHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemHelper.createLayoutParams(this, parent, child)
    }

    override fun onExpose(isExposed: Boolean) {
        RecyclerItemHelper.onExpose(this, isExposed)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerItemHelper.findNestRecyclerView(this, parent)
    }

    override fun nestExpose(nestRv: DzRecyclerView) {
        RecyclerItemHelper.exposeNestRecyclerView(this, nestRv)
    }
}
