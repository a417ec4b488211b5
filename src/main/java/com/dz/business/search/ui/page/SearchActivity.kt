/*
 * Runs the search page: a text box above a home list, a suggestion list, and a result list inside
 * refreshLayout. show() makes either the suggestions or the results visible and hides the other.
 * Typing a non-blank word hides the results and requests suggestions, and clearing the box returns
 * home. Every search, whether from the button, the keyboard, a tapped word or an intent with
 * searchSkip, passes through onSearchWord, which fills the box, records history and tracking, and
 * asks for page 1. Answers come back through live data and errors through this activity's
 * DataCallback methods.
 */
package com.dz.business.search.ui.page

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.vm.event.DataCallback
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchActivityBinding
import com.dz.business.search.ui.component.SearchWordListener
import com.dz.business.search.vm.SearchActivityVM
import com.dz.business.search.vm.SearchAssociateVM
import com.dz.business.search.vm.SearchHomeVM
import com.dz.business.search.vm.SearchResultVM
import com.dz.foundation.network.requester.RequestException

/**
 * 搜索页：输入框下依次是首页（历史、热搜、榜单，1201）、输入时的联想（1202）、提交后的分页结果（1203）。
 * 提交的词记入历史（最多 20 个，最新在前）。
 */
class SearchActivity : BaseActivity<SearchActivityBinding, SearchActivityVM>(), DataCallback, SearchWordListener {

    /**
     * These three models only build cells and keep history; all requests go through mViewModel.
     * Each is created on first use.
     */
    private val homeVM by lazy { SearchHomeVM() }
    private val associateVM by lazy { SearchAssociateVM() }
    private val resultVM by lazy { SearchResultVM() }

    /** The word of the shown results; the next page searches it again. */
    private var keyWord = ""
    /**
     * Tracking label of the current search, set by onSearchWord and passed to trackSearchResult
     * when the first page arrives.
     */
    private var searchType = "手动搜索"
    /**
     * The page of the latest result shown. Load-more asks for page + 1, so after page 2 arrives
     * the next pull asks for 3.
     */
    private var page = 1
    /** Set while the box is filled by a search, so the text change asks no suggestions. */
    private var filling = false

    override fun initView() {
        mViewBinding.rvHome.setLinearVerticalLayoutManager()
        mViewBinding.rvAssociate.setLinearVerticalLayoutManager()
        mViewBinding.rvResult.setLinearVerticalLayoutManager()
        mViewBinding.rvResult.itemAnimator = null
        // A non-empty searchTitle from the intent replaces the box hint. submit() searches that
        // hint when the box is empty.
        mViewModel.intent?.searchTitle?.takeIf { it.isNotEmpty() }?.let { mViewBinding.etSearch.hint = it }
    }

    override fun initData() {
        // Subscribed before the home request, so an error from that request already reaches
        // onError.
        mViewModel.subscribeCallback(this, this)
        mViewModel.searchHome()
        val title = mViewModel.intent?.searchTitle
        // The title starts a search at once only when searchSkip is true, tracked as 标签搜索;
        // otherwise it only serves as the hint.
        if (!title.isNullOrEmpty() && mViewModel.intent?.searchSkip == true) {
            onSearchWord(title, "标签搜索")
        }
    }

