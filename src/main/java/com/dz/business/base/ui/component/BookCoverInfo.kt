package com.dz.business.base.ui.component

import com.dz.foundation.base.utils.dp2Px

/**
 * What a book cover shows: the image, its corner mark (see [BookCoverComp.setCoverTag]), the
 * corner radius in pixels and whether a thin outline goes round it.
 */
data class BookCoverInfo(
    val coverUrl: String?,
    val tagType: Int? = null,
    val cornerRadius: Float = 4f.dp2Px(),
    val showOutline: Boolean = false,
)
