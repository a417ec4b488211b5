/*
 * Keeps the category tab's selection and filters and fetches data from CategoryApi: first the
 * catalogue for the current sex, then pages of books for the selected category, both exposed as
 * LiveData. page and hasMore change only on a successful book response.
 */
package com.dz.business.category.vm

import androidx.lifecycle.MutableLiveData
import category.CategoryApi
import com.dz.business.base.vm.PageVM
import com.dz.business.category.data.CategoryBean
import com.dz.business.category.data.CategoryMainData
import com.dz.business.store.data.ColumnItem
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent

/**
 * 分类 tab：一级分类目录（1108），选中的分类按二级分类、连载状态、字数、排序筛出的书（1109），分页。
 */
class CategoryVM : PageVM<RouteIntent>() {
    val mainData = MutableLiveData<CategoryMainData?>()

    /** 一页书；第一页时替换列表 */
    val books = MutableLiveData<Pair<Int, List<ColumnItem>>>()

    var sex: String? = null
    var category: CategoryBean? = null
        private set

    /** 二级分类，null 为全部 */
    var twoCategoryName: String? = null
    var bookStatus: Int? = null
    var wordNum: Int? = null
    var sort: Int? = null
    var page = 1
        private set
    var hasMore = false
        private set

    fun loadCategories() {
        // The delayed loading status is posted only while no catalogue is held, not on a reload
        // for a new sex. A failure posts an error state whose action retries this call.
        CategoryApi.api().getCategoryMain().setSex(sex)
            .onStart { if (mainData.value == null) statusHolder.showDelayed().post() }
            .onSuccess {
                val data = it.data
                if (data?.categoryList.isNullOrEmpty()) {
                    statusHolder.setEmpty().setMessage("暂无分类").post()
                } else {
                    statusHolder.setLoading().post()
                }
                // Selecting before posting mainData lets the fragment find this category at index
                // 0. A null first category makes loadBooks return at once.
                selectCategory(data?.categoryList?.firstOrNull())
                mainData.value = data
            }
            .onError { statusHolder.setException(it).setActionListener { loadCategories() }.post() }
            .send()
    }

    /** 换分类时二级分类回到全部，书从第一页起 */
    fun selectCategory(bean: CategoryBean?) {
        category = bean
        twoCategoryName = null
        loadBooks(true)
    }

    /** 筛选变了：从第一页重新加载 */
    fun loadBooks(refresh: Boolean) {
        val bean = category ?: return
        // Only a success advances page, so a failed load-more asks for the same page again, e.g.
        // page 4 while page is still 3.
        val nextPage = if (refresh) 1 else page + 1
        val hasCondition = if (twoCategoryName != null || bookStatus != null || wordNum != null || sort != null) 1 else 0
        CategoryApi.api().getCategoryDetail()
            .setFilters(bean.categoryId, hasCondition, bookStatus, wordNum, sort, nextPage, twoCategoryName)
            .onSuccess {
                // 期间换了分类的旧结果不再显示
                if (bean !== category) return@onSuccess
                // Results for a category that is no longer selected are dropped above by identity
                // check. An older response within the same category is still applied.
                page = nextPage
                hasMore = it.data?.hasMore == 1
                books.value = Pair(nextPage, it.data?.bookList ?: emptyList())
            }
            .onError { books.value = Pair(-1, emptyList()) }
            .send()
    }
}
