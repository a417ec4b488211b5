package helper

import android.view.View
import android.view.ViewGroup
import com.dz.business.base.recharge.component.RechargeComponent

/**
 * Plays the coupon fly-in of the recharge panel inside [host] towards the chosen gear at (x, y).
 */
class MoneyPosHelper(private val host: View) {

    fun show(x: Int, y: Int) {
        find(host)?.startMoneyAnimator(intArrayOf(x, y))
    }

    private fun find(view: View): RechargeComponent? {
        if (view is RechargeComponent) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
}
