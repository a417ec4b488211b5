package pay

import com.dz.business.base.recharge.data.RechargePayResultBean

/**
 * Told once how a payment started from outside the recharge pages ended: paid or not, and the
 * message to show.
 */
interface PayResultCallback {
    fun onResult(result: RechargePayResultBean)
}
