package com.dz.business.base.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 按 key 取宿主 Activity 上的 ViewModel：同一 Activity 下用同一 key 取到的是同一个实例，
 * 弹窗与它里面的页面由此共用一个 ViewModel。
 */
object ViewModelUtil {
    fun <T : ViewModel> getViewModel(activity: FragmentActivity, key: String, clazz: Class<T>): T =
        ViewModelProvider(activity)[key, clazz]
}
