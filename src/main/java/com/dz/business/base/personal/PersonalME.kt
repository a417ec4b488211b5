/*
 * Declares the personal center's event channels; EventFactory builds one instance when the
 * companion loads, and get(), instance() and getInstance() all return it.
 */
package com.dz.business.base.personal

import com.dz.business.base.data.bean.UserInfo
import event.EventFactory
import event.EventSender
import event.ObservableHost

/**
 * 个人中心的事件：用户信息（登录、退出、刷新）变化时发出。
 */
interface PersonalME : ObservableHost {

    fun userInfoEvent(): EventSender<UserInfo?>

    /** 个人中心需要刷新时发出 */
    fun intEvent(): EventSender<Int>

    /** 用户信息（VIP、余额等）刷新后发出 */
    fun userInfoChanged(): EventSender<UserInfo?>

    /** 登录状态变化时发出，1 为登录成功 */
    fun getLoginEvent(): EventSender<Int>

    companion object {
        // Renames the property getter for Java to instanceValue(), since getInstance() would clash
        // with the function below.
        @get:JvmName("instanceValue")
        val instance: PersonalME = EventFactory.of(PersonalME::class.java)

        fun get(): PersonalME = instance

        fun instance(): PersonalME = instance

        fun getInstance(): PersonalME = instance
    }
}
