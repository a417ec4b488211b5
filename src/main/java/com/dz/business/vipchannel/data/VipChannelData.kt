/*
 * VipChannelData is fixed once constructed, every field defaulting to null or empty, while its
 * svipRechargeListPage, a VipColumnData, pairs a constructor value with mutable fields that can
 * change after it is built.
 */
package com.dz.business.vipchannel.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.store.data.ChannelInfo
import com.dz.business.store.data.StoreColumn
import model.BannerData

/**
 * 会员频道一页（1117，更多栏目 1119）：频道、banner、会员开通卡（svipRechargeListPage）和栏目；moduleId 与 pageFlag 带出下一页。
 */
class VipChannelData(
    val channel: ChannelInfo? = null,
    val hasMore: Int? = null,
    val moduleId: String = "",
    val banner: BannerData? = null,
    val svipRechargeListPage: VipColumnData? = null,
    val columnList: List<StoreColumn>? = null,
) : BaseBean()

/**
 * 会员频道顶部的开通卡：会员购买页的档位、支付方式与文案，加上频道的 banner、频道本身，
 * 以及用户在卡上的选择（协议是否勾选、是否展开全部支付方式），列表重绑时沿用。
 */
class VipColumnData(
    /** 支付方式区的标题 */
    val title2: String? = null,
) : RechargeVipBean() {
    var bannerData: BannerData? = null
    var channelData: ChannelInfo? = null

    /** 刚从服务器来的数据：绑定时带上它的券 */
    var isNewData: Boolean = false
    /**
     * A nullable Int keeps "no choice made yet" distinct from any chosen value.
     */
    var userCheckAgreement: Int? = null
    var userShowAllPayWay: Boolean = false
}
