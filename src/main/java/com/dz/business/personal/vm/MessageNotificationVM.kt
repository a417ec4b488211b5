/*
 * Loads and changes push notification switches. loadInitData fills pushSwitchList and shows the
 * page-wide loading or exception state only while no switches are shown, so a reload keeps the
 * current list on screen. setMessageStatus sends one switch change and calls the caller's callback
 * only when the reply code is 0.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.PushSwitchInfo
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.network.Requester
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil
import livedata.ObservableData as StateLiveData

class MessageNotificationVM : PageVM<RouteIntent>() {

    val pushSwitchList = StateLiveData<List<PushSwitchInfo>?>()


    fun setMessageStatus(
        messageType: String?,
        status: Boolean,
        result: SettingItemStyle6Comp.ResultCallback
    ) {
        Requester
            .withOnError(
                Requester
                    .withOnSuccess(
                        PersonalNetwork.get().pushSwitch().setParams(messageType, status),
                        {
                            // Only code 0 counts as success. A missing or non-zero code calls
                            // nothing on result and shows no toast.
                            it.data?.code.let { code ->
                                if (null != code && code == 0) {
                                    result.onSuccess()
                                    if (status) {
                                        ToastUtil.show("将以推送的形式提醒")
                                    } else {
                                        ToastUtil.show("将不再发送推送通知")
                                    }
                                }
                            }
                        },
                    ),
            ) {
                ToastUtil.show("网络异常，请稍后重试")
            }
            .send()
    }


    /**
     * True only when the list is non-null and non-empty.
     */
    private fun hasPushSwitches(): Boolean {
        return pushSwitchList.value?.isNotEmpty() == true
    }

    fun loadInitData() {

        Requester
            .withOnError(
                Requester
                    .withOnSuccess(
                        Requester
                            .withOnStart(
                                PersonalNetwork.get().messageStatus(),
                            ) {
                                if (!hasPushSwitches()) {
                                    statusHolder.setLoading().post()
                                }
                            },
                        {
                            statusHolder.setDefault().post()
                            // Null data leaves the previous list unchanged.
                            it.data?.let { data ->
                                pushSwitchList.value = data.pushSwitchInfoList
                            }
                        },
                    ),
            ) {
                if (!hasPushSwitches()) {
                    statusHolder.setException(it).post()
                }
            }.send()
    }

}
