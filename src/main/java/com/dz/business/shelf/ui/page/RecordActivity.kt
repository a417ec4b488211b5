/*
 * Reading-record screen that asks the view model for record data and, on each emission, shows
 * either one read-record fragment or a two-tab pager of read and video fragments. Which one it
 * shows depends on whether the data's tab list contains "video". Edit mode is shared through
 * ShelfEvents: the edit button, the system back press and the title-bar back button each post an
 * EditBookMode toggle. The subscriber stores that flag in EditModeHolder, updates the toolbar and
 * delete bar, and forwards the mode to the current page. tabIndex, kept up to date by the pager
 * callback, decides which page findRecordPage returns for deletes, refreshes and edit mode.
 */
package com.dz.business.shelf.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import shelf.ShelfEvents
import com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp
import bookshelf.EditModeHolder
import com.dz.business.base.bcommon.BCommonBridge
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.shelf.R
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.databinding.ShelfActivityRecordBinding
import com.dz.business.shelf.ui.component.ReadRecordDeleteComp
import com.dz.business.shelf.ui.fragment.RecordReadFragment
import com.dz.business.shelf.ui.fragment.RecordVideoFragment
import com.dz.business.shelf.utils.ShelfController as RecordPage
import com.dz.business.shelf.vm.RecordReadVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import com.dz.platform.common.R as CommonR
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ui.tabs.TagFragmentAdapter as TabFragmentAdapter
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import tabbar.TabBarBinder
import viewpager.ViewPager2Helper

/**
 * Feature:阅读记录
 */
@NBSInstrumented
class RecordActivity : BaseActivity<ShelfActivityRecordBinding, RecordReadVM>() {
    /**
     * Index of the selected pager page; it stays 0 in single-fragment mode, so delete titles and
     * edit-mode dimming treat the screen as the first tab.
     */
    private var tabIndex = 0
    /**
     * Assigned in getTitleView and null until the tab bar builds its titles; updateEditMode dims
     * whichever title is not selected.
     */
    private var secondTabView: TextSizeTransitionPagerTitleView? = null
    /**
     * Recomputed on every readRecordData emission; it decides whether pages are found through the
     * pager adapter or by fragment tag.
     */
    private var hasVideoTab = false
    private var firstTabView: TextSizeTransitionPagerTitleView? = null

    /**
     * Order matters: index 0 is the read tab and index 1 the video tab, and newFragment matches
     * fragments against these exact strings.
     */
    private val tabTitles = listOf("阅读记录", "漫剧记录")

    /**
     * Sends a (page name, ids) pair to the delete bar; without the video tab the name is always
     * the first title, and getOrNull falls back to it if tabIndex is out of range.
     */
    fun bindDeleteBooks(list: List<String>) {
        val pageName = if (hasVideoTab) tabTitles.getOrNull(tabIndex) ?: "阅读记录" else "阅读记录"
        mViewBinding.readRecordDelete.bindData(pageName to list)
    }

    /**
     * Clears the container before adding, so repeated emissions do not stack views; if the bridge
     * or the created view is null, the container stays visible but empty.
     */
    private fun showPushOperation(pushConfOpera: OperationBean?) {
        if (pushConfOpera != null) {
            mViewBinding.flPush.isVisible = true
            mViewBinding.flPush.removeAllViews()
            BCommonBridge.getInstance()?.createOperationView(this, pushConfOpera)?.let { mViewBinding.flPush.addView(it) }
        } else {
            mViewBinding.flPush.isVisible = false
        }
    }

    /**
     * Single-page mode; the "RecordReadFragment" tag is what findRecordPage later looks up, and
     * replace swaps in a fresh fragment on each emission.
     */
    private fun showReadRecord(record: ReadRecordBean?) {
        mViewBinding.tabBar.isVisible = false
        val fragment = RecordReadFragment.newInstance(record)
        supportFragmentManager.beginTransaction().replace(R.id.fl, fragment, "RecordReadFragment").commit()
    }