    override fun initListener() {
        mViewBinding.tvBack.setOnClickListener { finish() }
        mViewBinding.tvSearch.setOnClickListener { submit() }
        mViewBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submit()
                true
            } else false
        }
        mViewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // onSearchWord calls setText, which runs this watcher. Without the flag, the
                // searched word would hide its own results and request suggestions.
                if (filling) return
                // The text is trimmed, so a box of only spaces counts as empty and brings back the
                // home list.
                val word = s?.toString()?.trim().orEmpty()
                if (word.isEmpty()) {
                    showHome()
                } else {
                    // a new word leaves the results for its suggestions
                    mViewBinding.refreshLayout.visibility = View.GONE
                    // associateVM keeps the word for the cells it builds later; mViewModel sends
                    // the request.
                    associateVM.setKeyWord(word)
                    mViewModel.searchAssociate(word)
                }
            }
        })
        // Refresh and load-more use keyWord, the word last searched, not whatever the box holds
        // now.
        mViewBinding.refreshLayout.setDzRefreshListener { search(keyWord, 1) }
        mViewBinding.refreshLayout.setDzLoadMoreListener { search(keyWord, page + 1) }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.homeLiveData.observe(lifecycleOwner) { data ->
            data ?: return@observe
            // Reached only for non-null home data, and the list is rebuilt in full each time.
            mViewBinding.rvHome.removeAllCells()
            mViewBinding.rvHome.addCells(homeVM.buildHomeItems(data))
        }
        mViewModel.associateLiveData.observe(lifecycleOwner) { data ->
            val list = data?.bookList
            // A late answer for a word no longer in the box is dropped.
            if (list.isNullOrEmpty() || mViewBinding.etSearch.text.toString().trim().isEmpty() ||
                mViewBinding.refreshLayout.visibility == View.VISIBLE
            ) return@observe
            // Answers are also dropped while results are visible, because typing hides
            // refreshLayout first. From here on, all suggestion cells are replaced and the list is
            // shown.
            mViewBinding.rvAssociate.removeAllCells()
            mViewBinding.rvAssociate.addCells(associateVM.buildItems(list))
            show(mViewBinding.rvAssociate)
        }
        mViewModel.resultLiveData.observe(lifecycleOwner) { data -> data?.let { showResult(it) } }
    }

    private fun showResult(data: SearchResultBean) {
        // A missing page counts as 1. Page 1 clears the list and tracks whether any book came
        // back, while page 2 or later appends.
        val first = (data.page ?: 1) <= 1
        page = data.page ?: 1
        val cells = resultVM.buildItems(data)
        if (first) {
            mViewBinding.rvResult.removeAllCells()
            mViewModel.trackSearchResult(!data.bookList.isNullOrEmpty(), searchType, keyWord)
        }
        mViewBinding.rvResult.addCells(cells)
        show(mViewBinding.refreshLayout)
        // Both finish calls run for every page, so whichever gesture is pending ends. isHasMore
        // decides whether more can be loaded.
        mViewBinding.refreshLayout.finishDzRefresh(data.isHasMore())
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(data.isHasMore())
    }

    /** Searches the box's word, or its hint when the box is empty. */
    private fun submit() {
        val word = mViewBinding.etSearch.text.toString().trim()
            .ifEmpty { mViewBinding.etSearch.hint?.toString()?.takeIf { it != DEFAULT_HINT }.orEmpty() }
        if (word.isNotEmpty()) onSearchWord(word, "手动搜索")
    }

    override fun onSearchWord(word: String, searchType: String) {
        this.searchType = searchType
        filling = true
        mViewBinding.etSearch.setText(word)
        mViewBinding.etSearch.setSelection(word.length)
        filling = false
        hideKeyboard()
        // History is recorded before the request, so the word is kept even if its search fails.
        homeVM.addHistory(word)
        mViewModel.trackClick("search", searchType, word)
        keyWord = word
        search(word, 1)
    }

    private fun search(word: String, newPage: Int) {
        // keyWord is empty until the first search, so a refresh or load-more before then sends
        // nothing.
        if (word.isEmpty()) return
        // The request type comes from the intent, or 0 when it is absent. This is separate from
        // the searchType string, which only tracking uses here.
        mViewModel.searchByKeyWord(word, newPage, mViewModel.intent?.searchType ?: 0)
    }

    private fun showHome() {
        // Rebuilds the home list from the last answer held in homeLiveData, after refreshing
        // history, without a new home request here.
        homeVM.refreshHistoryData()
        mViewModel.homeLiveData.value?.let {
            mViewBinding.rvHome.removeAllCells()
            mViewBinding.rvHome.addCells(homeVM.buildHomeItems(it))
        }
        show(mViewBinding.rvHome)
    }

    private fun show(view: View) {
        // rvHome's visibility is never set here; it stays as it is beneath whichever list is
        // shown.
        mViewBinding.rvAssociate.visibility = if (view == mViewBinding.rvAssociate) View.VISIBLE else View.GONE
        mViewBinding.refreshLayout.visibility = if (view == mViewBinding.refreshLayout) View.VISIBLE else View.GONE
    }

    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(mViewBinding.etSearch.windowToken, 0)
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onError(e: RequestException, isRefresh: Boolean) {
        // A later page failed: keep the list; the first page: say so in place of the results.
        if (isRefresh) {
            mViewBinding.refreshLayout.finishDzLoadMoreFail()
        } else {
            mViewBinding.refreshLayout.finishDzRefresh()
            mViewBinding.rvResult.removeAllCells()
            mViewBinding.rvResult.addCell(resultVM.buildEmptyItem())
            show(mViewBinding.refreshLayout)
        }
    }

    override fun onFinish() {}

    companion object {
        private const val DEFAULT_HINT = "搜索书名、作者"
    }
}
