package com.dz.business.main.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

/**
 * 首页弹窗信息（1030）：冷启收银台、隐私政策更新、青少年模式提示、运营弹窗、版本更新、书城红点与首页浮层。
 */
data class HomeDialogInfoBean(
    val cgeColdStartOpera: OperationBean? = null,
    val privacyProtocol: PrivacyProtocol? = null,
    val isPopTeenModel: Int? = null,
    val operating: OperationBean? = null,
    val versionUpdateVo: VersionUpdateBean? = null,
    val isBookCityRedHot: Int? = null,
    val homePageOverlay: OperationBean? = null,
) : BaseBean() {

    /** 隐私政策有更新时 isShow 为 1 */
    data class PrivacyProtocol(val isShow: Int? = null) : BaseBean()
}
