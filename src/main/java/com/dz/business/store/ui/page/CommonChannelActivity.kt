/*
 * Shows a channel page of store cells. initView sets the title from the view model's intent and
 * prepares rv, and initData asks the view model to load the channel. Each emission of the
 * column-items LiveData observed in subscribeEvent replaces all cells, picks a two-column
 * staggered or a linear vertical layout from isSpecialChannel, and ends any pull-to-refresh. Item
 * spacing is computed once from the screen width.
 */
package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityCommonChannelBinding
import com.dz.business.store.vm.StoreCommonChannelVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import decoration.SpaceItemDecoration
import app.autosize.AutoSizeInitializer

@NBSInstrumented
class CommonChannelActivity : BaseActivity<StoreActivityCommonChannelBinding, StoreCommonChannelVM>() {
    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.intent?.title)
        // With no animator, the full cell replacement in updateChannelList redraws without item
        // animations.
        mViewBinding.rv.itemAnimator = null
        setupItemDecoration()
    }

    override fun initData() {
        mViewModel.loadCommonChannel()
    }

    override fun initListener() {}

    /**
     * 按屏幕宽度计算item间距
     */
    fun setupItemDecoration() {
        // Runs ahead of the dp2px conversions below.
        AutoSizeInitializer.initDensity(this)
        // Spacing is what is left of the screen width after two 170dp columns and 24dp. Example:
        // on a 1080 px screen at 2 px per dp, 1080 − 340×2 − 48 = 352 px.
        val itemDecorationWidth = ScreenUtils.getScreenWidth() - DimenUtils.dp2px(170) * 2 - DimenUtils.dp2px(24)
        // Each call adds one more decoration without removing earlier ones.
        mViewBinding.rv.addItemDecoration(SpaceItemDecoration(itemDecorationWidth))
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.getColumnItems().observe(lifecycleOwner){ updateChannelList(it) }
    }

    private fun updateChannelList(items: List<RecyclerCell<*>>){
        mViewBinding.rv.removeAllCells()
        // The layout is re-chosen on every emission, so a change in isSpecialChannel between loads
        // switches between two staggered columns and a single vertical list.
        if(mViewModel.isSpecialChannel()){
            mViewBinding.rv.setStaggeredLayoutManager(2)
        }else{
            mViewBinding.rv.setLinearVerticalLayoutManager()
        }

        mViewBinding.rv.addCells(items)
        // Ends any pull-to-refresh once the new cells are in place.
        mViewBinding.refreshLayout.finishDzRefresh(false)
    }

    override fun createStatusComponent(): StatusComponent {
        // The status view sits below the title bar, so loading and error states leave the title
        // visible.
        return super.createStatusComponent().bellow(mViewBinding.titleBar).background(R.color.common_FFF8F8F8)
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
