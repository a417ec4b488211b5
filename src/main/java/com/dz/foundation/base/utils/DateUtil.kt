package com.dz.foundation.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /** 毫秒时间对应的日期，如 2024-05-01（本地时区） */
    @JvmStatic
    fun formatDay(timeMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))
}
