/*
 * Callback object for the widget report response: when the body's code is 200 it marks welfare as
 * reported, then refreshes bookshelf status.
 */
package com.dz.business.reader.vm

import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.business.reader.data.WidgetReportData
import config.WelfareConfig
import service.ServiceLocator

/**
 * 福利组件上报结果处理
 *
 * 上报成功（code 为 200）时记录上报状态，并发送刷新事件。
 */
internal object WelfareWidgetReport : (HttpResponseModel<WidgetReportData>) -> Unit {
    override fun invoke(it: HttpResponseModel<WidgetReportData>) {
        // A null body counts as not reported, so nothing happens.
        val reported = it.data?.code == 200
        if (reported) {
            WelfareConfig.setWelfareReported(true)
            ServiceLocator.getReaderNetwork().getBookshelfStatus().refresh(21)
        }
    }
}
