/*
 * Schedules repeating reminder alarms and builds the notification used for foreground work.
 * setReminder cancels any existing alarm, saves the reminder through ReminderController and passes
 * the saved LocalReminder to scheduleReminder. scheduleReminder then registers an inexact
 * repeating broadcast to AlarmReceiver. Each alarm's PendingIntent uses the reminder id as its
 * request code, so cancelReminder, scheduleReminder and isReminderSet all refer to the same alarm.
 * The repeat interval is daily, weekly or the length of next month.
 */
package com.cyletix.lasting.legacy.util

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.legacy.controllers.ReminderController
import com.cyletix.lasting.legacy.model.LocalReminder
import com.cyletix.lasting.legacy.model.Reminder
import java.util.Calendar

object NotificationScheduler {

    /**
     * Fixed request code for the notification's content intent, so each notification built here
     * reuses it.
     */
    private const val DAILY_REMINDER_REQUEST_CODE = 100

    fun cancelReminder(context: Context, reminder: Reminder) {
        // AlarmReceiver stays enabled, since other reminders may still have pending alarms.
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        // PendingIntent matching ignores extras, so this intent with the reminder id as request
        // code finds the one made in scheduleReminder.
        val pending = PendingIntent.getBroadcast(context, reminder.id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pending)
        // Cancelling the PendingIntent as well makes the FLAG_NO_CREATE lookup in isReminderSet
        // return null afterwards.
        pending.cancel()

        // Stores the reminder with no time, cadence or day and with the last flag false.
        ReminderController.shared().saveLocalReminder(reminder, null, null, null, null, false)
    }

    fun setReminder(context: Context, c: Calendar, reminder: Reminder, cadenceType: CadenceType, day: String? = null, dayNumber: Int? = null) {
        // Clears any earlier alarm for this reminder before a new one is saved.
        cancelReminder(context, reminder)

        // A time already past today moves to tomorrow; 08:00 chosen at 09:30 is scheduled for
        // 08:00 the next day.
        if (c.before(Calendar.getInstance())) {
            c.add(Calendar.DATE, 1)
        }

        // Scheduling happens only when saveLocalReminder returns a LocalReminder.
        ReminderController.shared().saveLocalReminder(reminder, c.time, cadenceType, day, dayNumber, true)?.let {
            scheduleReminder(context, it)
        }
    }

    fun scheduleReminder(context: Context, localReminder: LocalReminder) {
        val receiver = ComponentName(context, AlarmReceiver::class.java)
        // Makes sure the shared receiver is enabled.
        context.packageManager.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)

        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("REQUEST_CODE", localReminder.id.toInt())
        alarmIntent.putExtra("BODY_EXTRA", localReminder.description)
        // FLAG_UPDATE_CURRENT with the same id-based request code replaces the extras of an
        // existing alarm's intent instead of adding a second one.
        val pending = PendingIntent.getBroadcast(context, localReminder.id.toInt(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val c = Calendar.getInstance()
        // Starts from the saved time; the daily case repeats from exactly this moment.
        c.time = localReminder.time

        val repeatTime = when (localReminder.cadenceType) {
            CadenceType.WEEKLY -> {
                val dayStrings = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                // Mon is index 0, giving (0 + 1) % 7 + 1 = 2 (MONDAY); Sun is index 6, giving 7 %
                // 7 + 1 = 1 (SUNDAY); an unlisted day gives -1.
                val day = dayStrings.indexOf(localReminder.day)

                // Calendar counts weekdays from Sunday = 1, while the list starts on Monday
                c.set(Calendar.DAY_OF_WEEK,
                        if (day < 0) day else (day + 1) % 7 + 1)
                // A weekday already past this week moves to the same time next week.
                if (c.before(Calendar.getInstance())) {
                    c.add(Calendar.WEEK_OF_YEAR, 1)
                }

                AlarmManager.INTERVAL_DAY * 7
            }
            CadenceType.MONTHLY -> {
                val dayNumber = localReminder.dayNumber
                if (dayNumber != null) {
                    // Calendar is lenient by default, so a day number beyond the month's length
                    // rolls into the following month.
                    c.set(Calendar.DAY_OF_MONTH, dayNumber)
                }
                if (c.before(Calendar.getInstance())) {
                    c.add(Calendar.MONTH, 1)
                }
                getMonthlyDuration()
            }
            else -> AlarmManager.INTERVAL_DAY
        }
        // The first trigger is c; the OS may delay or batch inexact alarms, and the interval stays
        // fixed, so a monthly alarm keeps the length measured at scheduling time.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.timeInMillis, repeatTime, pending)
    }

    private fun getMonthlyDuration(): Long {
        val calendar = Calendar.getInstance()
        // Calendar months are 0-based with DECEMBER as 11, so from December the next month 12
        // wraps to JANUARY of the next year.
        var nextMonth = calendar.get(Calendar.MONTH) + 1
        if (nextMonth > Calendar.DECEMBER) {
            nextMonth = Calendar.JANUARY
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1)
        }
        calendar.set(Calendar.MONTH, nextMonth)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        // Gives the day count of next month times one day; scheduled in January of a non-leap
        // year, that is 28 × INTERVAL_DAY.
        return calendar.getActualMaximum(Calendar.DATE) * AlarmManager.INTERVAL_DAY
    }

    fun createForegroundNotification(mContext: Context, notificationTitle: String?, notificationBody: String?, intent: Intent?): Notification {
        // The channel id is the package name and app name joined by a dash.
        val channelId: String = mContext.packageName + "-" + mContext.getString(R.string.app_name)
        // FLAG_ONE_SHOT lets the content intent be used only once.
        val pendingNotificationIntent = PendingIntent.getActivity(mContext, DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_ONE_SHOT)
        val notificationBuilder = NotificationCompat.Builder(mContext, channelId)
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O; creating a channel whose id already
        // exists updates it instead of adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the channel for the notification
            val name: CharSequence = "Lasting"
            val description = "App notification channel"
            val att: AudioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            // Low importance, with lights, vibration and sound all turned off for the channel.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(channelId,
                    name, importance)
            mChannel.description = description
            mChannel.enableLights(false)
            mChannel.enableVibration(false)
            mChannel.vibrationPattern = longArrayOf(0L)
            mChannel.setSound(null, att)
            notificationManager.createNotificationChannel(mChannel)

            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setVibrate(longArrayOf(0L))
                    .setSound(null)
                    .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    .setContentTitle(notificationTitle)
                    .setAutoCancel(true)
                    .setContentIntent(pendingNotificationIntent)
        } else {
            notificationBuilder.setContentTitle(notificationTitle)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setVibrate(longArrayOf(0L))
                    .setSound(null)
                    .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    .setAutoCancel(true)
                    .setContentIntent(pendingNotificationIntent)
        }

        // A non-null body is shown expanded through BigTextStyle; a null body sets neither style
        // nor text.
        notificationBody?.run {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(this))
        }
        notificationBuilder.setContentText(notificationBody)

        return notificationBuilder.build()
    }

    fun isReminderSet(context: Context?, reminder: Reminder): Boolean {
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        // FLAG_NO_CREATE returns null instead of creating an intent, so the result is true only
        // while a matching alarm intent still exists.
        return PendingIntent.getBroadcast(ReduxLastingApplication.context, reminder.id, alarmIntent, PendingIntent.FLAG_NO_CREATE) != null
    }
}
