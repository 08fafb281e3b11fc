package helpers

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.lasting.R
import java.util.TimeZone as JavaTimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters

/** Koin and coroutine helpers of the v2 placeholder and pairing screens; the workshop calendar entries. */
object DimensionUtils {

    /** Koin definition parameters holding [values] in order. */
    fun parametersFor(vararg values: Any?): DefinitionParameters = common.DimensionUtils.parametersOf(*values)

    /** The scope tied to [viewModel]: cancelled when the view model is cleared. */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = common.DimensionUtils.coroutineScopeOf(viewModel)

    /** This many dp in whole pixels of the screen's density. */
    fun dpToPx(dp: Int): Int = util.DimensionUtils.dpToPx(dp)

    /** The account of the app's own local calendar, where workshop events are written. */
    private const val ACCOUNT_NAME = "Lasting"

    /** Ids of the calendar events this app added, in the preferences file "lasting". */
    const val SAVED_EVENT_IDS = "workshop_calendar_event_ids"

    /** The application context Koin was started with (androidContext). */
    private val context: Context
        get() = GlobalContext.get().get()

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun calendarId(): Long? {
        if (!granted(Manifest.permission.READ_CALENDAR)) return null
        return try {
            context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID),
                "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
                arrayOf(ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL),
                null
            )?.use { if (it.moveToFirst()) it.getLong(0) else null }
        } catch (e: SecurityException) {
            null
        }
    }

    /** Creates the app's local calendar when it does not exist yet (needs the calendar permissions). */
    fun prepareCalendar() {
        if (!granted(Manifest.permission.WRITE_CALENDAR) || calendarId() != null) return
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.NAME, context.getString(R.string.app_name))
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getString(R.string.app_name))
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        }
        // A new calendar row is accepted only from a sync adapter of the same account.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .build()
        try {
            context.contentResolver.insert(uri, values)
        } catch (e: SecurityException) {
        }
    }

    /** The id of the (last) calendar event whose title contains [title], or null. */
    fun findCalendarEventIds(title: String): Long? {
        if (!granted(Manifest.permission.READ_CALENDAR)) return null
        return try {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events._ID),
                "${CalendarContract.Events.TITLE} LIKE ?",
                arrayOf("%$title%"),
                "${CalendarContract.Events._ID} DESC"
            )?.use { if (it.moveToFirst()) it.getLong(0) else null }
        } catch (e: SecurityException) {
            null
        }
    }

    /** [eventId] when that calendar event still exists, else null. */
    fun findCalendarEventId(eventId: Long): Long? {
        if (!granted(Manifest.permission.READ_CALENDAR)) return null
        return try {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events._ID),
                "${CalendarContract.Events._ID} = ?",
                arrayOf(eventId.toString()),
                null
            )?.use { if (it.moveToFirst()) it.getLong(0) else null }
        } catch (e: SecurityException) {
            null
        }
    }

    /** Deletes the calendar event [eventId]; true when a row was deleted. */
    fun deleteCalendarEvent(eventId: Long): Boolean {
        if (!granted(Manifest.permission.WRITE_CALENDAR)) return false
        return try {
            context.contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null) > 0
        } catch (e: SecurityException) {
            false
        }
    }

    /** The id of the (last) reminder on calendar event [eventId], or null. */
    fun findCalendarId(eventId: Long): Long? {
        if (!granted(Manifest.permission.READ_CALENDAR)) return null
        return try {
            CalendarContract.Reminders.query(context.contentResolver, eventId, arrayOf(CalendarContract.Reminders._ID))
                ?.use { if (it.moveToLast()) it.getLong(0) else null }
        } catch (e: SecurityException) {
            null
        }
    }

    /** Deletes the calendar reminder [reminderId]; true when a row was deleted. */
    fun updateCalendar(reminderId: Long): Boolean {
        if (!granted(Manifest.permission.WRITE_CALENDAR)) return false
        return try {
            context.contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Reminders.CONTENT_URI, reminderId), null, null) > 0
        } catch (e: SecurityException) {
            false
        }
    }

    /** Forgets that this app added the calendar event [eventId]. */
    fun removeSavedEventId(eventId: Long) {
        val prefs = context.getSharedPreferences("lasting", Context.MODE_PRIVATE)
        val ids = prefs.getStringSet(SAVED_EVENT_IDS, emptySet()).orEmpty() - eventId.toString()
        prefs.edit().putStringSet(SAVED_EVENT_IDS, ids).apply()
    }

    /**
     * Adds [event] of [workshop] to the app's calendar with an alert 15 minutes before, and
     * remembers its id; null without permission, calendar, start or end time, or when the insert fails.
     */
    fun addWorkshopEvent(workshop: Workshop, event: WorkshopEvent): Long? {
        if (!granted(Manifest.permission.WRITE_CALENDAR)) return null
        val start = event.startTime?.toMillis() ?: return null
        val end = event.endTime?.toMillis() ?: return null
        val calendar = calendarId() ?: run { prepareCalendar(); calendarId() } ?: return null
        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
            put(CalendarContract.Events.ORGANIZER, ACCOUNT_NAME)
            put(CalendarContract.Events.TITLE, context.getString(R.string.lasting_workshop_p_label, workshop.title))
            put(CalendarContract.Events.CALENDAR_ID, calendar)
            put(CalendarContract.Events.EVENT_TIMEZONE, JavaTimeZone.getDefault().id)
            put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.join_workshop_calendar_p_desc_label, workshop.description))
            put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            put(CalendarContract.Events.HAS_ATTENDEE_DATA, false)
            put(CalendarContract.Events.IS_ORGANIZER, false)
            put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, false)
        }
        return try {
            val eventId = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                ?.lastPathSegment?.toLongOrNull() ?: return null
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                put(CalendarContract.Reminders.MINUTES, 15)
            })
            val prefs = context.getSharedPreferences("lasting", Context.MODE_PRIVATE)
            prefs.edit().putStringSet(SAVED_EVENT_IDS, prefs.getStringSet(SAVED_EVENT_IDS, emptySet()).orEmpty() + eventId.toString()).apply()
            eventId
        } catch (e: SecurityException) {
            null
        }
    }

    /** The device's zone reads the event times, as the workshop converter made them. */
    private fun LocalDateTime.toMillis(): Long = toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
}
