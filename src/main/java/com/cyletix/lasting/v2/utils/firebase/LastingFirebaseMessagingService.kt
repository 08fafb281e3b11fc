/*
 * Turns incoming push messages into system notifications and keeps the push token in sync with the
 * backend. onMessageReceived builds a notification that opens MainActivity and posts it under the
 * next value of the shared notificationId counter. When the message carries a data payload, it
 * also sends a delivery-open event on its own thread and refreshes user series and profile data.
 * onNewToken makes sure a DataController exists and is registered on the default EventBus, then
 * saves the token and reports device info.
 */
package com.cyletix.lasting.v2.utils.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.recyclerview.widget.q_2
import app.api.ApiClient
import app.api.DeviceInfoApi
import app.api.UserSeriesApi
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garvovel.lasting.R
import app.controller.DataController
import org.greenrobot.eventbus.EventBus
import logging.Logger2 as Logger
import androidx.core.app.NotificationCompat
import org.greenrobot.eventbus.EventBusException
import userremote.UserApiService
import app.tracking2.CustomerIoOpenEventTask
import storage.DimensionUtils

class LastingFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.tag("MessagingService>").d("From: " + remoteMessage.from)

        // A message with a notification payload uses its title, which may itself be null; a
        // data-only message falls back to the app name.
        val title = if (remoteMessage.notification != null) {
            remoteMessage.notification?.title
        } else {
            getString(R.string.app_name)
        }
        // Null for a data-only message, so the notification then shows a title with no body text.
        val messageBody = remoteMessage.notification?.body

        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pendingIntent: PendingIntent
        // FLAG_IMMUTABLE only exists from API 23, so older devices get FLAG_ONE_SHOT alone.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val channelId = "lasting_channel_id"
        val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(title)
            setContentText(messageBody)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Resets the counter once it passes 2^30, so the post-increment below never overflows Int;
        // for example, 1073741825 becomes 0, and the next post uses 0 and leaves 1.
        if (notificationId > 1073741824) {
            notificationId = baseNotificationId
        }

        // Channels are required from Android O; creating one with an existing id again does not
        // reset its settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Posts under the current id, then increments it, so messages stack rather than replace
        // each other.
        notificationManager.notify(notificationId++, notificationBuilder.build())
        // Tracking and data refresh run only for messages that carry data, whether or not they
        // also have a notification payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.tag("MessagingService>").d("Message data payload: " + remoteMessage.data)
            val deliveryId = remoteMessage.data.getOrDefault("CIO-Delivery-ID", null)
            val deliveryToken = remoteMessage.data.getOrDefault("CIO-Delivery-Token", null)
            // The open event is sent only when the delivery ID and the token are both present.
            if (deliveryId != null && deliveryToken != null) {
                val thread = Thread(
                    CustomerIoOpenEventTask(
                        deliveryId, deliveryToken, CustomerIoOpenEventTask.MODE_CUSTOMER_IO_OPEN
                    )
                )
                thread.start()
            }
            UserSeriesApi.fetchUserSeries(null)
            q_2.f(null, ApiClient.retrofit.create(UserApiService::class.java).fetchUserProfile())
        }
        val notification = remoteMessage.notification
        if (notification != null) {
            Logger.tag("MessagingService>").d("Message Notification Body: ${notification.body}")
        }
    }

    override fun onNewToken(token: String) {
        Logger.tag("MessagingService>").d("Refreshed token: $token")
        Logger.tag("MessagingService>").d("Firebase token: $token")
        // A controller is created and registered only when none exists; an EventBusException from
        // registering is ignored so the token below is still stored and reported.
        if (DataController.instance == null) {
            DataController.dataController = DataController()
            try {
                if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                    EventBus.getDefault().register(DataController.dataController)
                }
            } catch (ignored: EventBusException) {
            }
        }
        // The token is written before reportDeviceInfo runs.
        DimensionUtils.write("FireBaseToken", token)
        DeviceInfoApi.reportDeviceInfo()
    }

    companion object {
        /**
         * The value the counter falls back to after wrapping.
         */
        private const val baseNotificationId = 0

        /**
         * Incremented on every post, so each message gets its own notification instead of replacing
         * the previous one. Held per process, so the count carries over when the service is recreated.
         */
        private var notificationId = 1
    }
}
