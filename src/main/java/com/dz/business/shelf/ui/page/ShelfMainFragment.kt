/*
 * Hosts the shelf's top bar and a ViewPager2 of shelf tabs. initView moves the top bar below the
 * status bar, applies the themed shadow and background, swaps in optional top-bar actions, then
 * builds the tab navigator with setChannel and the pager with setupViewPager from the single
 * default tab. updateTabs later rebuilds the navigator and adds or removes the second tab in the
 * same adapter, with channelMode recording which set is shown. Edit mode from ShelfEventBus is
 * stored in ShelfMainVM.isEditMode, which both stops swiping and makes tab title taps do nothing.
 * The first tab's fragment comes from ShelfUiProvider.mShelfService when it supplies one,
 * otherwise a plain ShelfFragment.
 */
package com.dz.business.shelf.ui.page

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseFragment
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfService as ShelfUiProvider
import com.dz.business.shelf.databinding.ShelfMainFragmentBinding
import com.dz.business.shelf.utils.ShelfThemeDelegate
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import commonbus.CommonEventBus
import app.ui.tabs.TagFragmentAdapter as TabPagerAdapter
import shelf.ShelfEvents as ShelfEventBus
import tabbar.TabBarBinder
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import viewpager.ViewPager2Helper as ViewPager2Utils

class ShelfMainFragment : BaseFragment<ShelfMainFragmentBinding, ShelfMainVM>() {
    /**
     * 1 means only the first tab, 2 means both tabs; it starts at 1 to match the single default
     * tab.
     */
    private var channelMode: Int = 1

    /**
     * Lazy because getString needs an attached fragment; it is first read from initView.
     */
    private val defaultTabList: List<String> by lazy {
        listOf(getString(R.string.shelf_tab1))
    }
    /**
     * Kept current by onPageSelected and used as the start page when the adapter is set.
     */
    private var currentTabIndex: Int = 0
    private var tabAdapter: TabPagerAdapter<String>? = null

    /**
     * Shows the second tab only when the given list contains "video".
     */
    fun updateTabs(list: List<String>?) {
        // A null or empty list leaves the tabs as they are.
        if (list.isNullOrEmpty()) return
        val hasVideo = list.contains("video")
        val mode = if (hasVideo) 2 else 1
        // E.g. ["video"] the first time gives mode 2, unlike the starting 1, so tabs change; the
        // same list again returns here.
        if (channelMode == mode) return
        val tabList = if (hasVideo) {
            listOf(getString(R.string.shelf_tab1), getString(R.string.shelf_tab2))
        } else {
            listOf(getString(R.string.shelf_tab1))
        }
        channelMode = mode
        // The navigator is rebuilt for the new titles, then the pager is moved to the first tab
        // before the second tab is added or removed.
        setChannel(tabList)
        currentTabIndex = 0
        mViewBinding.vp.setCurrentItem(currentTabIndex, false)
        tabAdapter?.let { adapter ->
            if (hasVideo && adapter.itemCount == 1) {
                adapter.add(getString(R.string.shelf_tab2))
            } else if (!hasVideo && adapter.itemCount == 2) {
                adapter.remove(getString(R.string.shelf_tab2))
            }
        }
    }

    override fun initData() {
        mViewModel.pageName = "书架"
    }

