/*
 * Reading-preference page. A tap on the male or female button stores the choice and marks the
 * preference as chosen. It then sends the launch-configuration request with common parameters, and
 * when that request ends it opens the main page and closes this one. The nested ReadPreferVM adds
 * nothing to PageVM.
 */
package com.dz.business.personal.ui.page

import app.request.AppApi
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.UserPrefs
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.databinding.PersonalActivityReadPreferBinding
import com.dz.foundation.network.onEnd
import com.dz.foundation.router.RouteIntent
import kv.AppKV

/**
 * 阅读偏好引导：选男生或女生后记下偏好（启动配置、书城与分类按它推荐），进入主页。
 */
class ReadPreferActivity : BaseActivity<PersonalActivityReadPreferBinding, ReadPreferActivity.ReadPreferVM>() {

    class ReadPreferVM : PageVM<RouteIntent>()

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // 1 and 2 are the values written to UserPrefs.sex for the two buttons.
        mViewBinding.tvMale.setOnClickListener { choose(1) }
        mViewBinding.tvFemale.setOnClickListener { choose(2) }
    }

    private fun choose(sex: Int) {
        // Repeated taps before the request ends each store the newer choice and send another
        // request.
        UserPrefs.sex = sex
        AppKV.setPreferChosen(true)
        // The launch config (1001) carries the preference to the server before main asks for the account.
        AppApi.create().initConfig.addCommonParams().onEnd {
            MainMR.get().main().start()
            finish()
        }.send()
    }
}
