/*
 * Builds the page for one session step. onCreateView inflates the data-bound layout, wires
 * throttled clicks for the next page, the blocker and the remind-me link, and decides whether the
 * assessment blocker shows; it also loads the page image and binds a reminder row when the page
 * has a reminders section. onCreateView, fetchFirstSessionAndAddToCalendar, addToCalendar and
 * onCheckedChanged each look up the session and series again from page.sessionId rather than
 * keeping them. fetchFirstSessionAndAddToCalendar calls addToCalendar after a successful fetch,
 * and addToCalendar stores the new event ID in the cached "Events" map that onCreateView reads to
 * hide the remind-me link. Switch toggles and picker choices both end in scheduleReminder, which
 * reads the cadenceType field, so callers set that field first.
 */
package app.session.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import util.TextFormatter
import app.analytics2.AnalyticsValue
import app.api.SessionApi
import app.calendar.CalendarUtils
import app.cells.models.ReminderCell
import app.clipboard.ReminderScheduler
import app.controller.DataController
import app.controller.ReminderController
import app.databinding.PageItemBinding
import app.logging.logTag
import app.dialogs.SwitchClickListener
import app.enums.Cadence
import app.logging.LogLevel
import app.logging.Logger
import app.reminder.TimePickerBottomSheet
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.toInstant
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.common.data.LocalReminder
import com.jakewharton.rxbinding4.view.clicks
import com.garvovel.core.domain.model.Reminder
import com.garvovel.lasting.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

