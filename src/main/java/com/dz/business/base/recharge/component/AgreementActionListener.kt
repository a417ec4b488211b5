/*
 * Callback interface that gives a host the agreement box's new checked state.
 */
package com.dz.business.base.recharge.component

/** 协议勾选框被用户勾选或取消 */
interface AgreementActionListener {
    fun onAgreementCheck(isCheck: Boolean)
}
