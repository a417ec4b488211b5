/*
 * Fetches two server configs and acts only on successful responses with data. The home config's
 * first-start and exit-app settings are stored through LocalPushConfigUtil, and its login guide is
 * cached in loginGuideVo. The operation config is passed to the caller's listener, and any top
 * notification is shown as a floating window at the top centre.
 */
package com.dz.business.bcommon.utils

import android.view.Gravity
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.helper.FloatWindowManage
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.bcommon.data.ConfigInfoData
import com.dz.business.bcommon.network.BCommonNetWork
import com.dz.business.bcommon.ui.OperaCouponComp
import com.dz.foundation.network.doRequest
import com.dz.foundation.network.withOnSuccess
import request.Opera1030Param
import java.util.Calendar

object ConfigInfoUtil {
    /**
     * Read once when the object is first loaded; nothing in this file updates it.
     */
    var dayOfYear = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
    /**
     * Null until a 1020 response with data arrives, and each later response overwrites it, even
     * with null.
     */
    var loginGuideVo: OperationBean? = null

    fun getConfig1020Info() {
        BCommonNetWork.getService().getHomeConfig()
            .withOnSuccess { response: HttpResponseModel<ConfigInfoData> ->
                response.data?.let {
                    // firstStartConf is stored only when present, but exitAppConf below is passed
                    // on even when null.
                    it.firstStartConf?.let { conf -> LocalPushConfigUtil.setFirstStartConf(conf) }
                    LocalPushConfigUtil.setExitAppConf(it.exitAppConf)
                    loginGuideVo = it.loginGuideVo
                }
            }.doRequest()
    }

    fun getConfig1030Info(
        param1030: Opera1030Param,
        listener: ((Opera1030Bean) -> Unit)?
    ) {
        BCommonNetWork.getService().getOperationInfo().withOpera1030Params(param1030)
            .withOnSuccess { response: HttpResponseModel<Opera1030Bean> ->
                val data = response.data ?: return@withOnSuccess
                // The listener runs before the float window is shown, and a null body skips both.
                listener?.invoke(data)
                data.topNotificationOpera?.let {
                    FloatWindowManage.get().show(OperaCouponComp::class.java,  it, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                }
            }.doRequest()
    }
}
