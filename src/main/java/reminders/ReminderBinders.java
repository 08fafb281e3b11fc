/*
 * Builds a reminder row's text from the description, an optional cadence phrase and the time, then
 * puts a rounded background span over the padded time and sets the result on the TextView. It only
 * reads the reminder and keeps no state.
 */
package reminders;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import app.enums.Cadence;
import com.cyletix.lasting.data.extensions.DateExtensionsKt;
import com.cyletix.lasting.legacy.misc.RoundedBackgroundSpan;
import com.cyletix.lasting.legacy.util.DateHelper;
import com.garvovel.core.domain.model.Reminder;
import kotlinx.datetime.LocalDateTime;

/**
 * Writes a reminder's copy into the reminder rows.
 */
public final class ReminderBinders {
    private ReminderBinders() {
    }

    /**
     * "[description] every Monday at    7:05 pm  ", the time on a rounded background: the given
     * cadence decides the phrase (daily none, weekly the day, monthly the day number), else the
     * reminder's default cadence, day and day number.
     */
    public static void bindReminderTime(TextView textView, Reminder reminder, Cadence cadence, String day,
                                        Integer dayNumber, LocalDateTime time) {
        Calendar calendar = Calendar.getInstance();
        // Only the hour and minute come from time; the calendar keeps today's date and the current
        // seconds.
        calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
        calendar.set(Calendar.MINUTE, time.getMinute());
        String timeBlock = "  " + DateHelper.getReminderTime(calendar.getTime()) + "  ";
        // A null cadence also replaces day and dayNumber with the reminder's defaults, even when
        // they were passed.
        if (cadence == null) {
            cadence = reminder.getDefaultCadence();
            day = reminder.getDefaultDay();
            dayNumber = reminder.getDefaultDayNumber();
        }
        String cadenceText = "";
        // A weekly cadence with an empty day gets no phrase. Otherwise the day is capitalised in
        // the default locale, so "MONDAY" becomes "Monday".
        if (cadence == Cadence.WEEKLY && !TextUtils.isEmpty(day)) {
            cadenceText = "every " + day.substring(0, 1).toUpperCase(Locale.getDefault())
                    + day.substring(1).toLowerCase(Locale.getDefault());
        } else if (cadence == Cadence.MONTHLY) {
            // A null day number is passed on as 0.
            cadenceText = "every " + DateExtensionsKt.getDateOrdinal(dayNumber != null ? dayNumber : 0) + " of the month";
        }
        String description = reminder.getDescription();
        String text = (description != null ? description : "") + (cadenceText.isEmpty() ? "" : " " + cadenceText)
                + " at  " + timeBlock;
        SpannableString spannable = new SpannableString(text);
        // The span covers the first match of the padded time, so its two spaces on each side share
        // the background.
        int start = text.indexOf(timeBlock);
        spannable.setSpan(new RoundedBackgroundSpan(0), start, start + timeBlock.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
