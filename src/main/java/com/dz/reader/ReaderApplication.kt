/*
 * Starts the app process. The application object is handed to AppModule first, then every business
 * module is created and registered with ModuleManager in a single call. Only when the user has
 * already accepted the privacy policy is AppModule told about the agreement during startup.
 */
package com.dz.reader

import android.app.Application
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.base.BBaseModule
import com.dz.business.category.CategoryModule
import com.dz.business.detail.DetailModule
import com.dz.business.search.SearchModule
import com.dz.business.bcommon.BCommonModule
import com.dz.business.main.MainModule
import com.dz.business.personal.PersonalModule
import com.dz.business.reader.ReaderModule
import com.dz.business.recharge.RechargeModule
import com.dz.business.shelf.ShelfModule
import com.dz.business.splash.SplashModule
import com.dz.business.store.StoreModule
import com.dz.business.styles.common.StyleCommonModule
import com.dz.business.styles.style2.Style2Module
import com.dz.business.teenager.TeenagerModule
import com.dz.business.track.TrackModule
import com.dz.business.video.VideoModule
import com.dz.business.video.feed.VideoFeedModule
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.ModuleManager

/**
 * 应用入口：初始化基础模块，创建各业务模块（注册路由与服务）；已同意隐私政策时通知各模块
 */
class ReaderApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs before the modules are created, so AppModule already holds the application when
        // they are registered.
        AppModule.init(this)
        // Each module is constructed here, in the listed order, before the whole set is passed to
        // ModuleManager in this one call.
        ModuleManager.register(
            TrackModule(), BBaseModule(), StyleCommonModule(), Style2Module(), SplashModule(), MainModule(), BCommonModule(), StoreModule(),
            TeenagerModule(), ShelfModule(), VideoModule(), RechargeModule(), CategoryModule(), SearchModule(),
            PersonalModule(), ReaderModule(), VideoFeedModule(),
            DetailModule(),
        )
        // If no agreement is stored, onAgreeProtocol is not called during onCreate.
        if (AppUserUtils.isPrivacyPolicyAgreed()) {
            AppModule.onAgreeProtocol(true)
        }
    }
}
