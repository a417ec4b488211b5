package com.dz.business.bcommon.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dz.business.base.data.bean.LocalPushBean
import com.dz.business.base.utils.LocalPushNotifier

/**
 * Posts a local push when the system's alarm for it goes off, so that a push set for later (the
 * exit push among them) still comes once the app's process has ended.
 */
class LocalPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LocalPushNotifier.show(
            LocalPushBean(
                intent.getIntExtra(PUSH_ID, 0),
                intent.getStringExtra(PUSH_TITLE),
                intent.getStringExtra(PUSH_CONTENT),
                intent.getStringExtra(PUSH_DEEPLINK),
            )
        )
    }

    companion object {
        private const val PUSH_ID = "pushId"
        private const val PUSH_TITLE = "pushTitle"
        private const val PUSH_CONTENT = "pushContent"
        private const val PUSH_DEEPLINK = "pushDeeplink"

        /** What the alarm sends for [push]: one per push id, a later one replacing it. */
        fun pendingIntent(context: Context, push: LocalPushBean): PendingIntent {
            val intent = Intent(context, LocalPushReceiver::class.java)
                .putExtra(PUSH_ID, push.pushId)
                .putExtra(PUSH_TITLE, push.pushTitle)
                .putExtra(PUSH_CONTENT, push.pushContent)
                .putExtra(PUSH_DEEPLINK, push.pushDeeplink)
            return PendingIntent.getBroadcast(
                context, push.pushId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
