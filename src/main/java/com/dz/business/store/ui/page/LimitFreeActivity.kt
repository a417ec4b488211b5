/*
 * Shows a limited-free book list with a countdown, built like the common list page plus a timer.
 * loadList feeds listItems, whose observer replaces all cells and ends the refresh. When the view
 * model reports a positive countDownTime, the observer also shows the countdown row and starts the
 * timer. When the timer ends, the page shows loading and calls loadList again, so each expiry
 * brings a reload and a fresh countdown from the new value. Loading, error and finish signals
 * reach the shared statusHolder through the DataCallback registered in initListener.
 */
package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityLimitFreeBinding
import com.dz.business.store.vm.StoreLimitFreeVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class LimitFreeActivity : BaseActivity<StoreActivityLimitFreeBinding, StoreLimitFreeVM>() {
    /**
     * 初始化UI控件。
     */
    override fun initView() {
        // 设置标题栏标题
        mViewBinding.titleBar.setTitle(mViewModel.intent?.title)
        mViewBinding.rv.itemAnimator = null
        // This listener closes the loop with updateListWithCountDown: expiry reloads, the reload's
        // emission restarts the timer, and the cycle repeats while countDownTime stays positive.
        mViewBinding.countDownView.onTimeEndListener = {
            //倒计时结束 - 显示加载中
            mViewModel.statusHolder.setLoading().post()
            mViewModel.loadList()
        }
    }

    /**
     * 开始加载数据。
     */
    override fun initData() {
        mViewModel.loadList()
    }

    /**
     * 订阅事件。
     *
     * @param lifecycleOwner 生命周期拥有者。
     * @param lifecycleTag 生命周期标签。
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.listItems.observe(lifecycleOwner){updateListWithCountDown(it)}
    }

    private fun updateListWithCountDown(items: List<Any>){
        // Every emission replaces the whole list rather than appending to it.
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(items)
        mViewBinding.refreshLayout.finishDzRefresh(false)
        //开始倒计时
        if(mViewModel.countDownTime > 0L){
            mViewBinding.llCountDown.visibility = View.VISIBLE
            mViewBinding.countDownView.startCountDown(mViewModel.countDownTime)
        }
    }

    /**
     * 初始化事件监听器。
     */
    override fun initListener() {
        // Refresh and the first load both call loadList, so both report through the callback
        // below.
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadList()
        }
        mViewModel.subscribeCallback(this@LimitFreeActivity, object : DataCallback {
            override fun onLoadingChanged(loading: Boolean) {
                if (!loading) {
                    // Once loading stops, statusHolder goes back to its loading state. The
                    // countdown expiry sets the same state before it reloads.
                    mViewModel.statusHolder.setLoading().post()
                }
            }

            override fun onError(error: RequestException, loadSuccess: Boolean) {
                // loadSuccess is true when some page had already loaded: the list stays and the
                // error is only a toast. When false, the error state takes the place of the
                // content.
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
                    // Ends a refresh that failed, since no new list arrives to end it in
                    // updateListWithCountDown.
                    mViewBinding.refreshLayout.finishDzRefresh(false)
                }
            }

            override fun onFinish() {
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

    /**
     * 创建状态组件。
     *
     * @return 状态组件。
     */
    override fun createStatusComponent(): StatusComponent {
        // The status view sits below the title bar, so the title stays visible in every status
        // state.
        return super.createStatusComponent()
            .bellow(mViewBinding.titleBar).background(R.color.common_FFF8F8F8)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Begin and end calls bracket super.onCreate, so the agent's span covers the base setup.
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
