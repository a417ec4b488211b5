/*
 * Registers the reader and listening pages and dialogs with the router when the module is created.
 * Each route from ReaderMR is bound to an activity or a dialog component; the reading catalog and
 * the listening catalog share one activity. The three order dialogs are looked up by class name at
 * run time, so their routes exist only when those classes do.
 */
package com.dz.business.reader

import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.component.menu.MenuSpeedRateDialogComp
import com.dz.business.reader.ui.component.menu.MenuTtsMoreDialogComp
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreDialogComp
import com.dz.business.reader.ui.component.menu.TtsMenuTimerDialogComp
import com.dz.business.reader.ui.component.order.ConfirmPayDialogComp
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import com.dz.foundation.router.RouteIntent

/**
 * 业务组件：阅读器与听书
 */
class ReaderModule : LibModule() {
    override fun onCreate() {
        with(ReaderMR.get()) {
            Router.register(reader(), ReaderActivity::class.java)
            Router.register(audio(), AudioActivity::class.java)
            Router.register(readerCatalog(), ReaderCatalogActivity::class.java)
            Router.register(readerTTSCatalog(), ReaderCatalogActivity::class.java)
            Router.register(audioTimer(), TtsMenuTimerDialogComp::class.java)
            Router.register(audioTimbre(), MenuTtsTimbreDialogComp::class.java)
            Router.register(speechRate(), MenuSpeedRateDialogComp::class.java)
            Router.register(audioMore(), MenuTtsMoreDialogComp::class.java)
            Router.register(confirmPay(), ConfirmPayDialogComp::class.java)
            // The order dialogs are named, not imported: they wait for the recharge panels and
            // register themselves as soon as they are in the build.
            registerIfBuilt(singleOrder(), "SingleOrderDialogComp")
            registerIfBuilt(vipOrder(), "VipOrderDialogComp")
            registerIfBuilt(vipOrderB(), "VipOrderDialogCompB")
        }
    }

    private fun registerIfBuilt(intent: RouteIntent, simpleName: String) {
        // Class.forName throws when the class is absent; runCatching absorbs that, so the route
        // stays unregistered and onCreate carries on. For example, if only SingleOrderDialogComp
        // is present, only singleOrder() gets a target.
        runCatching { Class.forName("com.dz.business.reader.ui.component.order.$simpleName") }
            .onSuccess { Router.register(intent, it) }
    }
}