abstract class SessionDescriptionFragment : SessionPageFragment(), CompoundButton.OnCheckedChangeListener,
    TimePickerBottomSheet.OnReminderSelectedListener {

    /**
     * Assigned in onCreateView; onCheckedChanged and the click handlers rely on the view having
     * been created first.
     */
    lateinit var binding: PageItemBinding

    /**
     * Read by scheduleReminder; onCheckedChanged and onReminderSelected write it just before
     * calling that method.
     */
    var cadenceType: Cadence = Cadence.DAILY
    /**
     * Set by a click on the status text or the icon; once true, later onCreateView runs on this
     * same instance skip showing the blocker.
     */
    var blockerDismissed: Boolean = false
    var timePickerBottomSheet: TimePickerBottomSheet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_description, container, false)
        val rootView = binding.root
        binding.setPage(page)

        binding.footer.setTitle(page?.cta)
        // add on click listener on next button
        binding.footer.titleText.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                sessionActivity.showNextPage()
            }

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // acts once; the footer and the remind-me link use the same throttle.
        binding.statusText.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            binding.container.visibility = View.GONE
            blockerDismissed = true
        }

        // The icon dismisses the blocker exactly as the status text does.
        binding.iconView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            binding.container.visibility = View.GONE
            blockerDismissed = true
        }

        // Button for adding an event to the calendar
        val session = DataController.getInstance().findSessionById(page?.sessionId)
        // Null when the page, its session or the session's seriesId is missing; then neither the
        // image nor the reminder row below is set up.
        val series = session?.seriesId?.let { seriesId ->
            DataController.getInstance().findSeriesById(seriesId.toLong())
        }

        // True only when page, session and series exist and the cached "Events" map holds an entry
        // for this series ID, which addToCalendar writes after inserting an event. Any stored
        // value of zero or more counts, while a missing map or key gives -1 and false.
        val hasReminders = if (page != null && session != null && series != null) {
            @Suppress("UNCHECKED_CAST")
            val eventsMap = DataController.getInstance().loadCachedObject(HashMap::class.java, "Events") as HashMap<String, String>?
            val eventId = eventsMap?.get(series.id.toString())?.toLong() ?: -1L
            eventId >= 0L
        } else {
            false
        }

        // With an event already recorded, the remind-me link is hidden; otherwise a click runs
        // RemindMePermissionAction, which asks for calendar read and write access.
        if (hasReminders) {
            binding.descriptionText.visibility = View.GONE
        } else {
            val remindMeAction = RemindMePermissionAction(series, this)
            binding.descriptionText.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { remindMeAction(it) }
        }

        // show the blocker while the assessment is still locked
        val blockerSession = DataController.getInstance().findSessionById(page?.sessionId)
        val blockerSeries = blockerSession?.seriesId?.let { seriesId ->
            DataController.getInstance().findSeriesById(seriesId.toLong())
        }
        val userSeries = blockerSeries?.let { DataController.getInstance().getUserSeriesById(it.id) }
        if (blockerSession != null && blockerSeries != null && userSeries != null) {
            val currentPage = page
            // The blocker is considered only when it was not dismissed, the user series does not
            // mark this session complete, the current page is the session's first page, and the
            // session has a type and isAssessment2 is true.
            if (!blockerDismissed && !userSeries.isSessionComplete(blockerSession.id) && currentPage != null &&
                blockerSession.pages.isNotEmpty() && currentPage.id == blockerSession.pages.first().id &&
                blockerSession.sessionType != null && blockerSession.isAssessment2()
            ) {
                val seriesProgress = blockerSession.seriesId?.let { seriesId ->
                    DataController.getInstance().getUserSeriesById(seriesId.toLong())
                }
                // If the progress, the series' first session ID or its completion timestamp is
                // missing, the container's visibility is left as the layout sets it.
                if (seriesProgress != null) {
                    val firstSessionId = blockerSeries.sessionIds?.first()
                    if (firstSessionId != null) {
                        val completedDate = seriesProgress.completedSessionWithTimestamps[firstSessionId]
                        if (completedDate != null) {
                            // Example: a first session completed 29 days ago leaves elapsed under
                            // 30 days, so the blocker shows an unlock date one day from now; at 30
                            // days or more it is hidden.
                            val elapsed = Date().time - completedDate.time
                            // The blocker hides once 30 full days have passed since completion,
                            // matching the unlock date shown below.
                            if (elapsed >= TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS)) {
                                binding.container.visibility = View.GONE
                            } else {
                                val unlockDate =
                                    Date(completedDate.time + TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS))
                                // SimpleDateFormat built from a pattern alone uses the default
                                // locale and time zone, so the month abbreviation and the day
                                // follow device settings.
                                val formattedDate = SimpleDateFormat("dd MMM, yyyy").format(unlockDate)
                                binding.container.findViewById<TextView>(R.id.blocker_text)?.text =
                                    getString(R.string.assessment_2_blocker_text, formattedDate)
                                binding.container.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        //show the image content
        if (activity != null) {
            // A grey placeholder background sits behind the image until Glide fills the view; it
            // is skipped when the fragment has no activity.
            binding.imageView.setBackgroundColor(
                AppUtils.getColor(
                    requireContext(),
                    R.color.placeholder_grey
                )
            )
        }

        if (series != null) {
            val imageUrl = page?.getPageImageUrl(series)
            // non-live builds load http image urls over https
            var loadedImageUrl = imageUrl
            if (!"lc_live".contains("_live", false) && imageUrl != null && imageUrl.contains("http://", false)) {
                loadedImageUrl = imageUrl.replace("http://", "https://")
            }

            // The load is bound to the application context rather than to this fragment, so Glide
            // does not tie it to the fragment's lifecycle.
            Glide.with(MainApplication.appContext)
                .load(loadedImageUrl)
                .into(binding.imageView)

            // Configure reminder view
            val reminderSectionPage =
                page?.pageSections?.firstOrNull { section -> section.type == PageType.REMINDERS_PAGE_SECTION }

            if (reminderSectionPage != null) {
                // Only the first section of type REMINDERS_PAGE_SECTION is used. Its reminderId is
                // looked up in remindersById, and a missing ID or entry leaves the reminder row
                // unbound.
                val remind = reminderSectionPage.reminderId?.toLong()?.let { reminderId ->
                    ReminderController.getInstance().remindersById.get(reminderId)
                }
                if (remind != null) {
                    try {
                        // The section's subtitle and content replace title and description on the
                        // object returned by copy(), while the row click listener below still
                        // receives the original remind.
                        val reminder = remind.copy()
                        if (!reminderSectionPage.subtitle.isNullOrBlank()) {
                            reminder.title = reminderSectionPage.subtitle
                        }

                        if (reminderSectionPage.content.isNotEmpty()) {
                            reminder.description = reminderSectionPage.content
                        }

                        val local = ReminderController.getInstance().findLocalReminder(reminder.id)
                        val cell = ReminderCell(false, reminder, local, showBottomDivider = true)

                        binding.setItem(cell)
                        binding.switchItem.rootLayout.setOnClickListener(
                            SwitchClickListener(this, 2, remind)
                        )
                        // The switch reports to onCheckedChanged on this fragment, which schedules
                        // or cancels the alarm.
                        binding.switchItem.toggleSwitch.setOnCheckedChangeListener(this)

                        // Applies the new item at once rather than on the next frame, so the
                        // switch shows its state when the page first appears.
                        binding.executePendingBindings()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                }
            }
        }

        return rootView
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // Status bar styling needs an Activity; any other context is passed over.
        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.black)
            TextFormatter.applyStatusBarStyle(context)
        }
    }

    // Loads the series' first session, then adds the calendar event
    fun fetchFirstSessionAndAddToCalendar() {
        val session = DataController.getInstance().findSessionById(page?.sessionId)
        val series = session?.seriesId?.let { seriesId ->
            DataController.getInstance().findSeriesById(seriesId.toLong())
        }
        if (series != null) {
            // Progress shows before the fetch, and the callback calls hideProgress on both the
            // success path and the error path.
            showProgress(false)
            val sessionIds = series.sessionIds
            if (sessionIds != null) {
                // Only the series' first session is fetched. A non-null response leads to
                // addToCalendar, which needs that session in DataController, and an error goes to
                // ErrorResponse.handleCommonErrors.
                SessionApi.fetchSession(sessionIds.first(), object : WebserviceResponseHandlerNew {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        if (response != null) {
                            addToCalendar()
                        } else {
                            ErrorResponse.handleCommonErrors(activity, error)
                        }
                        hideProgress()
                    }
                })
            }
        }
    }

    fun scheduleReminder(
        reminder: Reminder,
        day: String?,
        dayNumber: Int?,
        time: LocalDateTime?
    ) {
        // A null time schedules nothing.
        time?.let {
            // The cadence is narrowed before scheduling: WEEKLY with a null or empty day and
            // MONTHLY with no day number fall back to DAILY, DAILY stays, and any other value
            // becomes DAILY. For example, WEEKLY with day "" is scheduled as DAILY.
            val sessionCadenceType: Cadence = when (cadenceType) {
                Cadence.WEEKLY -> {
                    if (day.isNullOrEmpty()) {
                        Cadence.DAILY
                    } else {
                        cadenceType
                    }
                }
                Cadence.MONTHLY -> {
                    if (dayNumber == null) {
                        Cadence.DAILY
                    } else {
                        cadenceType
                    }
                }
                Cadence.DAILY -> { cadenceType }
                else -> { Cadence.DAILY }
            }

            ReminderScheduler.scheduleReminder(
                requireContext(),
                it,
                reminder,
                sessionCadenceType,
                day,
                dayNumber
            )
        }
    }

    /**
     * Needs the page's session, its series and the series' first session already loaded in
     * DataController; otherwise nothing happens.
     */
    fun addToCalendar() {
        val session = DataController.getInstance().findSessionById(page?.sessionId)
        val series = session?.seriesId?.let { seriesId ->
            DataController.getInstance().findSeriesById(seriesId.toLong())
        }
        if (session != null && series != null) {
            if (DataController.getInstance().findSessionById(series.sessionIds?.first()) != null) {
                // Holds 30 days in milliseconds: 30 × 86,400,000 = 2,592,000,000.
                val day = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS)
                var time = 0L
                val userSeries = DataController.getInstance().getUserSeriesById(series.id)
                val completedWithDates = userSeries?.completedSessionWithTimestamps
                val sessionCompleted = completedWithDates?.get(session.id)
                // Thirty days after this session's completion when the user series records one, else from now.
                if (userSeries != null && completedWithDates != null && sessionCompleted != null) {
                    // Example: a completion timestamp T gives an event time of T + 2,592,000,000
                    // ms.
                    time = sessionCompleted.time + day
                } else {
                    time = Date().time + day
                }

                val calendarTitle =
                    getString(R.string.reminder_title, series.title)

                //ApiLevel23 and above need to get user permission {READ/WRITE} calendar
                var eventId = -1L
                // Without WRITE_CALENDAR granted, eventId stays -1 and the else branch below runs.
                if (ContextCompat.checkSelfPermission(
                        MainApplication.appContext,
                        Manifest.permission.WRITE_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    //we can access calendar
                    val context = MainApplication.appContext
                    val calendarId = CalendarUtils.calendarId
                    // A calendarId of -1 also skips the insert.
                    if (calendarId != -1L) {
                        val beginTime = GregorianCalendar()
                        beginTime.timeInMillis = time
                        beginTime.timeZone = TimeZone.getDefault()
                        // Zeroing minute, second and millisecond in the default zone rounds down
                        // to the hour, so 14:37:22.500 becomes 14:00:00.000.
                        beginTime.set(Calendar.MINUTE, 0)
                        beginTime.set(Calendar.SECOND, 0)
                        beginTime.set(Calendar.MILLISECOND, 0)
                        val startTime = beginTime.timeInMillis
                        val values = ContentValues()
                        // dtstart and dtend are equal, so the event has zero length, and the title
                        // also serves as the description.
                        values.put("dtstart", startTime)
                        values.put("dtend", startTime)
                        values.put("title", calendarTitle)
                        values.put("calendar_id", calendarId)
                        values.put("eventTimezone", TimeZone.getDefault().id)
                        values.put("description", calendarTitle)
                        // In CalendarContract terms, access level 0 is the default, self status 1
                        // is accepted, and availability 0 is busy.
                        values.put(CalendarContract.Events.ACCESS_LEVEL, 0)
                        values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, 1)
                        values.put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, 1)
                        values.put(CalendarContract.Events.GUESTS_CAN_MODIFY, 1)
                        values.put(CalendarContract.Events.AVAILABILITY, 0)
                        try {
                            // The inserted row's URI ends in the new event ID; a null URI or
                            // segment leaves eventId at -1, and so does a SecurityException from
                            // the provider, which is logged.
                            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                            if (uri != null && uri.lastPathSegment != null) {
                                val parsedId = uri.lastPathSegment?.toLong() ?: -1L
                                if (parsedId != -1L) {
                                    CalendarUtils.saveCalendarId(parsedId)
                                }
                                eventId = parsedId
                            }
                        } catch (ignoredException: SecurityException) {
                            Logger.error(ignoredException)
                        }

                    }

                }

                // Only a positive ID is recorded. The cached "Events" map, created when absent,
                // maps the series ID string to the event ID string and is saved back, which hides
                // the remind-me link on the next onCreateView; the event is then opened with
                // ACTION_VIEW.
                if (eventId > 0) {
                    //add eventid to controller
                    @Suppress("UNCHECKED_CAST")
                    var eventsMap = DataController.getInstance().loadCachedObject(HashMap::class.java, "Events") as HashMap<String, String>?
                    if (eventsMap == null) {
                        eventsMap = HashMap()
                    }

                    eventsMap[series.id.toString()] = eventId.toString()
                    DataController.getInstance().saveCachedObject("Events", eventsMap)

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("content://com.android.calendar/events/$eventId")
                    startActivity(intent)
                } else {
                    android.support.v4.media.a_2.A0(activity, null, getString(R.string.error_try_again))
                }
            }
        }
    }

    final override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // mItem is the ReminderCell bound in onCreateView; without one, reminder is null, the
        // condition below is false and nothing runs.
        val reminder = binding.mItem?.reminder

        var localReminder: LocalReminder? = null

        if (reminder != null) {
            localReminder = ReminderController.getInstance().findLocalReminder(reminder.id)
        }

        // Because && binds tighter than ||, this runs when a reminder has no local record yet, or
        // when the local record's active flag differs from the new switch state. A toggle that
        // matches the saved state does nothing.
        if (reminder != null && localReminder == null || localReminder != null && localReminder.active != isChecked) {
            // reminder!! is reached only when localReminder is null, and the condition allows that
            // only with a non-null reminder. The saved cadence wins over the reminder's default,
            // as do day and dayNumber below.
            cadenceType = localReminder?.cadenceType ?: reminder!!.defaultCadence

            val day = localReminder?.day ?: reminder?.defaultDay
            val dayNumber = localReminder?.dayNumber ?: reminder?.defaultDayNumber

            // The saved time is used if present. Otherwise defaultTime's string form is parsed as
            // an ISO local date-time, turned into an instant in the system zone and back. A parse
            // failure is logged as a warning and leaves time null, so scheduleReminder schedules
            // nothing.
            val time =
                localReminder?.time ?: reminder?.defaultTime?.let { defaultTime ->
                    var dateTime: LocalDateTime? = null
                    val timeString: String? = defaultTime.toString()
                    timeString?.let {
                        try {
                            val moment = try {
                                LocalDateTime.parse(it).toInstant(kotlinx.datetime.TimeZone.currentSystemDefault())
                            } catch (exception: Exception) {
                                Logger.log(
                                    LogLevel.WARNING,
                                    it.logTag(),
                                    exception,
                                    exception.message ?: exception.stackTraceToString()
                                )
                                null
                            }
                            if (moment != null) {
                                dateTime = moment.toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault())
                            }
                        } catch (exception: Exception) {
                            Logger.log(
                                LogLevel.WARNING,
                                it.logTag(),
                                exception,
                                exception.message ?: exception.stackTraceToString()
                            )
                        }
                    }
                    dateTime
                }

            // Switching on schedules with the values above; switching off cancels the alarm for
            // the reminder.
            if (isChecked) {
                reminder?.let { scheduleReminder(it, day, dayNumber, time) }
            } else {
                reminder?.let { ReminderScheduler.cancelAlarm(requireContext(), it) }
            }

            val session = DataController.getInstance().findSessionById(page?.sessionId)
            val series = session?.seriesId?.let { seriesId ->
                DataController.getInstance().findSeriesById(seriesId.toLong())
            }

            // The event name follows the new switch state. Session and series are looked up again
            // only for the analytics properties, and any of them may be null.
            analytics.trackEvent(
                if (isChecked) "Reminder On" else "Reminder Off",
                mapOf(
                    "label" to reminder?.title,
                    "location" to AnalyticsValue.LOCATION_SESSION.displayName,
                    "reminder_time" to time,
                    "series_name" to series?.title,
                    "series_id" to series?.id,
                    "session_id" to session?.id,
                    "session_name" to session?.title,
                    "session_number" to session?.position
                )
            )
        }
    }

    /**
     * The picker's cadence is stored first because scheduleReminder reads cadenceType rather than
     * taking it as a parameter, and it may still narrow that cadence to DAILY.
     */
    final override fun onReminderSelected(reminder: Reminder, time: LocalDateTime, day: String?, dayNumber: Int?, cadence: Cadence) {
        this.cadenceType = cadence

        scheduleReminder(reminder, day, dayNumber, time)
    }

    companion object {
        const val NONE: Int = 0
    }
}
