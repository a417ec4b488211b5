package com.dz.business.reader

import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.component.menu.MenuSpeedRateDialogComp
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreDialogComp
import com.dz.business.reader.ui.component.menu.TtsMenuTimerDialogComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogCompB
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：阅读器与听书
 */
class ReaderModule : LibModule() {
    override fun onCreate() {
        with(ReaderMR.get()) {
            Router.register(reader(), ReaderActivity::class.java)
            Router.register(audio(), AudioActivity::class.java)
            Router.register(readerCatalog(), ReaderCatalogActivity::class.java)
            Router.register(audioTimer(), TtsMenuTimerDialogComp::class.java)
            Router.register(audioTimbre(), MenuTtsTimbreDialogComp::class.java)
            Router.register(speechRate(), MenuSpeedRateDialogComp::class.java)
            Router.register(singleOrder(), SingleOrderDialogComp::class.java)
            Router.register(vipOrder(), VipOrderDialogComp::class.java)
            Router.register(vipOrderB(), VipOrderDialogCompB::class.java)
        }
    }
}
