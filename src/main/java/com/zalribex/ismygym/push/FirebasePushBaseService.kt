/*
 * Receives push messages and republishes their data to the app's in-process notification center.
 * It then shows each message as a system notification that opens an activity with the message data
 * as extras. Subclasses supply the icon and app name and may change the target activity. A message
 * that carries a group id also posts or refreshes a summary notification for that group, and a new
 * token is stored on the application instance.
 */
package com.zalribex.ismygym.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalribex.ismygym.activities.SplashScreenActivity
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import java.util.Date

abstract class FirebasePushBaseService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        MainApplication.getInstance().notificationToken = token
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val payload = Bundle()
        // Every data value is copied as a string under its own key, and this Bundle serves as both
        // the broadcast payload and the launching intent's extras.
        for (key in message.data.keys) {
            payload.putString(key, message.data[key])
        }
        ZSNotificationCenter.getInstance()
                .postNotification("notificationPushReceived", payload)
        sendNotification(payload)
    }

    protected open fun getMainClassName(): Class<*> {
        return SplashScreenActivity::class.java
    }

    protected abstract val appIcon: Int

    protected abstract val appName: String

    protected open fun sendNotification(data: Bundle) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val context = applicationContext
        // Runs on every message because on Android O and later a notification needs its channel to
        // exist; recreating the same channel ID still leaves a single channel.
        initChannels(context)
        val intent = Intent(applicationContext, getMainClassName())
        intent.putExtras(data)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val currentDate = Date()
        // One request code per message (its notification id), or the system hands back the first
        // message's intent, extras included, for every later one
        val pendingIntent = PendingIntent.getActivity(applicationContext, currentDate.time.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Payload keys read here are body (empty if absent), title and notification-group-name
        // (both default to appName), and notification-group-id, where null means no grouping and
        // no summary.
        val messageBody = data.getString("body", "")
        val messageTitle = data.getString("title", appName)
        val groupId = data.getString("notification-group-id", null)
        val groupTitle = data.getString("notification-group-name", appName)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(appIcon)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setGroup(groupId)
                .setSound(defaultSoundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()

        // The current time in milliseconds, narrowed to Int, is the notification ID, so each
        // message normally gets its own entry rather than replacing the previous one.
        notificationManager.notify(currentDate.time.toInt(), notification)
        //Create Summary if grouping notification
        if (groupId != null) {
            val groupStyle = NotificationCompat.InboxStyle().setBigContentTitle(messageTitle).setSummaryText(groupTitle)
            val groupBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                    .setContentTitle(messageBody).setContentText(messageBody).setAutoCancel(true).setSmallIcon(appIcon).setStyle(groupStyle).setGroup(groupId).setGroupSummary(true).setContentIntent(pendingIntent)
            // The summary ID comes from the group id itself, so each later message in the same
            // group replaces this summary, which then carries that message's title, body and tap
            // intent.
            notificationManager.notify(groupId.toInt(), groupBuilder.build())
        }
    }

    private fun initChannels(context: Context) {
        // Channels do not exist below Android O, so nothing is created there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = CHANNEL_DESCRIPTION
        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        const val CHANNEL_NAME = "default"
        const val CHANNEL_DESCRIPTION = "default"
        const val CHANNEL_ID = "default"
    }
}
