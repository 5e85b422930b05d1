/*
 * Runs as a started, unbound service that keeps a LocationWorker fetching fixes, which the worker
 * stores in LimitConfig. onCreate registers a receiver for screen on/off and time-tick broadcasts,
 * then creates and starts the worker. onStartCommand can start the worker again, and onDestroy
 * takes down the notification, stops the worker and unregisters the receiver. startNotification
 * builds an ongoing notification on its own channel and promotes the service to the foreground
 * with it, and stopNotification reverses that using the same notification id.
 */
package com.zalvonix.map.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

class LocationService : Service() {
    private var mLocationWorker: LocationWorker? = null
    private val mScreenBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

        }
    }
    private var builder: NotificationCompat.Builder? = null
    /**
     * startForeground and cancel share this id, so stopNotification clears the same notification
     * that startNotification posted.
     */
    private val notificationId = 2222
    private var mStartTime: Long = 0
    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        initScreenReceiver()
        initLocationWorker()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A type extra of 1 starts the worker again, which is needed because the worker stops
        // itself on each result. A null intent, which the system delivers when it recreates a
        // START_STICKY service, starts nothing here.
        if (intent != null && intent.getIntExtra("type",0) == 1) {
            mLocationWorker!!.start()
        }
        mStartTime = System.currentTimeMillis()
        return START_STICKY
    }

    private fun initScreenReceiver() {
       val intentFilter = IntentFilter()
        intentFilter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        registerReceiver(mScreenBroadcastReceiver, intentFilter)
    }

    private fun initLocationWorker() {
        // The null check keeps repeated calls from building a second worker and client.
        if (mLocationWorker == null) {
            mLocationWorker = LocationWorker().apply {
                // 1000 is the scan interval in milliseconds, the lowest value the option comment
                // accepts.
                initLocation(this@LocationService, 1000)
                // The worker keeps each fix in LimitConfig; the service needs no more from it.
                setLocationCallBack(object : LocationWorker.LocationCallback {
                    override fun onReceiveLocation() {}
                })
            }
        }
        mLocationWorker!!.start()
    }

    private fun destroyLocationWorker() {
        mLocationWorker?.destory()
    }

    private fun releaseScreenReceiver() {
        unregisterReceiver(mScreenBroadcastReceiver)
    }

    private fun startNotification() {
        try {
            val intent = createIntent(this)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            builder =
                NotificationCompat.Builder(this, "货车宝")
                    .setContentIntent(pendingIntent)
                    .setContentTitle("货车宝货车导航")
                    .setContentText("拥有货车宝，一路没烦恼！")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setOngoing(true)
                    .setLocalOnly(true)
                    .setShowWhen(true)
                    .setAutoCancel(false)
            // Channels exist only from Android 8 on. The builder above and the channel created
            // here use the same id string, which is how the notification is tied to this channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 必须设置渠道，否则无法显示通知
                val notificationChannel =
                    NotificationChannel(
                        "货车宝",
                        "货车宝货车导航",
                        NotificationManager.IMPORTANCE_LOW
                    )
                notificationChannel.enableLights(false) //是否显示指示灯，true显示，false不显示
                notificationChannel.enableVibration(false) //是否震动 true震动，false不震动;
                notificationChannel.vibrationPattern = longArrayOf(0) //设置震动方式
                notificationChannel.setSound(null, null) //设置通知声音
                // 设置可绕过勿扰模式
                notificationChannel.setBypassDnd(true)
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                notificationChannel.description = "请允许货车宝显示通知，确保小宝可以在后台导航"
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(notificationChannel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs even when the try block threw. If the failure came before builder was
            // assigned, the service is not moved to the foreground.
            builder?.let { startForeground(notificationId, it.build()) }
        }
    }

    private fun stopNotification() {
        // STOP_FOREGROUND_REMOVE drops the foreground state together with its notification, and
        // the cancel call below also clears the same id through the manager.
        stopForeground(STOP_FOREGROUND_REMOVE)
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(notificationId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The notification goes first, then the worker's listener and client are stopped, then the
        // receiver from onCreate is unregistered. unregisterReceiver throws for a receiver that is
        // not registered, so this must run only once for each registration.
        stopNotification()
        destroyLocationWorker()
        releaseScreenReceiver()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createIntent(context: Context): Intent {
        // The intent carries only an action, so the PendingIntent opens whichever activity
        // declares that action.
        val intent = Intent()
        intent.action = "hcb_location"
        return intent
    }
}
