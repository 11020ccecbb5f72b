/*
 * Keeps a service running in the foreground behind a visible notification. onCreate builds the
 * notification and calls startForeground, and onDestroy hands an object whose msg is "stop" to the
 * static stop callback that startService stored. onBind returns null, so binding is refused and
 * the service is driven only by start and stop requests.
 */
package uts.sdk.modules.frontDeskMaintenanceService

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class ForeService: Service() {

    /**
     * The companion is shared by every instance and is filled in before the start intent is sent,
     * so onDestroy reaches the caller's callback without passing it through the intent.
     */
    companion object {
        // The stop callback given at start; called when the service stops.
        var stop: ((Any) -> Unit)? = null
    }

    open override fun onCreate(): Unit {
        super.onCreate()
        console.log("onCreate")
        // On Android 8.0 and above, a service launched with startForegroundService must call
        // startForeground shortly after it starts, so the notification is built here at creation.
        initNotification()
    }

    open override fun onBind(_intent: Intent?): IBinder? {
        console.log("onBind")
        return null
    }

    open override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        console.log("onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    open override fun onDestroy(): Unit {
        console.log("onDestroy")
        super.onDestroy();
        // If no start call set stop, the safe call skips it and nothing is reported.
        stop?.invoke(object: UTSJSONObject(){
            var msg = "stop"
        })
    }

    open fun initNotification(): Unit {
        val builder = NotificationCompat.Builder(this, "uts-test")
        // 设置点击消息时自动消失
        builder.setAutoCancel(true)
        //内容
        builder.setContentText("测试")
        //标题
        builder.setContentTitle("测试")
        //设置消息显示的时间
        builder.setWhen(System.currentTimeMillis())
        //设置通知的重要程度
        builder.setPriority(3)
        //设置通知是否是常驻通知
        builder.setOngoing(false)
        // 通知用户要引起注意的事件时，表现为响铃、震动、触摸屏幕或点亮屏幕  输入 DEFAULT_ALL 或者 具体某个，组合可以用|
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        //创建 Notification 通道 Android 8.0 及以上需要
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the app context from UTSAndroid instead of the service itself. The !! throws if
            // that context is null.
            val notificationManager = UTSAndroid.getAppContext()!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val appName = "appName"
            // Appending the current milliseconds gives each creation its own channel id, so every
            // start registers a new channel instead of reusing an old one.
            val channelId = "channelId" + System.currentTimeMillis()
            val channel = NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(channelId)
        }
        var notificationId = 102
        builder.setContentIntent(null)
        // Posts the notification under id 102 and marks the service as foreground. A later notify
        // with the same id replaces this notification.
        startForeground(notificationId, builder.build())
    }

}
