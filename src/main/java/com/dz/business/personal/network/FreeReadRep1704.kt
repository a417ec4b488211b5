package com.dz.business.personal.network

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.personal.data.PersonalRecommendBookVo

/**
 * 看免费书场景化广告配置（1704）
 */
class FreeReadRep1704(
    val homePageOverlay: OperationBean? = null,
    val rechargeButtonAction: String? = null, // string 	充值按钮的行为
    val rechargeButtonText: String? = null, // string 	充值按钮的文本
    val advertButtonText: String? = null, // string 	广告按钮的文本
    val subTitle: String? = null, // string 	副标题
    val title: String? = null, // string 	标题
    val recommendBookVoList: List<PersonalRecommendBookVo>? = null, // array 	推荐书籍的列表
) : BaseBean()
