/*
 * Response models for the category tab: the catalogue of top-level categories with their filter
 * options, and one page of filtered books. Every field is nullable and defaults to null.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.store.data.ColumnItem

/** 分类目录（1108）：该性别的一级分类及筛选项 */
data class CategoryMainData(
    val sex: Int? = null,
    val categoryList: List<CategoryBean>? = null,
    val filterList: CategoryFilters? = null,
) : BaseBean()

/** 一级分类及其二级分类名 */
data class CategoryBean(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val sex: Int? = null,
    val twoCategoryNames: List<String>? = null,
    val bookNum: Int? = null,
) : BaseBean()

/** 筛选：连载状态、字数、排序 */
data class CategoryFilters(
    val bookStatus: List<CategoryFilter>? = null,
    val wordNum: List<CategoryFilter>? = null,
    val sort: List<CategoryFilter>? = null,
) : BaseBean()

/**
 * The fragment stores a picked value of 0 as null, so that option adds no constraint to the book
 * request.
 */
data class CategoryFilter(val value: Int? = null, val name: String? = null) : BaseBean()

/** 分类下按筛选的一页书（1109） */
data class CategoryDetailBean(
    val bookList: List<ColumnItem>? = null,
    val page: Int? = null,
    val totalNum: Int? = null,
    val hasMore: Int? = null,
) : BaseBean()
