/*
 * Named key-value store exposing paySucceedPayWay, read and written through a delegate with an
 * empty default.
 */
package recharge

import kv.KvStore

internal object RechargeKv : KvStore {
    override fun kvName(): String {
        return "com.dz.business.recharge.data.RechargeKV"
    }

    private const val PAY_SUCCEED_PAY_WAY = "paySucceedPayWay"
    var paySucceedPayWay: String by delegate(PAY_SUCCEED_PAY_WAY, "")
}
