/*
 * Sets, cancels and builds notifications for reminder alarms that AlarmManager delivers as
 * broadcasts to AlarmReceiver. scheduleReminder first calls cancelAlarm, which removes any alarm
 * for the reminder and stores it through ReminderController with its flag false. It then moves a
 * past time forward one day, stores the reminder again with the flag true and passes the returned
 * LocalReminder to setExactAlarm. Each alarm is keyed by the reminder id used as the PendingIntent
 * request code, so cancelAlarm and setExactAlarm must build matching intents for the same
 * receiver. buildNotification stands apart and returns a silent, low-importance notification for
 * given text and a tap intent.
 */
package app.clipboard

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
import app.controller.ReminderController
import app.enums.Cadence
import app.util.AppUtils
import com.cyletix.lasting.legacy.util.AlarmReceiver
import com.cyletix.lasting.v2.common.data.LocalReminder
import com.garvovel.core.domain.model.Reminder
import com.garvovel.lasting.R
import androidx.core.app.NotificationCompat
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.TimeZone
import java.time.Clock
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import timber.log.Timber

object ReminderScheduler {

    /**
     * The PendingIntent only finds the one made in setExactAlarm if the receiver class and request
     * code are the same; intent matching ignores extras, so this bare intent is enough. With
     * FLAG_UPDATE_CURRENT, getBroadcast makes a new token when none exists, and cancelling that
     * one has no effect.
     */
    fun cancelAlarm(context: Context, reminder: Reminder) {

        // AlarmReceiver stays enabled, since other reminders may still have pending alarms.
        val intent = Intent(context, AlarmReceiver::class.java)

        // FLAG_IMMUTABLE exists only from API 23, so older releases use the update flag alone.
        val pintent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(
                context,
                reminder.id.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                reminder.id.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager


        // Cancel alarms
        am.cancel(pintent)
        // Cancelling the token itself, after AlarmManager drops the alarm, means the next
        // getBroadcast with this request code creates a fresh PendingIntent.
        pintent.cancel()

        // The arguments follow the same order as in scheduleReminder, with no content, day, time
        // or cadence, and the last flag false where scheduleReminder passes true.
        ReminderController.getInstance()
            .upsertLocalReminder( reminder,null, null, null, null, false)

    }

    fun buildNotification(mContext: Context, text: String?, i: Intent): Notification {

        // This string is used as the channel id, not as a visible title; the builder and the
        // channel made below must share it for the notification to post on API 26 and later.
        var notificationTitle = mContext.packageName + "-" + mContext.getString(R.string.app_name)

        // The request code is always 100, and FLAG_ONE_SHOT lets the tap broadcast of i be sent
        // only once.
        val pIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.getBroadcast(
                mContext,
                100,
                i,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            )
        else
            PendingIntent.getBroadcast(mContext, 100, i, PendingIntent.FLAG_ONE_SHOT)

        val builder = NotificationCompat.Builder(mContext, notificationTitle)

        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From API 26 a channel is required. It is made with low importance, no lights, no
        // vibration and no sound, so the notification stays silent. The builder settings are the
        // same in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()



            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel =
                NotificationChannel(notificationTitle, "Tandem", importance)
            notificationChannel.description = "App notification channel"
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.vibrationPattern = longArrayOf(0)
            notificationChannel.setSound(null, audioAttributes)

            notificationManager.createNotificationChannel(notificationChannel)
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setCategory("service")
            builder.setVibrate(longArrayOf(0))
            builder.setSound(null)
            builder.setColor(AppUtils.getColor(mContext, R.color.colorPrimary))
            builder.setContentTitle("Healthy Relationship Coach")
            builder.setAutoCancel(true)
            builder.setContentIntent(pIntent)

        } else {
            builder.setContentTitle("Healthy Relationship Coach")
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setCategory("service")
            builder.setVibrate(longArrayOf(0))
            builder.setSound(null)
            builder.setColor(AppUtils.getColor(mContext, R.color.colorPrimary))
            builder.setAutoCancel(true)
            builder.setContentIntent(pIntent)
        }


        // The expandable style is applied only when there is text; with null text the collapsed
        // line is simply empty.
        if (text != null)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))

        builder.setContentText(text);

        return builder.build();
    }

    fun scheduleReminder(
        context: Context,
        setTime: LocalDateTime, reminder: Reminder, cadenceType: Cadence, content: String?,
        dayOfMonth: Int?,
    ) {

        // Cancelling first removes any earlier alarm for this reminder id. It also stores an
        // inactive record, which the upsert below then replaces.
        cancelAlarm(context, reminder)

        // This is the current wall-clock time in the device's zone. The UTC clock only supplies
        // the instant, and the zone conversion sets the local date and time.
        val now = Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault())
        // Example: with setTime at 08:00 today and now at 09:30, the stored time becomes 08:00
        // tomorrow. Only one day is added, but setExactAlarm uses just the time of day, not this
        // date.
        val scheduledTime = if (setTime < now) setTime.date.plus(1, DateTimeUnit.DAY).atTime(setTime.time) else setTime

        // If the upsert returns null, no alarm is set.
        ReminderController.getInstance().upsertLocalReminder(
            reminder,
            content,
            dayOfMonth,
            scheduledTime,
            cadenceType,
            true
        )?.let {
            setExactAlarm(context, it)
        }
    }

    /**
     * The whole body is in a try block. Any failure, including a bad time, is logged and leaves no
     * alarm set.
     */
    fun setExactAlarm(context: Context, localReminder: LocalReminder) {

        try {
            // From API 31, exact alarms need the user's permission. Without it, or without an
            // AlarmManager, the method returns quietly and sets no alarm.
            val canScheduleAlarm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val manager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                    manager != null && manager.canScheduleExactAlarms()
                } else true

            if (!canScheduleAlarm) return

            // AlarmReceiver must be enabled to receive the broadcast. DONT_KILL_APP keeps the app
            // process alive while the setting changes.
            val receiver = ComponentName(context, AlarmReceiver::class.java)
            context.packageManager.setComponentEnabledSetting(
                receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("local_reminder", localReminder)
            intent.putExtra("REQUEST_CODE", localReminder.id.toInt())
            intent.putExtra("BODY_EXTRA", localReminder.description)

            // This uses the same request code as cancelAlarm. FLAG_UPDATE_CURRENT replaces the
            // extras on an existing token, so the receiver gets the newest LocalReminder.
            val pIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.getBroadcast(
                    context,
                    localReminder.id.toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            else PendingIntent.getBroadcast(
                context,
                localReminder.id.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val time = localReminder.time
            // LocalTime.of checks that the hour is 0–23 and the minute and second are 0–59. An
            // out-of-range value is rethrown as IllegalArgumentException and then logged by the
            // outer catch.
            val localTime = try {
                LocalTime.of(time.hour, time.minute, time.second, 0)
            } catch (e: DateTimeException) {
                throw IllegalArgumentException(e)
            }
            val reminderTime = localTime.toKotlinLocalTime().toJavaLocalTime()
            // currentTime keeps today's date and takes the reminder's hour, minute and second;
            // calendar below stays at now, as the reference for an alarm time already past.
            val currentTime = Calendar.getInstance()
            currentTime.timeInMillis = System.currentTimeMillis()
            currentTime.set(Calendar.HOUR_OF_DAY, reminderTime.hour)
            currentTime.set(Calendar.MINUTE, reminderTime.minute)
            currentTime.set(Calendar.SECOND, reminderTime.second)
            val calendar = Calendar.getInstance()
            when (localReminder.cadenceType) {
                Cadence.DAILY -> {
                    // Example: for a reminder at 07:00 with now at 09:00, today's 07:00 has
                    // passed, so the alarm moves to 07:00 tomorrow. A time equal to now is not
                    // moved.
                    if (currentTime.time.before(calendar.time))
                        currentTime.add(Calendar.DATE, 1)
                }

                // Worked mapping: "Fri" has index 4, so (4+1)%7+1 = 6, which is FRIDAY. "Sun" has
                // index 6, so 7%7+1 = 1, which is SUNDAY. A null or unmatched day gives index -1,
                // so 0%7+1 = 1, which is Sunday.
                Cadence.WEEKLY -> {
                    // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7. The day comes as
                    // the time sheet and the backend give it ("friday"), read by its first letters.
                    currentTime[Calendar.DAY_OF_WEEK] =
                        (arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                            .indexOfFirst { localReminder.day?.startsWith(it, ignoreCase = true) == true } + 1) % 7 + 1
                    // Setting DAY_OF_WEEK stays within the current calendar week, so the result
                    // can fall before now; one week is then added.
                    if (currentTime.time.before(calendar.time)) currentTime.add(
                        Calendar.DATE, 7
                    )

                }

                // Without a dayNumber, today's date is kept. Calendar is lenient by default, so a
                // value such as 31 in a 30-day month rolls over to the 1st of the next month.
                Cadence.MONTHLY -> {
                    localReminder.dayNumber?.toInt()?.let { currentTime[Calendar.DAY_OF_MONTH] = it }
                    // Example: with day 5 and today the 10th of a 30-day month, adding 30 days
                    // gives the 5th of the next month. The length used is always that of the
                    // current month.
                    if (currentTime.time.before(calendar.time)) currentTime.add(
                        Calendar.DATE,
                        LocalDate.now().lengthOfMonth()
                    )
                    val monthCalendar = Calendar.getInstance()
                    var month = monthCalendar[Calendar.MONTH] + 1
                    if (month > 11) {
                        monthCalendar.set(
                            Calendar.YEAR,
                            monthCalendar[Calendar.YEAR] + 1
                        )
                        month = 0
                    }
                    monthCalendar.set(Calendar.MONTH, month)
                    monthCalendar[Calendar.DATE] = monthCalendar.getActualMaximum(Calendar.DATE)
                    monthCalendar.timeInMillis
                }

                else -> {}
            }

            // The alarm fires once, at wall-clock time, and wakes the device. For other cadences
            // the time stays today even if it has passed, and AlarmManager delivers a past alarm
            // right away.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, currentTime.timeInMillis, pIntent)
        } catch (e: Exception) {
            // The tag applies to the next log call only, so the exception is logged under this
            // class's name.
            Timber.tag(AppUtils.getClassNameOf(this))
            Timber.e(e)
        }
    }
}
