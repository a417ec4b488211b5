/*
 * Contract for a payment page: host activity, order id and UI callbacks.
 */
package app.pay.api

import android.app.Activity

interface PayView {

    val activity: Activity

    fun getOrderId(): String

    fun close()

    fun onPayStart()

    fun onPayHelp()
}
