/*
 * Converts dp to pixels with the system density, rounding to the nearest: 3 dp at density 2.5 is
 * 7.5 plus 0.5, giving 8.
 */
package reader.xo.ext

import android.content.res.Resources

fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
