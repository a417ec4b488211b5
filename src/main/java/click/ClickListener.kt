/*
 * ClickEventHandler calls onClick with the clicked view once the click passes its delay check.
 */
package click

import android.view.View

fun interface ClickListener {
    fun onClick(v: View)
}
