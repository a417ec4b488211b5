package com.dz.business.main.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bookshelf.BookShelfManager
import categoryapi.CategoryApi
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.vm.PageVM
import com.dz.business.main.R
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.network.MainApi
import com.dz.business.main.ui.TabEmptyFragment
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.main.util.TabStyleDelegate
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.business.vipchannel.ui.page.VipChannelFragment
import com.dz.foundation.network.withOnSuccess
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import provider.FragmentProvider
import servicemanager.ServiceManager

/**
 * 主页：底部 tab 及其页面、初始 tab、落地页配置、首页弹窗信息。
 */
class MainActVM : PageVM<MainIntent>() {

    private val tabs: ArrayList<BottomBarLayout.TabItemBean> by lazy { buildTabBeans() }

    /** 每个 tab 的页面，与 getTabBeans 一一对应 */
    val tabFragments: List<Fragment> by lazy { tabs.map { createTabFragment(it) } }

    private var tabReady = false
    private var landingSwitched = false

    /** 启动配置（1001），落地页据此处理 */
    var landingConfig: InitBean? = null
        private set

    private val homeDialogInfoLiveData = MutableLiveData<HomeDialogInfoBean?>()
    private val response1533LiveData = MutableLiveData<HomeDialogInfoBean?>()

    fun getTabBeans(): ArrayList<BottomBarLayout.TabItemBean> = tabs

    /** 该名字的 tab 的位置，没有时为 -1 */
    fun findTabIndex(tabName: String): Int = tabs.indexOfFirst { it.tabName == tabName }

    /** 路由指定的 tab；未指定或没有该 tab 时为书城 */
    fun resolveInitialTab(): Int {
        val selected = intent?.selectedTab?.let { findTabIndex(it) } ?: -1
        return if (selected >= 0) selected else maxOf(findTabIndex("store"), 0)
    }

    fun isTabReady() = tabReady

    fun setTabReady(ready: Boolean) {
        tabReady = ready
    }

    fun setLandingConfig(config: InitBean?) {
        landingConfig = config
    }

    fun isLandingSwitched() = landingSwitched

    fun setLandingSwitched(switched: Boolean) {
        landingSwitched = switched
    }

    fun getHomeDialogInfoLiveData(): LiveData<HomeDialogInfoBean?> = homeDialogInfoLiveData

    fun getResponse1533LiveData(): LiveData<HomeDialogInfoBean?> = response1533LiveData

    fun requestHomeDialogInfo() {
        MainApi.get().homeDialogInfo()
            .withOnSuccess { response ->
                homeDialogInfoLiveData.value = response.data
                response1533LiveData.value = response.data
            }
            .send()
    }

    fun showHomeDialog(bean: HomeDialogInfoBean) {
        HomeDialogManager.handleHomeDialogInfo(bean)
    }

    private fun buildTabBeans(): ArrayList<BottomBarLayout.TabItemBean> {
        val normalColor = TabStyleDelegate.getTabNormalColor() ?: R.color.common_FF555555_FF666666
        val selectedColor = TabStyleDelegate.getTabSelectedColor() ?: R.color.common_FFD38204
        fun tab(name: String, text: String, icon: Int, selectedIcon: Int) =
            BottomBarLayout.TabItemBean(name, text, icon, selectedIcon, normalColor, selectedColor)
        return arrayListOf(
            tab("shelf", "书架", R.drawable.main_ic_bookshelf_normal, R.drawable.main_ic_bookshelf_selected),
            tab("store", "书城", R.drawable.main_ic_bookstore_normal, R.drawable.main_ic_bookstore_selected),
            tab("vip", "会员", R.drawable.main_ic_vip_normal, R.drawable.main_ic_vip_selected),
            tab("category", "分类", R.drawable.main_ic_kinds_normal, R.drawable.main_ic_kinds_selected),
            tab("personal", "我的", R.drawable.main_ic_personal_normal, R.drawable.main_ic_personal_selected),
        ).apply {
            if (TabStyleDelegate.isVipTabEnabled() == false) removeAll { it.tabName == "vip" }
        }
    }

    private fun createTabFragment(tab: BottomBarLayout.TabItemBean): Fragment {
        val fragment = when (tab.tabName) {
            "shelf" -> BookShelfManager.getInstance()?.createShelfFragment()
            "store" -> StoreChannelFragment()
            "vip" -> VipChannelFragment()
            "category" -> ServiceManager.get(CategoryApi::class.java)?.createFragment()
            "personal" -> ServiceManager.get(FragmentProvider::class.java)?.createFragment()
            else -> null
        }
        return fragment ?: TabEmptyFragment.newInstance("${tab.tabText}暂无内容")
    }
}
