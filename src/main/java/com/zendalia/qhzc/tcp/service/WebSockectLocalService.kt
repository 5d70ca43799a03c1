/*
 * Hosts the WebSocketService binder as a bound service. onCreate builds one
 * WebSoketLocalServiceSub, and onBind hands that same object to every client. On Android O and
 * later the service also runs in the foreground with a high-importance notification; below O no
 * notification is posted.
 */
package com.zendalia.qhzc.tcp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder

import com.zendalia.qhzc.tcp.R

class WebSockectLocalService: Service() {

    private var mSoketLocalServiceSub: WebSoketLocalServiceSub? = null
    override fun onCreate() {
        super.onCreate()
        mSoketLocalServiceSub = WebSoketLocalServiceSub(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name = "示例服务"
            // From Android O on, a notification needs a channel, and the id "1" here must match
            // setChannelId below.
            val channel = NotificationChannel("1", name, NotificationManager.IMPORTANCE_HIGH)
            channel.setDescription(name)
            manager.createNotificationChannel(channel)
            val notification = Notification.Builder(this).setChannelId("1").
                    setContentTitle(name).
                    setContentText("消息接收中请勿关闭...").
                    setWhen(System.currentTimeMillis()).
                    setSmallIcon(R.mipmap.ic_launcher).
                    setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .build()!!
            startForeground(1, notification)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return mSoketLocalServiceSub
    }

    /**
     * The binder's stop() also calls this method directly. Passing true removes the notification,
     * and clearing the stub makes later onBind calls return null.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        stopSelf()
        mSoketLocalServiceSub=null
    }
}
