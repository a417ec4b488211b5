package recharge

import com.dz.business.base.recharge.data.RechargeMoneyBean
import listener.ActionListener as IListener

/**
 * 充值金额监听类
 */
interface RechargeMoneyListener :IListener{
    /**
     * 金额点击回调
     */
    fun onMoneyClick(position: Int, data: RechargeMoneyBean)

    /**
     * 开始金额动画
     */
    fun startMoneyAnimator(range:IntArray)
}
