package com.dz.foundation.base.utils

import android.app.Activity

object ActivityIdUtil {

    /** 页面标识（与 UI.getActivityPageId 相同），activity 为 null 时为空串 */
    @JvmStatic
    fun getActivityId(activity: Activity?): String =
        activity?.let { UiIdProvider.ActivityIdResolver.uiIdOf(it) } ?: ""
}
