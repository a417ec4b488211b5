/*
 * Pairs an operation bean and its id with a title and a web view container, both null until
 * assigned.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.component.WebViewComp

class MarketingHolder(marketingBean: OperationBean,marketingId: String) {
    val marketingBean = marketingBean
    val marketingId = marketingId
    var title: String ?= null //标题
    var webView : WebViewComp? = null //容器
}
