/*
 * Hosts TeenagerModeCloseFragment inside flContainer; initView adds it once and commits
 * synchronously.
 */
package com.dz.business.teenager.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.databinding.TeenagerActivityModeBinding
import com.dz.business.teenager.vm.TeenagerModeFragmentVM

/**
 * 青少年模式主页：青少年模式开着时代替主页打开，页面内是关闭青少年模式的入口。
 */
class TeenagerModeActivity : BaseActivity<TeenagerActivityModeBinding, TeenagerModeFragmentVM>() {

    override fun initData() {
    }

    override fun initView() {
        // When the activity is recreated, the fragment manager restores the fragment already in
        // the container, so adding another would stack a duplicate.
        if (supportFragmentManager.findFragmentById(mViewBinding.flContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(mViewBinding.flContainer.id, TeenagerModeCloseFragment())
                .commitNow()
        }
    }

    override fun initListener() {
    }
}
