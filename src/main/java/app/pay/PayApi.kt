/*
 * Shared payment contract for the pay interfaces: check isAvailable, then pay from an Activity
 * with an order, and get the result through PayCallback.
 */
package app.pay

import android.app.Activity
import service.IService as ModuleApi
import app.pay.api.PayCallback
import com.dz.platform.pay.base.data.PayOrderInfo

interface PayApi<T : PayOrderInfo> : ModuleApi {

    fun isAvailable(): Boolean

    fun pay(activity: Activity, data: PayOrderInfo, callback: PayCallback)
}
