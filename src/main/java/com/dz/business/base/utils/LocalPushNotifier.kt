/*
 * Shows a local notification for a LocalPushBean that opens the bean's deep link when tapped. It
 * builds a VIEW intent, wraps it in a PendingIntent, makes sure the notification channel exists,
 * and then posts the notification. PushAutoTrackHelper is called around the PendingIntent creation
 * and after notify so the Sensors analytics SDK can track the push.
 */
package com.dz.business.base.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dz.business.base.data.bean.LocalPushBean
import com.dz.foundation.base.module.AppModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

object LocalPushNotifier {
    fun show(pushData: LocalPushBean) {
        val intent = Intent()
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(pushData.pushDeeplink)
        // From Android 12 (S) on, a PendingIntent must state its mutability, so IMMUTABLE is used
        // there and UPDATE_CURRENT below it.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val context: Context = AppModule.getApplication()
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, flags)
        val pending = PendingIntent.getActivity(context, 0, intent, flags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pending, context, 0, intent, flags)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 8.0及以上需要配置 NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name and its name is the app label; creating a channel
            // that already exists does not make a second one.
            val notificationChannel = NotificationChannel(
                context.packageName,
                context.applicationInfo.loadLabel(context.packageManager),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(notificationChannel)
        }

        val notification = NotificationCompat.Builder(context, context.packageName)
            .setSmallIcon(AppUserUtils.getPushIcon())
            .setWhen(System.currentTimeMillis())
            .setContentTitle(pushData.pushTitle)
            .setContentText(pushData.pushContent)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()

        // pushId is the notification id, so a later push with the same pushId replaces the shown
        // one instead of adding another.
        val notificationId = pushData.pushId
        manager.notify(notificationId, notification)
        PushAutoTrackHelper.onNotify(manager, notificationId, notification)
    }
}
