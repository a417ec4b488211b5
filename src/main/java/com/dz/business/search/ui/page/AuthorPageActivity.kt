/*
 * Lists an author's books page by page. The author name from the intent is both the page title and
 * the search keyword. load() records the page and asks the view model for books only; the answer
 * arrives through resultLiveData. showPage then replaces the list for page 1 or appends for later
 * pages. A pull to refresh loads page 1 and load-more loads page + 1.
 */
package com.dz.business.search.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.search.R
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.vm.AuthorPageActivityVM
import com.dz.business.store.databinding.StoreActivityCommonListBinding
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

/**
 * 作者主页（SearchMR.authorPage()）：以作者名搜出的书，逐页加载；标题为作者名。
 * 页面与书城的书单页同一布局（标题栏、下拉刷新、列表）。
 */
class AuthorPageActivity : BaseActivity<StoreActivityCommonListBinding, AuthorPageActivityVM>() {

    /**
     * The page most recently requested. showPage reads it to choose between replacing and
     * appending, so load() sets it before sending the request.
     */
    private var page = 1

    /**
     * Empty when the intent or its authorName is missing; the title and the search then use an
     * empty string.
     */
    private val author get() = mViewModel.intent?.authorName.orEmpty()

    override fun initView() {
        mViewBinding.titleBar.setTitle(author)
        // With no item animator, appended cells appear without animation.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.refreshLayout.setEnableLoadMore(true)
    }

    override fun initData() {
        load(1)
    }

    private fun load(newPage: Int) {
        page = newPage
        mViewModel.searchByKeyWord(author, newPage, SEARCH_BOOKS)
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener { load(1) }
        mViewBinding.refreshLayout.setDzLoadMoreListener { load(page + 1) }
        mViewModel.subscribeCallback(this, object : DataCallback {
            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onError(e: RequestException, isRefresh: Boolean) {
                if (isRefresh) {
                    page--
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                    ToastUtil.show(e.message)
                } else {
                    mViewBinding.refreshLayout.finishDzRefresh(null)
                    mViewModel.statusHolder.setException(e).post()
                }
            }

            override fun onFinish() {}
        })
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.resultLiveData.observe(lifecycleOwner) { showPage(it) }
    }

    private fun showPage(data: SearchResultBean?) {
        val cells = mViewModel.buildCells(data)
        // True only for non-null data that reports more pages, so a null answer ends paging.
        val more = data?.isHasMore() == true
        if (page == 1) {
            // Only the first page is tracked, recording whether any book came back, under the
            // search type 作者.
            mViewModel.trackSearchResult(!data?.bookList.isNullOrEmpty(), "作者", author)
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(cells)
            mViewBinding.refreshLayout.finishDzRefresh(more)
        } else {
            mViewBinding.rv.addCells(cells)
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(more)
        }
    }

    override fun createStatusComponent(): StatusComponent {
        // Places the status view below the title bar, so the bar stays usable while a status
        // shows.
        return super.createStatusComponent().bellow(mViewBinding.titleBar).background(R.color.common_FFF8F8F8)
    }

    private companion object {
        /** 只搜书 */
        const val SEARCH_BOOKS = 1
    }
}
