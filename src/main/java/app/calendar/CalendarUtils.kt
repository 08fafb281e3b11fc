package app.calendar

import android.content.Context
import helpers.DimensionUtils
import org.koin.core.context.GlobalContext

/** The app's local calendar for the session reminders, on the calendar helpers of [DimensionUtils]. */
object CalendarUtils {

    /** The id of the app's own calendar (created when missing), or -1 when there is none or no permission. */
    val calendarId: Long
        get() = DimensionUtils.calendarId() ?: run { DimensionUtils.prepareCalendar(); DimensionUtils.calendarId() } ?: -1L

    /** Remembers that this app added the calendar event [eventId], next to the workshop events. */
    fun saveCalendarId(eventId: Long) {
        val prefs = GlobalContext.get().get<Context>().getSharedPreferences("lasting", Context.MODE_PRIVATE)
        val ids = prefs.getStringSet(DimensionUtils.SAVED_EVENT_IDS, emptySet()).orEmpty() + eventId.toString()
        prefs.edit().putStringSet(DimensionUtils.SAVED_EVENT_IDS, ids).apply()
    }
}
