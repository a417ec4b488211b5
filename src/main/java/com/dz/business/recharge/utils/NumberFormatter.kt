/*
 * Formats doubles with at most one or two decimals, rounding half up.
 */
package com.dz.business.recharge.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatter {
    /** 保留一位小数 */
    fun formatOneDecimal(value: Double): String {
        // Trailing zeros are dropped: 1.25 gives "1.3", and 3.0 gives "3".
        return DecimalFormat("0.#").apply { roundingMode = RoundingMode.HALF_UP }.format(value)
    }

    /** 保留两位小数 */
    fun formatTwoDecimals(value: Double): String {
        return DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }.format(value)
    }
}
