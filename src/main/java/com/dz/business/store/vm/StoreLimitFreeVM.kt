/*
 * A column list that also reads a countdown from each loaded response.
 */
package com.dz.business.store.vm

import com.dz.business.store.data.CommonListData

/**
 * 限时免费书单：栏目书单加上免费结束前的秒数。
 */
class StoreLimitFreeVM : StoreCommonListVM() {
    /** 距免费结束的秒数，0 为没有倒计时 */
    var countDownTime = 0L

    override fun onData(data: CommonListData?) {
        // Missing data or a missing field resets the countdown to 0.
        countDownTime = data?.countDownTime ?: 0L
    }
}