    override fun initListener() {
        // Tracks the selected page so currentTabIndex follows swipes and tab taps.
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
            }
        })
    }

    override fun initView() {
        (mViewBinding.clTop.layoutParams as ViewGroup.MarginLayoutParams).run {
            val statusBarHeight = ScreenUtils.statusBarHeight(requireContext())
            topMargin = statusBarHeight
            mViewBinding.clTop.layoutParams = this
        }
        applyTopShadow()
        applyShelfBackground()
        attachTopBarActions()

        val tabList = getDefaultTabs()
        setChannel(tabList)
        setupViewPager(tabList)
    }

    fun applyShelfBackground() {
        ShelfThemeDelegate.getShelfBackgroundColor()?.let { backgroundColor ->
            mViewBinding.clShelfMain.setBackgroundColor(backgroundColor)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Registered with observeForever and a tag, unlike the pendant observer below, which is
        // bound to lifecycleOwner.
        ShelfEventBus.get().editBookMode().observeForever(lifecycleTag) {
            ShelfMainVM.isEditMode = it.isEditBook
            // Swiping between tabs is blocked while books are being edited.
            mViewBinding.vp.isUserInputEnabled = !it.isEditBook
        }

        CommonEventBus.get().operationPendant().observe(lifecycleOwner, lifecycleTag) {
            showPendant(it)
        }
    }

    fun applyTopShadow() {
        ShelfThemeDelegate.getTopShadowRes()?.let { shadowRes ->
            mViewBinding.topShadow.setBackgroundResource(shadowRes)
        }
    }

    fun getDefaultTabs() = defaultTabList

    fun setupViewPager(tabList: List<String>) {
        mViewBinding.vp.run {
            // A limit equal to the tab count keeps every tab's fragment created once visited,
            // since each side may hold that many pages.
            offscreenPageLimit = tabList.size
            tabAdapter = object : TabPagerAdapter<String>(
                this@ShelfMainFragment, tabList
            ) {
                // Tags are matched against the tab string resources; any other tag yields no
                // fragment.
                override fun newFragment(tag: String): BaseFragment<*, *>? {
                    return when (tag) {
                        getString(R.string.shelf_tab1) -> {
                            ShelfUiProvider.mShelfService?.getShelfFragment()
                                ?: ShelfFragment()
                        }

                        getString(R.string.shelf_tab2) -> RecordCollectFragment()
                        else -> null
                    }
                }
            }
            adapter = tabAdapter
            setCurrentItem(currentTabIndex, false)
            ViewPager2Utils.setup(mViewBinding.vp)
        }
    }

    fun attachTopBarActions() {
        // Nothing changes when the service is absent or returns no actions view.
        val actions = ShelfUiProvider.mShelfService
            ?.createTopBarActions(requireContext()) ?: return
        val placeholder: View = mViewBinding.shelfTopBarActionsComp
        val container = placeholder.parent as? ConstraintLayout ?: return
        // The replacement takes the placeholder's id, layout params and child index, so
        // constraints naming that id still hold and drawing order stays the same.
        actions.id = placeholder.id
        actions.layoutParams = placeholder.layoutParams
        val index = container.indexOfChild(placeholder)
        container.removeView(placeholder)
        container.addView(actions, index)
    }

    fun setChannel(tabList: List<String>) {
        val navigator = CommonNavigator(requireContext())
        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        val layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
            rightMargin = DimenUtils.dp(20)
            gravity = Gravity.CENTER
        }
        navigator.tabLayoutParams = layoutParams
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return TextSizeTransitionPagerTitleView(context).apply {
                    normalColor = ContextCompat.getColor(
                        context,
                        R.color.common_80000000_FF8A8A8A
                    )
                    selectedColor = ContextCompat.getColor(
                        context,
                        R.color.common_FF222222_FFD0D0D0
                    )
                    text = tabList[index]
                    setPadding(0, 0, 0, 0)
                    paint.isFakeBoldText = true
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the converted dp value is applied
                    // as raw pixels; the select and deselect sizes are 21dp and 18dp.
                    setTextSize(0, DimenUtils.dp(18f).toFloat())
                    selectTextSize = DimenUtils.dp(21f)
                    deselectTextSize = DimenUtils.dp(18f)
                    // Taps are ignored while ShelfMainVM.isEditMode is set, matching the disabled
                    // swiping.
                    onClick {
                        if (!ShelfMainVM.isEditMode) mViewBinding.vp.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator? = null
        }
        mViewBinding.tabBar.navigator = navigator
        TabBarBinder.bind(mViewBinding.tabBar, mViewBinding.vp)
    }

    private fun showPendant(it: OperationBean) {
        // The pendant is made visible before its data is bound, and no path in this class hides it
        // again.
        mViewBinding.pendant.visibility = View.VISIBLE
        mViewBinding.pendant.bindData(it)
    }
}
