package com.dz.business.base.data.bean

/**
 * The tag a book was reached through, for tracking.
 */
class TagDotInfoVo(
    val tagId: String? = null,
    val tagName: String? = null,
    val tagPos: Int? = null,
) : BaseBean()
