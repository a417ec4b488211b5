package com.dz.platform.pay.base.data

/**
 * What a pay channel reports: [code] is one of the constants, [msg] is shown to the user.
 */
class PayResult(val code: Int, val msg: String?) {
    companion object {
        const val SUCCESS = 1
        const val FAIL = 2
        const val CANCEL = 3
    }
}
