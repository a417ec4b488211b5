package com.dz.business.base.bcommon

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.component.WebViewComp

/**
 * A preloaded marketing dialog: its operation, the page it was preloaded on and the web page
 * already loading for it.
 */
class MarketingDialogCache(val marketingBean: BaseOperationBean, val identifyId: String) {
    var activityPageId: String? = null
    var webViewComp: WebViewComp? = null
}
