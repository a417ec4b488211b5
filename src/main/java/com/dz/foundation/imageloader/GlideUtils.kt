/*
 * Preloads through the application context so the request isn't bound to a page; empty URLs are
 * skipped.
 */
package com.dz.foundation.imageloader

import android.content.Context
import com.bumptech.glide.Glide

object GlideUtils {

    /** 预先下载到缓存，稍后展示时不用等待 */
    @JvmStatic
    fun preload(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(context.applicationContext).load(url).preload()
    }
}
