/*
 * Wraps the Android calendar content provider to keep a single local calendar for the "Lasting"
 * account, add and remove events and their reminders in it, read events back, and map series ids
 * to event ids. Every public method first checks the READ_CALENDAR or WRITE_CALENDAR runtime
 * permission and returns a neutral value (-1, null, false or an empty list) when it is not
 * granted. getCalendarId is the shared lookup: createLocalCalendar inserts the calendar only when
 * that lookup finds nothing, and both createEvent overloads need its id before they insert. Each
 * successful event insert is followed by addReminderToEvent. storeEvent and getEventIDForSeries
 * share one per-user persisted map stored under the key "Events".
 */
package com.cyletix.lasting.legacy.controllers

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.GoogleCalendar
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopEvent
import com.cyletix.lasting.v2.extensions.TAG
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.TimeZone
import timber.log.Timber

object CalendarController {

    /**
     * Account name that both the calendar lookup and the calendar insert match on, so the two must
     * agree for createLocalCalendar to find its own row again.
     */
    private const val ACCOUNT_NAME = "Lasting"

    // Get Calendar ID
    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun getCalendarId(): Long {
        // -1 means "no calendar". It is returned when READ permission is missing, when no row
        // matches, or when the query throws SecurityException.
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            var calendarId: Long = -1

            val projection = arrayOf(CalendarContract.Calendars._ID)

            // At the moment we only support calendar events with the Lasting app account.
            val selection = CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " +
                    CalendarContract.Calendars.ACCOUNT_TYPE + " = ? "


            // Placeholders are bound in order: the app's account name, then the local (non-synced)
            // account type, so calendars from other accounts are never picked.
            val selectionArgs = arrayOf(
                ACCOUNT_NAME,
                CalendarContract.ACCOUNT_TYPE_LOCAL
            )

            var cursor: Cursor? = null
            try {
                cursor = ReduxLastingApplication.context.contentResolver.query(
                    CalendarContract.Calendars.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )

                // Only the first matching row is used. If several calendars share this account,
                // whichever the provider returns first wins.
                if (cursor != null && cursor.moveToFirst()) {
                    calendarId = cursor.getLong(0)
                }
            } catch (e: SecurityException) {
                // A permission revoked between the check and the query lands here and the method
                // still returns -1.
                Timber.w("Calendar permission error: ${e.message}")
            } finally {
                cursor?.close()
            }

            return calendarId
        }

