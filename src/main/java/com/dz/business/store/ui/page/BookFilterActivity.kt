/*
 * Hosts a paged, filterable book list. Refresh resets pageIndex to 1 and load-more increments it
 * before asking the view model for data. Every page arrives through pageItems into showPage. On
 * page 1 the list is rebuilt and the existing filter row is kept if the new page brings none;
 * later pages are appended. The callback routes errors to a load-more failure, a refresh toast, or
 * the full-page status view.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityBookFilterBinding
import com.dz.business.store.ui.component.BookFilterComp
import com.dz.business.store.vm.StoreBookFilterVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil

/**
 * 频道的书籍筛选页（StoreMR.bookFilter()）：顶部筛选项，下面是筛出的书，滑到底加载下一页。
 * 改了筛选项就从第一页重新筛，筛选项那一行留着。
 */
class BookFilterActivity : BaseActivity<StoreActivityBookFilterBinding, StoreBookFilterVM>() {

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.intent?.title)
        // With no item animator, removing and re-adding every cell on page 1 runs no item
        // animations.
        mViewBinding.rv.itemAnimator = null
    }

    override fun initData() {
        mViewModel.loadPageData()
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.pageIndex = 1
            mViewModel.loadPageData()
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // The page index moves forward before the request so the view model fetches the next
            // page. The first branch of onError steps it back when that page fails.
            mViewModel.pageIndex++
            mViewModel.loadPageData()
        }
        mViewModel.subscribeCallback(this, object : DataCallback {
            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onError(e: RequestException, isRefresh: Boolean) {
                if (isRefresh) {
                    // 下一页没加载上：页码退回，底部可重试
                    mViewModel.pageIndex--
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                    ToastUtil.show(e.message)
                } else if (mViewModel.dataLoaded) {
                    mViewBinding.refreshLayout.finishDzRefresh(null)
                    ToastUtil.show(e.message)
                } else {
                    // Nothing has loaded yet, so the error takes over the page as the status view.
                    mViewModel.statusHolder.setException(e).post()
                }
            }

            override fun onFinish() {}
        })
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.pageItems.observe(lifecycleOwner) { showPage(it) }
    }

    private fun showPage(cells: List<RecyclerCell<*>>) {
        val rv = mViewBinding.rv
        // hasMore is an integer flag; only the value 1 lets the footer keep offering more.
        val more = mViewModel.hasMore == 1
        if (mViewModel.pageIndex == 1) {
            // The filter row is captured before the list is cleared so it survives a re-query. It
            // is re-added only when the new cells carry no filter row of their own, so it never
            // appears twice.
            val filterCell = rv.allCells.firstOrNull { it.viewClass == BookFilterComp::class.java }
            rv.removeAllCells()
            if (filterCell != null && cells.none { it.viewClass == BookFilterComp::class.java }) {
                rv.addCell(filterCell)
            }
            rv.addCells(cells)
            // The flag is cleared once it has been used, so later page-1 refreshes keep the scroll
            // position instead of jumping to the top.
            if (mViewModel.filterChanged) {
                mViewModel.filterChanged = false
                rv.scrollToPosition(0)
            }
            mViewBinding.refreshLayout.finishDzRefresh(more)
        } else {
            rv.addCells(cells)
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(more)
        }
    }

    override fun createStatusComponent(): StatusComponent {
        // The status view sits below the title bar so the title stays visible while loading or
        // showing an error.
        return super.createStatusComponent().bellow(mViewBinding.titleBar).background(R.color.common_FFF8F8F8)
    }
}
