package formatting

import androidx.annotation.StringRes
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R
import java.util.concurrent.TimeUnit

/**
 * The label of a countdown to a start: [labelRes] formatted with the hours, minutes (0-59) and
 * seconds (0-59) left in [millis].
 */
fun formatResourceLabel(millis: Long, @StringRes labelRes: Int): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    return MainApplication.application.getString(labelRes, hours, minutes, seconds)
}

/**
 * The label of something that started [totalMillis] before its timer began, [millisUntilFinished]
 * into that timer: "Started 2 hrs ago", "Started 5 min ago", or "Started now" under a minute.
 */
fun formatCountdown(totalMillis: Long, millisUntilFinished: Long): String {
    val sinceStart = totalMillis + (totalMillis - millisUntilFinished)
    val hours = TimeUnit.MILLISECONDS.toHours(sinceStart)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(sinceStart) - TimeUnit.HOURS.toMinutes(hours)
    val context = MainApplication.application
    return when {
        hours > 0 -> context.getString(R.string.started_p_label, "$hours hrs")
        minutes > 0 -> context.getString(R.string.started_p_label, "$minutes min")
        else -> context.getString(R.string.started_now_label)
    }
}
