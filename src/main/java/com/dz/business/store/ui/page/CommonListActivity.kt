/*
 * Shows a paged book list whose content and status view are driven by StoreCommonListVM. Both
 * initData and pull-to-refresh call loadList. The listItems LiveData then replaces all cells and
 * ends the refresh. The DataCallback registered in initListener turns loading, error and finish
 * signals into the shared statusHolder's loading, exception or empty states. Whether a failure
 * shows as a toast or as a full error state depends on whether any page had already loaded.
 */
package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityCommonListBinding
import com.dz.business.store.vm.StoreCommonListVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class CommonListActivity : BaseActivity<StoreActivityCommonListBinding, StoreCommonListVM>() {
    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.intent?.title)
        mViewBinding.rv.itemAnimator = null
    }

    override fun initListener() {
        // Pull-to-refresh reruns the same loadList used for the first load, so refresh and the
        // initial load report through the one callback below.
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadList()
        }
        mViewModel.subscribeCallback(this@CommonListActivity, object : DataCallback {
            // When a request stops loading, the status holder is posted back to its loading state
            // rather than cleared.
            override fun onLoadingChanged(loading: Boolean) {
                if (!loading) {
                    mViewModel.statusHolder.setLoading().post()
                }
            }

            override fun onError(error: RequestException, loadSuccess: Boolean) {
                // Example: if page one loaded and page two fails, loadSuccess is true, so the
                // existing cells stay and only a toast shows. If page one itself fails, the error
                // state replaces the content.
                if (loadSuccess) {
                    ToastUtil.show(error.message)
                    //重置loading_view
                    mViewModel.statusHolder.setLoading().post()
                } else {
                    //加载失败（一页都没加载成功） - 显示error_tips
                    mViewModel.statusHolder.setException(error).post()
                }

                //如果是刷新接口调用中则finish
                if (mViewBinding.refreshLayout.isRefreshing) {
                    // Needed here because a failed load emits no new list, so updateList never
                    // runs to end the refresh.
                    mViewBinding.refreshLayout.finishDzRefresh(false)
                }
            }

            override fun onFinish() {
                // hasMore is read after the load has finished, so the status reflects the state
                // after that page.
                if (mViewModel.hasMore()) {
                    // 还有更多 - 显示loading_view
                    mViewModel.statusHolder.setLoading().post()
                } else {
                    // 没有更多 - 显示empty空状态
                    mViewModel.statusHolder.setEmpty().setMessage("很抱歉没有更多书籍了~").post()
                }
            }
        })

    }

    override fun initData() {
        mViewModel.loadList()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Each emission is treated as the full list, not as an appended page.
        mViewModel.listItems.observe(lifecycleOwner){ updateList(it) }
    }

    private fun updateList(items: List<Any>){
        // Clearing before addCells keeps earlier items from being duplicated when a full list
        // arrives again.
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(items)
        mViewBinding.refreshLayout.finishDzRefresh(false)
    }

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent()
            .bellow(mViewBinding.titleBar).background(R.color.common_FFF8F8F8)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Begin and end calls bracket super.onCreate, so the agent's span covers the base setup.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
