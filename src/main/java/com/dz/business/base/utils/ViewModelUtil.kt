package com.dz.business.base.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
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

    /** 组件的 ViewModel：存在组件所在的 Activity 上，列表重建组件时仍是同一个；不在 Activity 里时为 null */
    fun <T : ViewModel> getViewModel(view: View, clazz: Class<T>): T? =
        activityOf(view.context)?.let { ViewModelProvider(it)[clazz.name, clazz] }

    private tailrec fun activityOf(context: Context?): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}
