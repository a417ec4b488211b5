package com.dz.business.base.data.bean

/**
 * The book an ad campaign (OCPC) asks to open at launch.
 */
class OcpcBookInfo(
    val bookId: String? = null,
    val bookType: Int? = null,
    val shortTag: String? = null,
    val source: String? = null,
) : BaseBean()
