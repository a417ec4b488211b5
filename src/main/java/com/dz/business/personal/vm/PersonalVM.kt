/*
 * Backs the personal center page. It shows the account stored in UserPrefs at once, then fetches
 * user info (1005) and spreads it into LiveData the page observes. A successful answer is saved,
 * replaces the reading stats and VIP award, and is sent as a user-info-changed event. Whatever the
 * result, the request's end may report a finished refresh and a login change since the last
 * request.
 */
package com.dz.business.personal.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.utils.UserPrefs
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent

/**
 * 个人中心：用户信息（1005）、登录状态与各卡片的数据。
 */
class PersonalVM : PageVM<RouteIntent>() {

    private val refreshFinished = MutableLiveData<Boolean>()
    private val loginFlag = MutableLiveData<Boolean>()
    private val operationBanner = MutableLiveData<OperationBean?>()
    private val continuePayData = MutableLiveData<RechargeMoneyBean?>()
    private val readRecords = MutableLiveData<List<UserReadRecordVo>>()
    private val vipAward = MutableLiveData<VipLotteryAward?>()
    private val readingStats = MutableLiveData<UserInfo>()

    /** The login state the page last showed; a change posts loginFlag. */
    private var loggedIn = AppUserUtils.isLoggedIn

    fun refreshFinished(): LiveData<Boolean> = refreshFinished
    fun loginFlag(): LiveData<Boolean> = loginFlag
    fun operationBanner(): LiveData<OperationBean?> = operationBanner
    fun continuePayData(): LiveData<RechargeMoneyBean?> = continuePayData
    fun readRecords(): LiveData<List<UserReadRecordVo>> = readRecords
    fun vipAward(): LiveData<VipLotteryAward?> = vipAward
    fun readingStats(): LiveData<UserInfo> = readingStats

    /** Shows the stored account at once, then asks the server. */
    fun loadInitData() {
        // This is filled from UserPrefs, so the page has something to show before the network
        // answers; a successful answer then replaces it.
        readingStats.value = storedUserInfo()
        requestData(false)
    }

    /**
     * This passes false, as loadInitData does, so refreshFinished is posted only when a caller
     * uses requestData(true).
     */
    fun refreshData() {
        requestData(false)
    }

    fun requestData(isRefresh: Boolean) {
        PersonalNetwork.get().getUserInfo()
            .onSuccess { response ->
                response.data?.let { info ->
                    AppUserUtils.saveUserInfo(info)
                    readingStats.value = info
                    vipAward.value = info.vipLotteryAward
                    PersonalME.get().userInfoChanged().send(info)
                }
            }
            .onError {
                // A failed request only logs, and the page keeps the stored or last shown account.
                Logger.log("personal", "用户信息请求失败：${it.message}")
            }
            .onEnd {
                if (isRefresh) refreshFinished.value = true
                // loggedIn starts from the state at the time this VM was created. Say the user was
                // logged out then and logs in elsewhere: the next request ends with false != true,
                // so loggedIn becomes true and loginFlag posts true. Later requests post nothing
                // until the state flips again.
                if (loggedIn != AppUserUtils.isLoggedIn) {
                    loggedIn = AppUserUtils.isLoggedIn
                    loginFlag.value = true
                }
            }
            .send()
    }

    /** The account as last saved (AppUserUtils.saveUserInfo). */
    fun storedUserInfo(): UserInfo = UserInfo(
        userId = UserPrefs.userId.toIntOrNull(),
        avatar = UserPrefs.avatar,
        name = UserPrefs.name,
        sex = UserPrefs.sex,
        svipEndDate = UserPrefs.svipEndDate,
        amount = UserPrefs.amount.takeIf { it >= 0 },
        award = UserPrefs.award.takeIf { it >= 0 },
        vipStatus = UserPrefs.vipStatus,
        phone = UserPrefs.phone,
    )
}
