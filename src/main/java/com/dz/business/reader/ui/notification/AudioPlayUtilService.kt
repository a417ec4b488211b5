package com.dz.business.reader.ui.notification

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import com.dz.business.reader.audio.TtsNotification
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.module.AppModule

/**
 * Keeps listening going while the app is in the background: a foreground service showing the
 * listening notification, whose buttons (previous, play/pause, next) it carries out on the player.
 */
class AudioPlayUtilService : Service() {

    companion object {
        const val BUTTON_PRE = 20221026
        const val BUTTON_NEXT = 20221027
        const val BUTTON_PAUSE = 20221028
        const val BUTTON_PLAY = 20221029

        fun getBroadcastAction(): String = "${AppModule.getPackageName()}.tts.notification"

        /** Carries out a notification button on the player. */
        fun onButton(buttonId: Int) {
            val player = TtsPlayer.instance
            when (buttonId) {
                BUTTON_PRE -> player.skipToPreviousChapter()
                BUTTON_NEXT -> player.getChapterPresenter().skipToNextChapter()
                BUTTON_PAUSE -> player.pause()
                BUTTON_PLAY -> player.resumePlayback()
            }
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onButton(intent?.getIntExtra("intent_button_id_tag", 0) ?: 0)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForeground(10086100, TtsNotification.createPreparingNotification())
        // the player may have shown its chapter before the service came up
        if (TtsPlayer.instance.isActive()) TtsNotification.refreshNotification()
        val filter = IntentFilter(getBroadcastAction())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        unregisterReceiver(receiver)
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