        return -1
    }

    /**
     * Creates the app's own local calendar once. Callers can invoke it repeatedly because an
     * existing calendar is detected first.
     */
    fun createLocalCalendar() {
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            // getCalendarId needs READ_CALENDAR. Without it, it returns -1 even if the calendar
            // exists, and this branch would insert another one.
            if (getCalendarId() == -1L) {
                val context = ReduxLastingApplication.context

                val values = ContentValues()
                values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                values.put(
                    CalendarContract.Calendars.ACCOUNT_TYPE,
                    CalendarContract.ACCOUNT_TYPE_LOCAL
                )
                values.put(CalendarContract.Calendars.NAME, context.getString(R.string.app_name))
                values.put(
                    CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getString(
                        R.string.app_name
                    )
                )
                values.put(
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                    CalendarContract.Calendars.CAL_ACCESS_OWNER
                )
                // Marks the calendar's events for syncing so the provider and calendar apps treat
                // the calendar as active.
                values.put(CalendarContract.Calendars.SYNC_EVENTS, 1)

                // The provider accepts inserts into Calendars only from a sync adapter, so the URI
                // carries CALLER_IS_SYNCADAPTER=true together with the matching account name and
                // type.
                val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                    .appendQueryParameter(
                        CalendarContract.Calendars.ACCOUNT_TYPE,
                        CalendarContract.ACCOUNT_TYPE_LOCAL
                    )
                    .appendQueryParameter(
                        CalendarContract.CALLER_IS_SYNCADAPTER,
                        "true"
                    )
                    .build()

                context.contentResolver.insert(uri, values)
            }
        }
    }


    /**
     * Returns the new event id, or -1 when permission is missing, no calendar exists, the insert
     * returns no URI, or a SecurityException occurs. Unlike the workshop overload, it does not
     * create the calendar.
     */
    fun createEvent(time: Long, title: String): Long {
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            val context = ReduxLastingApplication.context

            val calId = getCalendarId()

            if (calId == -1L) {
                // no calendar account
                return -1
            }

            // Truncates to the top of the hour in the default time zone. For example, 14:37:22.500
            // becomes 14:00:00.000 and startTime is that instant in millis.
            val cal = GregorianCalendar()
            cal.timeInMillis = time
            cal.timeZone = TimeZone.getDefault()
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val startTime = cal.timeInMillis
            // Start and end are the same instant, so the event has zero duration.
            val endTime = startTime

            val values = ContentValues()
            values.put(CalendarContract.Events.DTSTART, startTime)
            values.put(CalendarContract.Events.DTEND, endTime)
            values.put(CalendarContract.Events.TITLE, title)
            values.put(CalendarContract.Events.CALENDAR_ID, calId)
            values.put(
                CalendarContract.Events.EVENT_TIMEZONE,
                TimeZone.getDefault().id
            )
            // The title is reused as the description.
            values.put(CalendarContract.Events.DESCRIPTION, title)

            values.put(
                CalendarContract.Events.ACCESS_LEVEL,
                CalendarContract.Events.ACCESS_DEFAULT
            )
            // 1 is the provider's "accepted" attendee status, so the user shows as attending their
            // own event.
            values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, 1)
            values.put(
                CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS,
                1
            )
            values.put(CalendarContract.Events.GUESTS_CAN_MODIFY, 1)
            values.put(
                CalendarContract.Events.AVAILABILITY,
                CalendarContract.Events.AVAILABILITY_BUSY
            )

            try {
                val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                // The returned URI ends in the new row id, e.g. ".../events/42" gives 42. A null
                // URI maps to -1, and -1 skips the reminder step.
                val eventId = uri?.lastPathSegment?.toLong() ?: -1

                if (eventId != -1L) {
                    addReminderToEvent(eventId)
                }

                return eventId
            } catch (e: SecurityException) {
                Timber.e(e)
            }
        }

        return -1
    }

    // Create/Add Lasting event to calendar
    fun createEvent(workshop: Workshop, workshopEvent: WorkshopEvent): Long? {
        var eventId: Long? = null

        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            val context = ReduxLastingApplication.context

            var calId = getCalendarId()

            // Unlike the time/title overload, this one tries to create the calendar and then looks
            // it up again. If that second lookup also fails, it gives up with null.
            if (calId == -1L) {
                // no calendar account; create
                createLocalCalendar()
                calId = getCalendarId()
                if (calId == -1L) return eventId
            }


            // longs for event start and end time
            val startMillis: Long = GregorianCalendar().apply {
                // workshopEvent.startTime and endTime must be non-null; either being null throws
                // NullPointerException here.
                timeInMillis = workshopEvent.startTime?.time!!
                timeZone = TimeZone.getDefault()
            }.timeInMillis

            val endMillis: Long = GregorianCalendar().apply {
                timeInMillis = workshopEvent.endTime?.time!!
                timeZone = TimeZone.getDefault()
            }.timeInMillis

            // values to insert
            val values = ContentValues().apply {
                put(CalendarContract.Events.DTSTART, startMillis)
                put(CalendarContract.Events.DTEND, endMillis)
                put(CalendarContract.Events.ORGANIZER, "Lasting")
                // Both title and description are formatted from string resources, with the
                // workshop's title and description as the format argument.
                put(CalendarContract.Events.TITLE,
                        context.getString(R.string.lasting_workshop_p_label, workshop.title))
                put(CalendarContract.Events.CALENDAR_ID, calId)
                put(CalendarContract.Events.EVENT_TIMEZONE,
                        TimeZone.getDefault().id)
                put(CalendarContract.Events.DESCRIPTION,
                        context.getString(R.string.join_workshop_calendar_p_desc_label, workshop.description))
                put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                // Declares no attendee data and marks the user as not the organizer, although
                // ORGANIZER is set to the plain text "Lasting".
                put(CalendarContract.Events.HAS_ATTENDEE_DATA, false)
                put(CalendarContract.Events.IS_ORGANIZER, false)
                put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, false)
            }

            try {
                val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                // Reads the row id from the last path segment of the returned URI. It stays null
                // when the insert returns no URI, and then no reminder is added.
                eventId = uri?.lastPathSegment?.toLong()

                if (eventId != null) {
                    addReminderToEvent(eventId)
                }
            } catch (e: SecurityException) {
                Timber.w(e)
            }
        }

        return eventId
    }

    // Delete event
    fun updateEvent(eventId: Long): Boolean {
        var eventResult = false
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            val context = ReduxLastingApplication.context

            // value to update
            val eventUri =
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)

            try {
                val deleteRows = context.contentResolver.delete(eventUri, null, null)

                Timber.tag(TAG()).i("Rows updated: $deleteRows -> " +
                    "Has calendar event been updated: ${deleteRows > 0}")

                eventResult = deleteRows > 0
            } catch (e: SecurityException) {
                Timber.e(e)
            }
        }
        return eventResult
    }

    // Delete event
    fun deleteEvent(eventId: Long): Boolean {
        var eventResult = false
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            val context = ReduxLastingApplication.context

            // value to delete
            val eventUri =
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)

            try {
                val deleteRows = context.contentResolver.delete(eventUri, null, null)

                Timber.tag(TAG()).i("Rows deleted: $deleteRows -> " +
                    "Has calendar event been deleted: ${deleteRows > 0}")

                eventResult = deleteRows > 0
            } catch (e: SecurityException) {
                Timber.e(e)
            }
        }
        return eventResult
    }

    // Delete reminder
    fun deleteReminderOnEvent(reminderId: Long): Boolean {
        var reminderResult = false
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            val context = ReduxLastingApplication.context

            // value to delete
            val eventUri =
                ContentUris.withAppendedId(CalendarContract.Reminders.CONTENT_URI, reminderId)

            try {
                val deleteRows = context.contentResolver.delete(eventUri, null, null)

                Timber.tag(TAG()).i("Rows deleted: $deleteRows -> " +
                    "Has reminder event been deleted: ${deleteRows > 0}")
                reminderResult = deleteRows > 0
            } catch (e: SecurityException) {
                Timber.e(e)
            }
        }
        return reminderResult
    }

    // Add a reminder to the event of 15 min
    private fun addReminderToEvent(eventId: Long) {
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            val context = ReduxLastingApplication.context

            val values = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(
                    CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT
                )
                put(CalendarContract.Reminders.MINUTES, 15)
            }

            try {
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
            } catch (e: SecurityException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Reads every event visible to the app across all calendars, with no selection or sort order.
     * It returns an empty list when permission is missing, the cursor is empty, or any exception
     * is thrown.
     */
    fun getCalendarEvents(): List<GoogleCalendar> {
        var eventsList = listOf<GoogleCalendar>()
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            var cursor: Cursor? = null
            val context = ReduxLastingApplication.context
            try {
                val uri = Uri.parse("content://com.android.calendar/events")

                val projection = arrayOf(
                    CalendarContract.Events._ID,
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.DESCRIPTION,
                    CalendarContract.Events.EVENT_TIMEZONE,
                    CalendarContract.Events.ORGANIZER,
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.DTEND
                )

                cursor = context.contentResolver.query(uri, projection, null, null, null)

                // An empty or null cursor leaves eventsList as the initial empty list.
                if (cursor != null && cursor.count > 0) {
                    val eventsArrayList: MutableList<GoogleCalendar> = ArrayList()
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so these indexes must follow the
                        // projection order above; adding or reordering projection entries shifts
                        // them.
                        val eventId = cursor.getInt(0)
                        val calendarId = cursor.getInt(1)
                        val title = cursor.getString(2)
                        val description = cursor.getString(3)
                        val eventTimezone = cursor.getString(4)
                        val organizer = cursor.getString(5)
                        // DTSTART and DTEND hold epoch millis, read here as their text form, e.g.
                        // "1700000000000".
                        val dateStart = cursor.getString(6)
                        val dateEnd = cursor.getString(7)
                        val event = GoogleCalendar(
                            eventId,
                            calendarId,
                            title,
                            description,
                            eventTimezone,
                            organizer,
                            dateStart,
                            dateEnd
                        )
                        eventsArrayList.add(event)
                        Timber.d("$event" + " Size = " + eventsArrayList.size)
                    }
                    eventsList = eventsArrayList
                }
            } catch (e: AssertionError) {
                e.printStackTrace()
                eventsList = listOf()
            } catch (e: Exception) {
                e.printStackTrace()
                eventsList = listOf()
            } finally {
                cursor?.close()
            }
        }
        return eventsList
    }

    /**
     * Matches by substring, not equality: a title "Yoga with Ann" matches eventTitle "Yoga". It
     * scans all columns of all events, and when several match, the last one in cursor order wins.
     * It returns null if none match or READ permission is missing.
     */
    fun getCalenderEventID(eventTitle: String): Long? {
        var eventId: Long? = null
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            val eventsUri: Uri = Uri.parse("content://com.android.calendar/events")
            val eventProjection =
                arrayOf(CalendarContract.Events._ID, CalendarContract.Events.TITLE)
            val cur: Cursor? = ReduxLastingApplication.context.contentResolver.query(eventsUri, null, null, null, null)

            try {
            if (cur?.moveToFirst() == true) {
                // Column indexes are resolved by name because the query asks for every column, so
                // their positions are not fixed.
                val titleColumn = cur.getColumnIndex(eventProjection[1])
                val idColumn = cur.getColumnIndex(eventProjection[0])

                do {
                    val title: String? = cur.getString(titleColumn)
                    val id: String = cur.getString(idColumn)
                    if (title?.contains(eventTitle) == true) {
                        eventId = id.toLong()
                    }
                } while (cur.moveToNext())
            }
            } finally {
                cur?.close()
            }
        }
        return eventId
    }

    /**
     * Looks up reminders for one event through the provider's per-event reminder query. Every row
     * overwrites reminderId, so the id of the last reminder is returned, or null when the event
     * has none.
     */
    fun getReminderEventId(eventId: Long): Long? {
        var reminderId: Long? = null
        if (ContextCompat.checkSelfPermission(ReduxLastingApplication.context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

            val context = ReduxLastingApplication.context

            val projection =
                arrayOf(CalendarContract.Reminders._ID, CalendarContract.Reminders.METHOD, CalendarContract.Reminders.MINUTES)

            val cursor = CalendarContract.Reminders.query(context.contentResolver, eventId, projection)

            while (cursor?.moveToNext() == true) {
                reminderId = cursor.getLong(0)
            }
            cursor?.close()
        }

        return reminderId
    }

    // Store with series
    fun storeEvent(eventID: Long, series: Series?) {
        series ?: return

        // A missing map, or a stored value that is not a HashMap, yields null and is replaced by a
        // new empty map, so earlier contents are not kept in that case.
        var eventDict = DataController.shared().getPersistentDataForUser("Events", HashMap::class.java) as? HashMap<String, String>
        if (eventDict == null) {
            eventDict = hashMapOf()
        }

        // Both key and value are stored as strings, e.g. series id 7 and event 42 become "7" ->
        // "42".
        eventDict[series.id.toString()] = eventID.toString()
        DataController.shared().storePersistentDataForUser("Events", eventDict)
    }

    /**
     * Reverse of storeEvent. It returns -1 when the series is null, no map is stored, or the
     * series has no entry; otherwise it parses the stored string back to a Long.
     */
    fun getEventIDForSeries(series: Series?): Long {
        series ?: return -1

        val eventDict = DataController.shared().getPersistentDataForUser("Events", HashMap::class.java) as? HashMap<String, String> ?: return -1

        val id = eventDict[series.id.toString()] ?: return -1
        return id.toLong()
    }
}
