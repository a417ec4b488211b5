package com.dz.business.base.data.bean

/**
 * The ad-campaign (OCPC) answer at launch: whether to stop, the book to open and how, and the
 * interval between hot-start splash ads.
 */
class OCPCInfo : BaseBean() {
    private var stop: Int? = null
    private var baseBookVo: OcpcBookInfo? = null
    private var bookDealType: Int? = null
    private var adIntervalMilliSec: Long? = null

    fun getStop(): Int? = stop

    fun getBaseBookVo(): OcpcBookInfo? = baseBookVo

    fun getBookDealType(): Int? = bookDealType

    fun getAdIntervalMilliSec(): Long? = adIntervalMilliSec
}
