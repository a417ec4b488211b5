/*
 * Hooks the personal-center pages into routing when the module is created. Each route key comes
 * from PersonalMR.get() and is paired with the activity class that opens for it.
 */
package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.page.FreeReadTimerActivity
import com.dz.business.personal.ui.page.LoginActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.personal.ui.page.LoginVerifyCodeActivity
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.business.personal.ui.page.MessageNotificationActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：个人中心
 */
class PersonalModule : LibModule() {
    /**
     * Registers seven route-to-activity pairs. The route returned by accountSecurity() is paired
     * with LogoutNoticeActivity, and the other routes are paired with the activity of matching
     * name.
     */
    override fun onCreate() {
        Router.register(PersonalMR.get().freeReadTimer(), FreeReadTimerActivity::class.java)
        Router.register(PersonalMR.get().login(), LoginActivity::class.java)
        Router.register(PersonalMR.get().readPrefer(), ReadPreferActivity::class.java)
        Router.register(PersonalMR.get().loginVerifyCode(), LoginVerifyCodeActivity::class.java)
        Router.register(PersonalMR.get().setting(), SettingActivity::class.java)
        Router.register(PersonalMR.get().accountSecurity(), LogoutNoticeActivity::class.java)
        Router.register(PersonalMR.get().messageNotification(), MessageNotificationActivity::class.java)
    }
}
