/*
 * Shows the category tab from CategoryVM: rows of tappable chips for top-level categories,
 * second-level names and serial status, above a refreshable list of books. The catalogue loads the
 * first time the tab becomes visible. Any chip tap reloads page 1, and pull-up asks for the next
 * page while hasMore holds. The books observer reads the page number in each emission to decide
 * whether to replace the list, append to it, or end a refresh after an error (page -1).
 */
package com.dz.business.category.ui

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.category.data.CategoryFilter
import com.dz.business.category.databinding.CategoryFragmentBinding
import com.dz.business.category.vm.CategoryVM
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.ui.component.BookEmptyComp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 分类 tab：左侧一级分类，右侧二级分类与连载状态的筛选，下面是筛出的书，上拉加载下一页。
 */
class CategoryFragment : BaseFragment<CategoryFragmentBinding, CategoryVM>() {

    /**
     * Set by the first onVisible. Before that, onSexChanged only stores the sex, and the first
     * load then uses it.
     */
    private var loaded = false

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.rvBooks.itemAnimator = null
        mViewBinding.rvBooks.setLinearVerticalLayoutManager()
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener { mViewModel.loadBooks(true) }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // With no more pages, the load-more spinner is closed at once and no request is sent.
            if (mViewModel.hasMore) mViewModel.loadBooks(false) else it.finishDzLoadMoreSuccess(false)
        }
    }

    override fun onVisible() {
        if (!loaded) {
            loaded = true
            mViewModel.loadCategories()
        }
    }

    /** 频道性别变了：按新性别重新加载目录 */
    fun onSexChanged(sex: String) {
        mViewModel.sex = sex
        if (loaded) mViewModel.loadCategories()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.mainData.observe(lifecycleOwner) { data ->
            val categories = data?.categoryList.orEmpty()
            // The view model selects the first category before posting mainData, so a fresh
            // catalogue highlights index 0. With no categories, indexOf gives -1 and no chip is
            // highlighted.
            fillChips(mViewBinding.llCategory, categories.map { it.categoryName.orEmpty() },
                categories.indexOf(mViewModel.category)) { index ->
                mViewModel.selectCategory(categories[index])
                // selectCategory already reloads page 1; this call rebuilds the second-level row
                // for the new category.
                onFiltersChanged()
            }
            val status = data?.filterList?.bookStatus.orEmpty()
            fillFilter(mViewBinding.llStatus, status, mViewModel.bookStatus) { mViewModel.bookStatus = it }
            onFiltersChanged()
        }
        // Page 1 replaces the list and shows one empty-state cell if it has no books. A higher
        // page appends, e.g. page 3 goes after pages 1 and 2. Page -1 comes from a failed request:
        // it ends both refresh and load-more and adds nothing.
        mViewModel.books.observe(lifecycleOwner) { (page, books) ->
            if (page in 0..1) {
                mViewBinding.rvBooks.removeAllCells()
                if (page == 1 && books.isEmpty()) {
                    mViewBinding.rvBooks.addCell(RecyclerCell<Any>(BookEmptyComp::class.java) as RecyclerCell<*>)
                }
                mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
            } else {
                if (page < 0) mViewBinding.refreshLayout.finishDzRefresh()
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
            }
            mViewBinding.rvBooks.addCells(books.map { RecyclerCell<ColumnItem>(BookStyleSingle1Comp::class.java, it) })
        }
    }

    /** 一级分类变了：重排二级分类（全部在前） */
    private fun onFiltersChanged() {
        // Index 0 is "全部", which stands for a null twoCategoryName. A stored name missing from the
        // new list gives -1, so no chip is highlighted.
        val names = listOf("全部") + mViewModel.category?.twoCategoryNames.orEmpty()
        val selected = mViewModel.twoCategoryName?.let { names.indexOf(it) } ?: 0
        fillChips(mViewBinding.llTwoCategory, names, selected) { index ->
            mViewModel.twoCategoryName = if (index == 0) null else names[index]
            mViewModel.loadBooks(true)
            // Rebuilding the row is what highlights the tapped chip.
            onFiltersChanged()
        }
        val categories = mViewModel.mainData.value?.categoryList.orEmpty()
        highlight(mViewBinding.llCategory, categories.indexOf(mViewModel.category))
    }

    private fun fillFilter(row: LinearLayout, filters: List<CategoryFilter>, current: Int?, set: (Int?) -> Unit) {
        // If no option's value equals current, the first option is highlighted.
        val selected = filters.indexOfFirst { it.value == current }.coerceAtLeast(0)
        // A tapped value of 0 is stored as null, so that option adds no constraint to the request.
        fillChips(row, filters.map { it.name.orEmpty() }, selected) { index ->
            set(filters[index].value?.takeIf { it != 0 })
            highlight(row, index)
            mViewModel.loadBooks(true)
        }
    }

    private fun fillChips(row: LinearLayout, names: List<String>, selected: Int, onClick: (Int) -> Unit) {
        row.removeAllViews()
        names.forEachIndexed { index, name ->
            row.addView(TextView(requireContext()).apply {
                text = name
                textSize = 14f
                gravity = Gravity.CENTER
                setPadding(DimenUtils.dp(12), DimenUtils.dp(8), DimenUtils.dp(12), DimenUtils.dp(8))
                setOnClickListener { onClick(index) }
            })
        }
        highlight(row, selected)
    }

    private fun highlight(row: LinearLayout, selected: Int) {
        for (i in 0 until row.childCount) {
            // Every child must be a TextView, as added by fillChips; any other view type fails
            // this cast.
            val chip = row.getChildAt(i) as TextView
            chip.isSelected = i == selected
            chip.setTextColor(if (i == selected) 0xFFD38204.toInt() else 0xFF555555.toInt())
        }
    }
}