    /**
     * Pager mode: builds tab titles from tabTitles, binds the tab bar to the ViewPager2 and
     * creates one fragment per title.
     */
    private fun buildTabAndViewPager(record: ReadRecordBean?) {
        mViewBinding.tabBar.isVisible = true
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setTabLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = DimenUtils.dp(3)
                gravity = Gravity.CENTER
            })
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = TextSizeTransitionPagerTitleView(context)
                titleView.normalColor = ContextCompat.getColor(context, CommonR.color.common_FF9C9C9C)
                titleView.selectedColor = ContextCompat.getColor(context, CommonR.color.common_FF222222)
                titleView.text = tabTitles[index]
                titleView.setPadding(DimenUtils.dp(10), 0, DimenUtils.dp(10), 0)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.sp(17f))
                titleView.selectTextSize = DimenUtils.sp(17f)
                titleView.deselectTextSize = DimenUtils.sp(17f)
                // Selected and deselected sizes are equal, so only colour and fake bold mark the
                // selected tab.
                titleView.selectStatusChanged = object : TextSizeTransitionPagerTitleView.OnSelectStatusChanged {
                    override fun onSelectStatusChanged(select: Boolean) {
                        titleView.paint.isFakeBoldText = select
                    }
                }
                registerClickAction(titleView) {
                    mViewBinding.vp.setCurrentItem(index)
                }
                // Index 0 fills firstTabView and every other index fills secondTabView, so with
                // two titles each slot is set once per build.
                if (index == 0) {
                    firstTabView = titleView
                } else {
                    secondTabView = titleView
                }

                return titleView
            }
        })
        mViewBinding.tabBar.navigator = commonNavigator
        TabBarBinder.bind(mViewBinding.tabBar, mViewBinding.vp)
        mViewBinding.vp.apply {
            // A limit equal to the tab count keeps both fragments alive, so switching tabs does
            // not recreate them and getFragment can return either one.
            offscreenPageLimit = tabTitles.size
            adapter = object : TabFragmentAdapter<String>(this@RecordActivity, tabTitles) {
                override fun newFragment(tag: String): BaseFragment<*, *>? {
                    return when (tag) {
                        "阅读记录" -> {
                            RecordReadFragment.newInstance(record)
                        }
                        "漫剧记录" -> {
                            RecordVideoFragment.newInstance()
                        }
                        else -> null
                    }
                }
            }
            setCurrentItem(0, false)
            ViewPager2Helper.setup(this)
        }
    }

    /**
     * Returns the page that receives edit, delete and refresh calls: the adapter's fragment at
     * tabIndex in pager mode, otherwise the tagged single fragment; null before either is created.
     */
    private fun findRecordPage(): RecordPage? {
        if (hasVideoTab) {
            val adapter = mViewBinding.vp.adapter as? TabFragmentAdapter<*>
            val fragment = adapter?.getFragment(tabIndex)
            return fragment as? RecordPage
        } else {
            val fragment =
                supportFragmentManager.findFragmentByTag("RecordReadFragment") as? RecordReadFragment
            return fragment
        }
    }

    /**
     * While editing, swiping is turned off and the other tab's title is dimmed and disabled. For
     * example, tabIndex 1 with editing on sets firstTabView to alpha 0.5 and disabled; leaving
     * edit mode restores alpha 1.
     */
    private fun updateEditMode(mode: EditBookMode) {
        val isEditing = mode.isEditBook
        val tabIsRead = (tabIndex == 0)
        mViewBinding.vp.isUserInputEnabled = !isEditing
        mViewBinding.tvEdit.text = if (isEditing) "退出编辑" else "编辑"
        mViewBinding.readRecordDelete.isVisible = isEditing

        val targetTabView = if (tabIsRead) secondTabView else firstTabView
        targetTabView?.apply {
            alpha = if (isEditing) 0.5f else 1f
            isEnabled = !isEditing
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the edit button's layout space.
     */
    fun setEditEntryVisible(show: Boolean) {
        if (show) {
            mViewBinding.tvEdit.visibility = View.VISIBLE
        } else {
            mViewBinding.tvEdit.visibility = View.INVISIBLE
        }
    }

    fun setPushContainerVisible(show: Boolean) {
        mViewBinding.flPush.isVisible = show
    }

    /**
     * While editing, back posts a toggle that evaluates to false, leaving edit mode instead of
     * closing the screen.
     */
    override fun onBackPress() {
        if (EditModeHolder.isEditing()) {
            ShelfEvents.get().editBookMode().post(EditBookMode(!EditModeHolder.isEditing()))
            return
        }
        super.onBackPress()
    }

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this)
            .bellow(mViewBinding.titleBar)
            .background(CommonR.color.common_FFF8F8F8)
    }

    override fun initData() {
        setTitle("阅读记录")
        // The result arrives in subscribeObserver, which builds the page.
        mViewModel.loadRecordReadData()
    }

    override fun initListener() {
        mViewBinding.titleBar.mActionListener = object : VideoTitleBarComp.ActionCallback {
            override fun onBackClick() {
                if (EditModeHolder.isEditing()) {
                    ShelfEvents.get().editBookMode().post(EditBookMode(!EditModeHolder.isEditing()))
                } else {
                    finish()
                }
            }

            override fun onHdClick() {}
        }

        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabIndex = position
                // The edit entry is shown only when the page's isSelectAll is true; with no page
                // found it is hidden.
                val selectAll = findRecordPage()?.isSelectAll() ?: false
                setEditEntryVisible(selectAll)
                // The push-operation container is shown only on the first tab.
                setPushContainerVisible(tabIndex == 0)
            }

        })

        // The confirmation dialog opens only when ids are selected; on confirm it closes, then the
        // current page deletes those ids.
        mViewBinding.readRecordDelete.mActionListener = object : ReadRecordDeleteComp.OnDeleteListener {
            override fun onDeleteClick() {
                val deleteBookIds: List<String> =
                    mViewBinding.readRecordDelete.getDeleteBookIds()
                if (deleteBookIds.isNotEmpty()) {
                    val intent = ShelfMR.get().readRecordDeleteDialog()
                    // Index 1 is the video tab, so the dialog gets its own title.
                    if (tabIndex == 1) {
                        intent.title = "删除观看记录？"
                    }
                    intent.onCancel {}.onSure {
                            it.dismiss()
                            findRecordPage()?.deleteBooks(deleteBookIds)
                        }.start()
                }
            }
        }

        registerClickAction(mViewBinding.tvEdit) {
            // Toggling is ignored while the current page reports it is refreshing.
            if (findRecordPage()?.isRefreshing() == true) return@registerClickAction
            ShelfEvents.get().editBookMode().post(EditBookMode(!EditModeHolder.isEditing()))
        }

    }

    override fun initView() {
        // Every new screen starts out of edit mode, whatever flag EditModeHolder held before.
        EditModeHolder.setEditing(false)
    }

    override fun onRestart() {
        super.onRestart()
        // When returning to the screen, the page refreshes only while not editing.
        if (!EditModeHolder.isEditing()) {
            findRecordPage()?.refresh()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The single handler for every edit-mode toggle; the holder flag must be set before the
        // other steps, because later toggles read it.
        ShelfEvents.get().editBookMode()
            .observe(lifecycleOwner, lifecycleTag) {
                EditModeHolder.setEditing(it.isEditBook)
                updateEditMode(it)
                findRecordPage()?.setEditMode(it)
            }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.readRecordData.observe(lifecycleOwner) {
            // Null data or a null tabList gives false, which selects single-page mode.
            hasVideoTab = it?.tabList?.contains("video") == true

            if (hasVideoTab)
                buildTabAndViewPager(it)
            else
                showReadRecord(it)
            showPushOperation(it?.pushConfOpera)
        }
    }

    companion object
}
