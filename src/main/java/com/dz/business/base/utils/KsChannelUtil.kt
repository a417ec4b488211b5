/*
 * Reads a channel string from KsFeedbackMS, splits it on underscores into a channel id and a book
 * id, and saves both in UserPrefs. The channel id also replaces the saved user name, because
 * saveNickname is called with force. Parsing returns null when the service is absent, the string
 * is empty or an exception is thrown, and applyChannelInfo then changes nothing.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import com.dz.foundation.base.utils.Logger
import ks.KsFeedbackMS

/**
 * 渠道信息处理：从渠道号中解析
 * bookId
 * channelId
 */
class KsChannelUtil {
    companion object {
        private const val TAG = "kschannels"

        fun applyChannelInfo() {
            parseChannelInfo()?.run {
                this.channelId?.run {
                    UserPrefs.channelId = this
                    AppUserUtils.saveNickname(this, true)
                }
                this.bookId?.run {
                    UserPrefs.bookId = this
                }
            }
        }

        fun parseChannelInfo(): ChannelInfo? {
            try {
                Logger.log(TAG, "getKsPackageInfo:start")
                val fbMS = KsFeedbackMS.instance()
                if (fbMS == null) {
                    Logger.log(TAG, "getTTPackageInfo:ksfbMS 未引入")
                    return null
                }
                val channelKey = fbMS.getChannel()
                if (channelKey.isNullOrEmpty()) {
                    Logger.log(TAG, "ksfbMS.getChannel 未获取到渠道信息")
                    return null
                }
                if (!TextUtils.isEmpty(channelKey)) {
                    val fbInfo = ChannelInfo()

                    // Split always yields at least one piece: "abc_123_x" gives channelId "abc"
                    // and bookId "123" and drops the rest, while a key with no "_" sets only
                    // channelId.
                    val split = channelKey.split("_")
                    Logger.log(TAG, "ks key length:${split.size}")
                    if (split.isNotEmpty()) {
                        val cid = split[0]
                        Logger.log(TAG, "channelId:$cid")
                        fbInfo.channelId = cid
                    }
                    if (split.size >= 2) {
                        val bid = split[1]
                        Logger.log(TAG, "bookId:$bid")
                        fbInfo.bookId = bid
                    }
                    return fbInfo
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }


    class ChannelInfo {
        var channelId: String? = null

        var bookId: String? = null
    }
}
