/*
 * Runs as a started service that clients cannot bind to. On creation it registers a notification
 * channel when the API level is 26 or higher. It then calls startForeground with the notification
 * from getNotification and at once calls stopForeground(true). Apart from that, every callback
 * only logs.
 */
package com.zaltatec.teleprompter.flow

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.zaltatec.teleprompter.R

class FloatWindowService : Service() {

    val TAG = "FloatWindowService";
    /**
     * The same id names the channel created in onCreate and the channel set on the notification,
     * so the two must stay equal.
     */
    private val channelId = "serviceid"
    private val channelName = "WindowHandleService"
    private var notificationManager: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "FloatWindowService onCreate")
        notificationManager =
            getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            // On API 26 and later the channel has to exist before startForeground posts a
            // notification that refers to it.
            notificationManager!!.createNotificationChannel(channel)
        }
        // startForeground rejects a notification id of 0, so a nonzero id is used.
        startForeground(1, getNotification())
        // Passing true removes the notification again; the service leaves the foreground but stays
        // started.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "FloatWindowService onStartCommand")
        // The system recreates the service after killing it, with a null intent.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.d(TAG, "FloatWindowService onBind")
        return null
    }

    override fun onDestroy() {
        Log.d(TAG, "FloatWindowService onDestroy")
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.d(TAG, "FloatWindowService onUnbind")
        return super.onUnbind(intent)
    }
    private fun getNotification(): Notification {
        val builder =
            Notification.Builder(this)
                .setSmallIcon(R.mipmap.damu_logo)
                .setContentTitle("大木提词器")
                .setContentText("大木提词器")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setChannelId exists only from API 26, so it is called inside the version check.
            builder.setChannelId(channelId)
        }
        return builder.build()
    }
}
