package com.dz.business.reader.presenter

import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.reader.ui.page.PageContext

/**
 * 广告解锁等运营位：订购页带来的、或发给本页的运营位在本页展示；正在展示的那个不重复弹出。
 */
class AdUnlockPresenter(private val pageContext: PageContext) {

    private var showing: OperationBean? = null

    /** Shows [bean] on the page, unless it is the one already showing. */
    fun applyOperationBean(bean: OperationBean) {
        if (showing === bean) return
        showing = bean
        OperationManager.action(pageContext.activity, bean, dismissCallback = {
            if (showing === bean) showing = null
        })
    }

    /** An operation tagged with this page arrived. */
    fun onOperationReceived(bean: OperationBean) {
        applyOperationBean(bean)
    }

    fun release() {
        showing = null
    }
}
