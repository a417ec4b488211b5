package com.dz.business.base.reader.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeDataBean

/**
 * The order page of a locked chapter or episode: what unlocking costs, the recharge panel when the
 * balance is short, and the ways out (ad unlock, VIP). The dialog flags are set by the app.
 */
open class OrderPageInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var chapterId: String? = null
    var title: String? = null
    var source: String? = null
    var sourceScene: String? = null
    var preview: String? = null
    var bookAmount: Int? = null
    var bookAmountTitle: String? = null
    var bookAmountUnit: String? = null
    var totalAmount: Int? = null
    var totalAmountTitle: String? = null
    var totalAmountUnit: String? = null
    var unit: Int? = null
    var buttonText: String? = null
    var buttonTips: String? = null
    var iapText: String? = null
    var selectWatch: Int? = null
    var showWatch: Int? = null
    var isSssVvvFreeBook: Int? = null
    var style: Int? = null
    var handType: Int? = null
    var breatheType: Int? = null
    var halfScreenPayStyleHit: Int? = null
    var equityInfo: EquityInfoBean? = null
    var cgeInfo: RechargeDataBean? = null
    var unlockOperate: OperationBean? = null
    var singleOrderDialogShowing: Boolean = false
}
