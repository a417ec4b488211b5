package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/** 1312: a book's catalog, its chapters with their lock state. */
class CatalogBean(
    val totalChapterNum: Int? = null,
    val chapterList: List<ChapterInfo>? = null,
) : BaseBean()
