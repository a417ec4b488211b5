/*
 * Keeps one ongoing media-style notification for book listening in step with playback. Callers
 * push state through updateAudioInfo or initWithAudioInfo, which store the audio info and play
 * flag in this object's fields. buildPlaybackNotification reads those fields into a notification
 * with previous, play/pause and next actions. refreshNotification and showNotification post under
 * the fixed id 10086100, so each post replaces the last one. The cover loads asynchronously
 * through Glide and triggers another refresh when it arrives, and cancelAllNotifications resets
 * the state so late cover callbacks are ignored.
 */
package com.dz.business.reader.audio

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.reader.R
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 听书通知
 */
object TtsNotification {
    private var currentAudioInfo: TtsAudioInfo? = null                  //听书信息
    private var playing: Boolean = false                                //是否正在播放
    private var lastNotification: Notification? = null                  //上一次的通知
    /**
     * Survives across updateAudioInfo calls until a new cover finishes loading or
     * cancelAllNotifications clears it.
     */
    private var coverBitmap: Bitmap? = null                             //封面

    /**
     * Resolved on each access from AppModule; it is the Application, so this object never holds an
     * Activity.
     */
    private val context: Application
        get() = AppModule.application

    /**
     * 加载封面
     */
    fun loadCoverBitmap(cover: String?) {
        // The try only catches errors thrown while setting up the request; a failed load arrives
        // through Glide callbacks, and since only onResourceReady acts, coverBitmap stays as it
        // was.
        try {
            Glide.with(context)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DimenUtils.dp2px(2))))
                .load(cover)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // A cover that finishes after cancelAllNotifications finds
                        // currentAudioInfo null and is dropped, so a cancelled notification does
                        // not reappear.
                        if (currentAudioInfo == null) return
                        coverBitmap = resource
                        // Reposts so the new cover shows as the large icon.
                        refreshNotification()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建准备听书时的通知
     */
    fun createPreparingNotification(): Notification {
        // Builds a notification without actions or content intent and does not post it; the caller
        // decides where it goes, such as showNotification.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        // Channels exist only from Android O; older versions use the builder without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(context, "notification_channel_id_audio")
            var channel =
                notificationManager.getNotificationChannel("notification_channel_id_audio")
            // An existing channel is reused; only a missing one is created here, with low
            // importance.
            if (channel == null) {
                channel = NotificationChannel(
                    "notification_channel_id_audio",
                    "听书",
                    NotificationManager.IMPORTANCE_LOW
                )
            }
            //声音关掉
            channel.setSound(null, null)
            // On O and later the channel must be registered before a notification on it is posted.
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId("notification_channel_id_audio")
            builder.setGroupSummary(false)
            builder.setGroup("tts")
        } else {
            builder = NotificationCompat.Builder(context)
        }

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // 设置通知小ICON
            .setSmallIcon(R.drawable.push)
            .setSound(null)
            // 设置只显示一次通知声音, 不重复提示
            .setOnlyAlertOnce(true)
            // 设置属于正在进行的状态通知, 不主动过用户Clear清除
            .setOngoing(true)
            .setShowWhen(true)
            // 设置推送时间
            .setWhen(System.currentTimeMillis())
            // 设置用户点击自动删除
            .setAutoCancel(true)
            .setContentTitle("听书服务")
            .setContentText("正在准备听书...")
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)

        // 构建通知并返回
        return builder.build()
    }

    /**
     * Rebuilds from the current fields and posts; called after each state change and again when a
     * cover arrives.
     */
    fun refreshNotification() {
        // The notify below updates notification 10086100 in place under the same id.
        val notification = buildPlaybackNotification() ?: return
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(10086100, notification)
        // Reports the same id and notification to the Sensors Analytics push tracking helper after
        // the real notify.
        PushAutoTrackHelper.onNotify(
            notificationManager,
            10086100,
            notification
        )
    }

    /**
     * State is stored before the cover load starts, so the Glide callback sees a non-null
     * currentAudioInfo. The notification posts at once with whatever cover is held, then again
     * once the new cover arrives. With loadIcon false, the previous cover stays.
     */
    fun updateAudioInfo(audioInfo: TtsAudioInfo, isPlaying: Boolean, loadIcon: Boolean = false) {
        currentAudioInfo = audioInfo
        playing = isPlaying
        if (loadIcon) {
            loadCoverBitmap(audioInfo.cover)
        }
        refreshNotification()
    }

    /**
     * Posts a caller-built notification under the playback id, so a later refreshNotification
     * replaces it in place.
     */
    fun showNotification(notification: Notification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(10086100, notification)
        PushAutoTrackHelper.onNotify(
            notificationManager,
            10086100,
            notification
        )
    }

    /**
     * 创建听书通知
     */
    fun buildPlaybackNotification(): Notification? {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        // Same channel setup as createPreparingNotification, except that a missing channel is
        // created with default importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(context, "notification_channel_id_audio")
            var channel =
                notificationManager.getNotificationChannel("notification_channel_id_audio")
            if (channel == null) {
                channel = NotificationChannel(
                    "notification_channel_id_audio",
                    "听书",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            }
            //声音关掉
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId("notification_channel_id_audio")
            builder.setGroupSummary(false)
            builder.setGroup("tts")
        } else {
            builder = NotificationCompat.Builder(context)
        }

        // Every PendingIntent is rebuilt from currentAudioInfo, so the buttons always carry the
        // latest book and chapter ids.
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // 设置通知小ICON
            .setSmallIcon(R.drawable.push)
            .setSound(null)
            // 设置只显示一次通知声音, 不重复提示
            .setOnlyAlertOnce(true)
            // 设置属于正在进行的状态通知, 不主动过用户Clear清除
            .setOngoing(true)
            .setShowWhen(true)
            // 设置推送时间
            .setWhen(System.currentTimeMillis())
            // 设置用户点击自动删除
            .setAutoCancel(true)
            // 设置跳转app的Intent
            .setContentIntent(createActionIntent(20221030, currentAudioInfo))
            .setTicker(currentAudioInfo?.title)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDefaults(-1)
            .addAction(
                R.drawable.reader_ic_tts_pre_enable,
                "上一章",
                createActionIntent(20221026, currentAudioInfo)
            )
            .addAction(
                if (playing) {
                    // The middle action depends on playing: true gives button id 20221028, false
                    // gives 20221029, and the receiver tells them apart by that id.
                    NotificationCompat.Action(
                        R.drawable.reader_ic_tts_playing,
                        "播放",
                        createActionIntent(20221028, currentAudioInfo)
                    )
                } else {
                    NotificationCompat.Action(
                        R.drawable.reader_ic_tts_pause,
                        "暂停",
                        createActionIntent(20221029, currentAudioInfo)
                    )
                }
            )
            .addAction(
                R.drawable.reader_ic_tts_next_enable,
                "下一章",
                createActionIntent(20221027, currentAudioInfo)
            )
            .setStyle(
                MediaStyle()
                    .setShowActionsInCompactView(0, 1, 2)
            )
            //通知标题
            .setContentTitle(currentAudioInfo?.bookName)
            .setContentText(currentAudioInfo?.chapterName)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // Without a loaded cover the notification has no large icon.
        if (coverBitmap != null) {
            builder.setLargeIcon(coverBitmap)
        }
        // 构建通知并返回
        val notification = builder.build()
        lastNotification = notification
        return notification
    }

    /**
     * 初始化听书信息并加载封面
     */
    fun initWithAudioInfo(context: Context, info: TtsAudioInfo?, playStatus: Boolean) {
        // A null info is ignored. Unlike updateAudioInfo, nothing is posted here; the first post
        // comes from a later refresh or from the cover callback.
        if (info != null) {
            currentAudioInfo = info
            playing = playStatus
            if (!info.cover.isNullOrEmpty()) {
                // 加载封面
                loadCoverBitmap(info.cover)
            }
        }
    }

    /**
     * 取消所有通知
     */
    fun cancelAllNotifications() {
        Logger.log("TTS", "取消所有通知")
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only id 10086100.
        notificationManager.cancelAll()
        currentAudioInfo = null
        playing = false
        coverBitmap = null
        lastNotification = null
    }

    /**
     * The button id doubles as the request code, so each button keeps its own PendingIntent.
     * FLAG_UPDATE_CURRENT replaces its extras on every rebuild, so a null info also drops the old
     * book and chapter extras.
     */
    fun createActionIntent(buttonId: Int, info: TtsAudioInfo?): PendingIntent {
        val intent = Intent(AudioPlayUtilService.getBroadcastAction())
        intent.putExtra("intent_button_id_tag", buttonId)
        info?.let {
            intent.putExtra("intent_book_id", info.bookId)
            intent.putExtra("intent_chapter_id", info.chapterId)
        }
        val requestCode: Int = buttonId
        // From Android 12 (S), a PendingIntent must declare its mutability. On all versions,
        // FLAG_UPDATE_CURRENT lets a reused PendingIntent pick up the latest extras.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // Only 20221030 opens an activity, the content tap; every other id sends a broadcast with
        // the AudioPlayUtilService action.
        if (20221030 == buttonId) {
            // 跳转到启动页
            val splashUrl = "dz://${AppModule.getPackageName()}?action=splash"
            // NEW_TASK is needed because the start comes from an Application context rather than
            // an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(splashUrl)

            // The tracking hooks wrap the real call: the intent is reported before getActivity,
            // then the resulting PendingIntent after it.
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags)
            val pendingIntent =
                PendingIntent.getActivity(context, requestCode, intent, flags)
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent,
                context,
                requestCode,
                intent,
                flags
            )
            return pendingIntent
        } else {
            // 发送广播
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, flags)
            val pendingIntent =
                PendingIntent.getBroadcast(context, requestCode, intent, flags)
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                pendingIntent,
                context,
                requestCode,
                intent,
                flags
            )
            return pendingIntent
        }
    }
}
