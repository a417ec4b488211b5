package com.dz.business.base.data.bean

/**
 * The collection (column, list) a book was reached through, for tracking.
 */
class CollectionDotInfoVo(
    val collId: String? = null,
    val collName: String? = null,
    val collType: String? = null,
    val collIdName: String? = null,
    val collPos: Int? = null,
) : BaseBean()
