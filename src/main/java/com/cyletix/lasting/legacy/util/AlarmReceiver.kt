/*
 * Handles alarm and boot broadcasts for local reminders. A boot broadcast makes it schedule every
 * stored reminder of the signed-in user again. Any other broadcast is treated as a reminder alarm:
 * it reads a LocalReminder from the intent extras, posts a notification that opens MainActivity,
 * and registers the reminder again with ReminderScheduler.
 */
package com.cyletix.lasting.legacy.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.cyletix.lasting.v2.common.data.LocalReminder
import com.cyletix.lasting.v2.scenes.main.MainActivity
import app.controller.DataController
import app.controller.ReminderController
import app.clipboard.ReminderScheduler
import timber.log.Timber
import app.util.AppUtils

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // The action is matched ignoring case. Scheduled alarms do not survive a reboot, so on
        // boot each stored reminder is registered again. With no current user, nothing is
        // scheduled.
        if (action != null && intent.action.equals(Intent.ACTION_BOOT_COMPLETED, true)) {
            Timber.tag(AppUtils.getLogTag(this))
            Timber.v("onReceive: BOOT_COMPLETED")
            val user = DataController.getInstance().currentUser
            if (user != null) {
                // The user id is narrowed with toInt for the reminder lookup.
                val localReminders = ReminderController.getInstance()
                    .loadLocalReminders(user.id.toInt())
                for (reminder in localReminders) {
                    ReminderScheduler.setExactAlarm(context, reminder)
                }
            }
        } else {
            // Any exception while reading the reminder or posting is logged and dropped, so one
            // bad intent does not escape onReceive.
            try {
                val requestCode = intent.getIntExtra("REQUEST_CODE", 1001) // Default to 1001 if missing
                if (intent.hasExtra("local_reminder")) {
                    val reminder: LocalReminder?
                    reminder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "local_reminder",
                            LocalReminder::class.java
                        )
                    } else {
                        intent.getParcelableExtra<LocalReminder>("local_reminder")
                    }
                    Timber.tag(AppUtils.getLogTag(this))
                    Timber.v("onReceive: ${reminder?.time}")
                    // If the parcel is missing or unreadable, nothing is posted or scheduled.
                    reminder?.let {
                        val launchIntent = Intent(context, MainActivity::class.java)
                            .apply {
                                // These flags make MainActivity start in a new task and clear any
                                // existing task whenever this intent is used.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                        val notification = ReminderScheduler.buildNotification(
                            context, it.description, launchIntent
                        )
                        val notificationManager = NotificationManagerCompat.from(context)
                        // requestCode serves as the notification id, so a later alarm with the
                        // same code replaces this notification.
                        notificationManager.notify(requestCode, notification)
                        // The reminder is registered again through setExactAlarm each time it is
                        // delivered.
                        ReminderScheduler.setExactAlarm(context, it)
                    }
                } else {
                    Timber.tag(AppUtils.getLogTag(this))
                    Timber.v("onReceive: no reminder found")
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
