/*
 * Shows one session page: a banner, an optional key concept, an optional reminder cell and a
 * blocker overlay that can hold back an "assessment 2" session until 30 days after the series'
 * first session was completed. onCreateView wires every control once, then decides whether the
 * blocker shows and binds the reminder section. The reminder switch and a lazily built
 * bottom-sheet time picker both end in handleStandardReminder, which reads the shared reminderType
 * field set by the picker tabs or by the switch handler. The "remind me" button asks for calendar
 * permission, makes sure the series' first session is available, then adds a calendar event 30
 * days after its completion and opens it.
 */
package com.cyletix.lasting.legacy.ui.session

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.databinding.FragmentSessionDescriptionBinding
import com.cyletix.lasting.extensions.equalsIgnoreCase
import com.cyletix.lasting.legacy.controllers.CalendarController
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.ReminderController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.KeyConcept
import com.cyletix.lasting.legacy.model.Reminder
import com.cyletix.lasting.legacy.model.ReminderPageSection
import com.cyletix.lasting.legacy.model.UserReminder
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.reminders.LegacyReminderCell
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.util.NotificationScheduler
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.data.series.SeriesResponse
import com.cyletix.lasting.legacy.webservice.handlers.KeyConceptsHandler
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import com.cyletix.lasting.legacy.webservice.handlers.SessionsHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.kishan.askpermission.AskPermission
import com.kishan.askpermission.ErrorCallback
import com.kishan.askpermission.PermissionCallback
import com.kishan.askpermission.PermissionInterface
import org.greenrobot.eventbus.EventBus
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Registers itself as the reminder switch's listener in checkForReminderSection, so every change
 * of that switch goes through onCheckedChanged.
 */
class SessionDescriptionFragment : SessionBaseFragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * Set only in onCreateView; every method that touches views relies on onCreateView having run
     * first.
     */
    lateinit var binding: FragmentSessionDescriptionBinding
    /**
     * Built on first use by showTimePicker and then reused, so its listeners and picker ranges are
     * set up only once per fragment instance.
     */
    private var timePickerDialog: BottomSheetDialog? = null

    /**
     * Holds "daily", "weekly" or "monthly"; written by the picker tabs and by
     * onReminderToggleClicked, and read by handleStandardReminder to pick the cadence, so it must
     * be set before that call.
     */
    private var reminderType: String = "daily"

    /**
     * Together with shortDayFormatter, turns a picker label such as "Tue" into the lowercase full
     * name "tuesday" stored on the reminder; fixed to English so the labels parse whatever the
     * device locale.
     */
    private val fullDayFormatter = SimpleDateFormat("EEEE", Locale.ENGLISH)
    private val shortDayFormatter = SimpleDateFormat("E", Locale.ENGLISH)

    /**
     * Once set by either blocker button, determineIfBlockerShouldShow returns without doing
     * anything, so the blocker stays hidden.
     */
    var blockerHiddenByUser = false

    companion object {
        @JvmStatic fun newInstance(): SessionDescriptionFragment = SessionDescriptionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_description, container, false)
        val root = binding.root
        binding.page = page
        binding.nextButtonLayout.setButtonText(page?.cta)

        // throttleFirst passes the first tap and drops any further taps within 500 ms, so a double
        // tap does not advance two pages.
        binding.nextButtonLayout.nextButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            activity?.goToNextPage()
        }

        // Both this button and the close button hide the blocker and record that the user
        // dismissed it.
        binding.startNowButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            binding.blocker.visibility = View.GONE
            blockerHiddenByUser = true
        }

        binding.blockerClose.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            binding.blocker.visibility = View.GONE
            blockerHiddenByUser = true
        }

        // An event already stored for this series (an id of 0 or more) hides the button, so one
        // series never gets a second calendar event from here.
        if (isEventInCalendar()) {
            binding.remindMeButton.visibility = View.GONE
        } else {
            binding.remindMeButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // Asks for calendar read and write with request code 1; only the granted callback
                // does anything, while denial is ignored.
                AskPermission.Builder(this)
                    .setPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .setCallback(object: PermissionCallback {
                        override fun onPermissionsGranted(requestCode: Int) {
                            // The blocker is hidden before the delayed work; the calendar steps
                            // run 100 ms later on the blocker view's message queue.
                            binding.blocker.visibility = View.GONE
                            binding.blocker.postDelayed({
                                CalendarController.createLocalCalendar()

                                // Three paths reach setReminder: first session already cached, so
                                // call it at once; series known but session not cached, so fetch
                                // the session first; no parent series on the page, so fetch the
                                // series by id and then choose between the first two.
                                val parentSeries = page?.parentSession?.parentSeries
                                if (parentSeries != null) {
                                    if (DataController.shared().getSession(parentSeries.getSessionIDForIndex(0)) != null) {
                                        setReminder()
                                    } else {
                                        getFirstSession()
                                    }
                                } else {
                                    showLoading(false)
                                    // On a SeriesResponse the first session id of the returned
                                    // series is looked up in DataController; any other result goes
                                    // to the common error handling. The loading indicator is
                                    // hidden in both cases.
                                    SeriesHandler.getSeries(page?.parentSession!!.seriesId, false, object: WebserviceResponseHandler {
                                        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                            if (response is SeriesResponse) {
                                                val session = DataController.shared().getSession(response.series?.getSessionIDForIndex(0))
                                                if (session != null) {
                                                    setReminder()
                                                } else {
                                                    getFirstSession()
                                                }
                                            } else {
                                                ErrorResponse.handleCommonErrors(context, error)
                                            }
                                            hideLoading()
                                        }
                                    })
                                }
                            }, 100)
                        }

                        override fun onPermissionsDenied(requestCode: Int) { }
                    })
                    .setErrorCallback(object : ErrorCallback {
                        // Calls onDialogShown straight away without showing a rationale of its
                        // own.
                        override fun onShowRationalDialog(permissionInterface: PermissionInterface, requestCode: Int) {
                            permissionInterface.onDialogShown()
                        }

                        override fun onShowSettings(permissionInterface: PermissionInterface, requestCode: Int) {
                            // Shown when the permission can only be granted from system settings;
                            // the "show me" button hands control back through onSettingsShown.
                            AlertPopup.showCustomAlert(context, null, getString(R.string.calendar_permission_settings_text),
                                getString(R.string.show_me),{ dialog, which -> permissionInterface.onSettingsShown() }, getString(R.string.ok_button))
                        }
                    })
                    .request(1)
            }
        }

        // Runs after all click handlers are wired, so the blocker's buttons already work if it
        // becomes visible.
        determineIfBlockerShouldShow()

        // With no key concept on the page the whole key concept row is hidden by the run branch
        // below.
        page?.keyConcept?.let { concept ->
            binding.keyConceptCategory.text = concept.name
            binding.keyConceptSubtitle.text = getString(R.string.key_concept)
            GlideApp.with(ReduxLastingApplication.getContext())
                    .load(concept.thumbnailURL)
                    .placeholder(Util.getCirclularProgressDrawableForImageLoading(requireContext()))
                    .into(binding.keyConceptImage)

            // Concepts whose detail is already loaded open at once; the rest fetch the detail
            // first. The row is disabled while that request runs so repeated taps do not start
            // more requests, and it is enabled again in the callback whatever the outcome.
            binding.keyConceptsLayout.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (concept.hasDetail) {
                    showKeyConceptDetail(concept)
                } else {
                    showLoading(false)
                    binding.keyConceptsLayout.isEnabled = false
                    KeyConceptsHandler.getKeyConceptDetail(concept.id, object: WebserviceResponseHandler {
                        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                            hideLoading()
                            binding.keyConceptsLayout.isEnabled = true

                            if(response != null) {
                                showKeyConceptDetail(concept)
                            } else {
                                ErrorResponse.handleCommonErrors(context, error)
                            }
                        }

                    })
                }
            }
        } ?: run {
            binding.keyConceptsLayout.visibility = View.GONE
        }

        // The grey placeholder colour is set only while a context is attached, and shows until
        // Glide fills the banner.
        context?.let {
            binding.banner.headerImage.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.placeholder_grey))
        }

        val factory = GlideApp.with(ReduxLastingApplication.getContext())
        // Loads the page's image for the "intro-pages" key into the banner.
        factory.load(page?.getPageImage("intro-pages")).into(binding.banner.headerImage)
        checkForReminderSection()

        return root
    }

    /**
     * Runs only when the page's quiz result mapping has "reminders-page-sections" among its
     * values, and then uses only the first ReminderPageSection. Any exception, including a failed
     * clone, is printed and leaves the reminder cell unbound.
     */
    private fun checkForReminderSection() {
        page?.quizResultsMapping?.let {
            if (it.containsValue("reminders-page-sections")) {
                page?.quizResultsSections?.firstOrNull { it is ReminderPageSection }?.let {
                    val baseReminder = ReminderController.shared().getReminderById((it as ReminderPageSection).reminderId)
                    baseReminder?.let { br ->
                        try {
                            // The section's title and content are written to this clone, not to
                            // br; an empty or null title or content keeps the base reminder's
                            // text.
                            val reminder = br.clone() as Reminder
                            it.title?.let { title ->
                                if (title.length > 0) {
                                    reminder.title = title
                                }
                            }

                            it.content?.let { description ->
                                if (description.length > 0) {
                                    reminder.description = description
                                }
                            }

                            // The cell also receives the locally stored reminder, if any, for the
                            // same id.
                            binding.cell = LegacyReminderCell(false, reminder, ReminderController.shared().getLocalReminderById(reminder.id))
                            binding.reminderCell.reminderContainer.setOnClickListener {
                                // The picker is filled from br, the base reminder without the
                                // section's overrides; both carry the same id for the local
                                // lookup.
                                showTimePicker(br)
                            }

                            binding.reminderCell.toggleReminder.setOnCheckedChangeListener(this)
                            // Applies the new cell to the views now instead of at the next frame.
                            binding.executePendingBindings()
                        } catch(e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each tab restyles all three tabs, sets reminderType and reconfigures the shared day picker;
     * populateCadenceSelection reuses these handlers through performClick. The Done button turns
     * the picker values into a time, and a day name or day number, for onReminderTimeClicked.
     */
    private fun setupTimePickerDialog() {
        timePickerDialog = BottomSheetDialog(requireContext())

        timePickerDialog?.setContentView(R.layout.time_picker_dialog)

        val dayPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.day_picker)

        val tabDaily = timePickerDialog?.findViewById<TextView>(R.id.tab_daily)
        val tabWeekly = timePickerDialog?.findViewById<TextView>(R.id.tab_weekly)
        val tabMonthly = timePickerDialog?.findViewById<TextView>(R.id.tab_monthly)

        tabDaily?.setOnClickListener {
            if (tabWeekly != null && tabMonthly != null) {
                tabDaily.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tabDaily.setTypeface(tabDaily.typeface, Typeface.BOLD)

                tabWeekly.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text))
                tabWeekly.setTypeface(Typeface.create(tabWeekly.typeface, Typeface.NORMAL))

                tabMonthly.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text))
                tabMonthly.setTypeface(Typeface.create(tabMonthly.typeface, Typeface.NORMAL))
            }

            // Daily reminders need no day, so the day picker is hidden.
            reminderType = "daily"
            dayPicker?.visibility = View.GONE
        }

        tabWeekly?.setOnClickListener {
            if (tabDaily != null && tabMonthly != null) {
                tabDaily.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text))
                tabDaily.setTypeface(Typeface.create(tabWeekly.typeface, Typeface.NORMAL))

                tabWeekly.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tabWeekly.setTypeface(tabWeekly.typeface, Typeface.BOLD)

                tabMonthly.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text))
                tabMonthly.setTypeface(Typeface.create(tabMonthly.typeface, Typeface.NORMAL))
            }

            reminderType = "weekly"
            dayPicker?.apply {
                visibility = View.VISIBLE
                // The old labels are cleared before the range changes so the 31-entry monthly
                // labels are never paired with the 7-entry weekly range. Values 0 to 6 map to Mon
                // to Sun.
                displayedValues = null
                minValue = 0
                val values = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                maxValue = values.size - 1
                displayedValues = values
                wrapSelectorWheel = true
            }
        }

        tabMonthly?.setOnClickListener {
            if (tabDaily != null && tabWeekly != null) {
                tabDaily.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text))
                tabDaily.setTypeface(Typeface.create(tabDaily.typeface, Typeface.NORMAL))

                tabWeekly.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text))
                tabWeekly.setTypeface(Typeface.create(tabWeekly.typeface, Typeface.NORMAL))

                tabMonthly.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tabMonthly.setTypeface(tabDaily.typeface, Typeface.BOLD)
            }

            reminderType = "monthly"
            dayPicker?.apply {
                visibility = View.VISIBLE
                displayedValues = null

                val cal = Calendar.getInstance()

                val values = arrayOf("1st", "2nd", "3rd", "4th", "5th", "6th", "7th", "8th", "9th", "10th",
                        "11th", "12th", "13th", "14th", "15th", "16th", "17th", "18th", "19th", "20th",
                        "21st", "22nd", "23rd", "24th", "25th", "26th", "27th", "28th", "29th", "30th",
                        "31st")

                // NumberPicker shows displayedValues[value - minValue], so value 1 shows "1st" and
                // the picker value is the day of the month itself.
                minValue = 1
                // Simplifies to the number of days in the current month: in a 30-day month it is
                // 31 - 1 = 30, so "31st" cannot be picked.
                maxValue = 31 - (31 - cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                displayedValues = values
                wrapSelectorWheel = true
            }
        }

        val hourPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_hour_picker)
        hourPicker?.apply {
            // Hours run from 1 to 12; AM or PM comes from the separate format picker.
            minValue = 1
            maxValue = 12
            wrapSelectorWheel = true
        }

        val minutePicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_minute_picker)
        minutePicker?.apply {
            // Minutes go in ten-minute steps: the picker value is an index, so 3 stands for "30".
            minValue = 0
            val values = arrayOf("00", "10", "20", "30", "40", "50")
            maxValue = values.size - 1
            displayedValues = values
            setFormatter {
                values[it]
            }
            wrapSelectorWheel = true
        }

        val timeFormatPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_format_picker)
        // amPmStrings follows the default locale; index 0 is the AM label and index 1 the PM
        // label, matching Calendar.AM and Calendar.PM.
        val ampm = DateFormatSymbols.getInstance().amPmStrings


        timeFormatPicker?.apply {
            minValue = 0
            maxValue = ampm.size - 1
            displayedValues = ampm
            wrapSelectorWheel = false
            setFormatter {
                ampm[it]
            }
        }

        val button = timePickerDialog?.findViewById<TextView>(R.id.button_done)
        button?.let {
            it.setOnClickListener {
                // Nothing is saved when any time picker is missing from the layout, but the dialog
                // is still dismissed below.
                if (hourPicker != null && minutePicker != null && timeFormatPicker != null) {
                    val hour = hourPicker.value
                    val minute = minutePicker.displayedValues[minutePicker.value]
                    val amPm = timeFormatPicker.displayedValues[timeFormatPicker.value].uppercase(Locale.getDefault())

                    // For example, hour 7, minute index 3 and PM give "7:30 PM".
                    val timeString = "$hour:$minute $amPm"

                    var day: String? = null
                    var dayNumber: Int? = null

                    if (dayPicker != null) {
                        if (reminderType == "weekly") {
                            try {
                                val shortDayString = dayPicker.displayedValues[dayPicker.value]
                                // Round trip through the English formatters: "Tue" parses with
                                // pattern E and formats with EEEE as "Tuesday", stored as
                                // "tuesday". A parse failure leaves day null, and
                                // handleStandardReminder then falls back to daily.
                                val fullDayDate = shortDayFormatter.parse(shortDayString)
                                val fullDayString = fullDayFormatter.format(fullDayDate!!)
                                day = fullDayString.lowercase(Locale.getDefault())
                            } catch(e: ParseException) {
                                e.printStackTrace()
                            }
                        } else if (reminderType == "monthly") {
                            // The monthly value is already the day of the month, 1 to 31.
                            dayNumber = dayPicker.value
                        }
                    }

                    try {
                        val cal = Calendar.getInstance()
                        // The pattern has no date fields, so the parsed Date carries only the
                        // clock time on the epoch day; the cadence, day and dayNumber say when it
                        // repeats.
                        val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                        val time = sdf.parse(timeString)

                        time?.let {
                            cal.time = it
                            onReminderTimeClicked(cal.time, day, dayNumber)
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }


                timePickerDialog?.takeIf {
                    // Dismisses only a dialog that is still showing while the activity is not
                    // finishing.
                    it.isShowing && !activity!!.isFinishing
                }?.dismiss()
            }
        }
    }

    /**
     * Does nothing once the activity is finishing. The pickers are filled again on every opening
     * so they match the reminder's current stored state.
     */
    private fun showTimePicker(reminder: Reminder) {
        if (activity?.isFinishing == false) {
            if (timePickerDialog == null) {
                setupTimePickerDialog()
            }

            populateTimePicker(reminder)
            timePickerDialog?.show()
        }
    }

    private fun populateTimePicker(reminder: Reminder?) {
        reminder?.let {
            val localReminder = ReminderController.shared().getLocalReminderById(reminder.id)
            // Cadence order: the local reminder's cadence, but only while it is active; otherwise
            // the reminder's defaultCadence; otherwise DAILY. An inactive local weekly reminder
            // with a daily default therefore opens on the daily tab.
            val cadenceType = localReminder?.getCadenceType()?.takeIf { localReminder.active == true } ?: reminder.defaultCadence?.let { CadenceType.fromValue(it) } ?: CadenceType.DAILY

            populateCadenceSelection(cadenceType, reminder.defaultDay, reminder.defaultDayNumber, reminder.userReminder)

            // The local reminder's time wins; otherwise defaultTime is formatted and parsed back
            // through DateHelper with the same ISO pattern. With neither, the pickers keep their
            // previous values.
            val reminderTime = localReminder?.time?.let { Calendar.getInstance().apply { time = it } }
                ?: reminder.defaultTime?.let { Calendar.getInstance().apply {
                time = DateHelper
                    .getUTCDateTime(DateHelper
                        .getDateTimeString(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")!!
            } }
            reminderTime?.let {
                populateTimeInfo(it)
            }
        }
    }

    private fun populateTimeInfo(reminderTime: Calendar) {
        val hourPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_hour_picker)
        hourPicker?.let {
            // Calendar.HOUR reports 12 o'clock as 0, the picker runs from 1 to 12
            val hour = reminderTime.get(Calendar.HOUR)
            it.value = if (hour == 0) 12 else hour
        }

        val minutePicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_minute_picker)
        minutePicker?.let {
            // Only multiples of ten other than zero match a label: 30 gives index 3, while 25 or 0
            // give -1 and the picker shows "00".
            val currentMinute = reminderTime.get(Calendar.MINUTE)
            val minuteIndex = listOf("00", "10", "20", "30", "40", "50").indexOf(currentMinute.toString())
            it.value =  if (minuteIndex == -1) 0 else minuteIndex
        }

        val timeFormatPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_format_picker)
        timeFormatPicker?.let {
            // HOUR_OF_DAY 12 to 23 counts as PM, so 12:15 shows PM and 0:15 shows AM; the picker
            // index takes the value of Calendar.AM (0) or Calendar.PM (1).
            val hour = reminderTime.get(Calendar.HOUR_OF_DAY)
            val time = if (hour > 11) Calendar.PM else Calendar.AM
            val ampm = DateFormatSymbols.getInstance().amPmStrings
            it.value = time
        }
    }

    /**
     * Nothing happens when the layout has no day picker. Each branch clicks its tab before setting
     * a day, because the tab handler resets the day picker's range and labels; setting the value
     * first would be undone by the new range.
     */
    private fun populateCadenceSelection(selectedCadence: CadenceType?, defaultDay: String?, defaultDayNumber: Int?, userReminder: UserReminder?) {
        val tabDaily = timePickerDialog?.findViewById<TextView>(R.id.tab_daily)
        val tabWeekly = timePickerDialog?.findViewById<TextView>(R.id.tab_weekly)
        val tabMonthly = timePickerDialog?.findViewById<TextView>(R.id.tab_monthly)

        val dayPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.day_picker)
        dayPicker?.let {
            val fullDayFormatter = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val shortDayFormatter = SimpleDateFormat("E", Locale.ENGLISH)

            when (selectedCadence) {
                CadenceType.DAILY -> tabDaily?.performClick()

                CadenceType.WEEKLY -> {
                    tabWeekly?.performClick()

                    val values = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

                    // A day stored on the user reminder is used only while that user reminder is
                    // active; otherwise the reminder's default day applies.
                    val dayValue = if (userReminder?.active == true && userReminder.day != null) userReminder.day else defaultDay

                    dayValue?.let { dayValue ->
                        try {
                            // Reverse of the Done button's conversion: a stored "tuesday" is
                            // passed through Util.toProperCase, parsed with EEEE, formatted with E
                            // as "Tue", and its position 1 in values becomes the picker value.
                            val fullDayDate = fullDayFormatter.parse(Util.toProperCase(dayValue))
                            val shortDayString = shortDayFormatter.format(fullDayDate!!)
                            val index = values.toList().indexOf(shortDayString)

                            dayPicker.value = index
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }

                }

                CadenceType.MONTHLY -> {
                    tabMonthly?.performClick()

                    val dayNumber: Int? =
                        if (userReminder?.active == true && userReminder.dayNumber != null) userReminder.dayNumber else defaultDayNumber
                    dayNumber?.let {
                        dayPicker.value = it
                    }
                }

                else -> tabDaily?.performClick()
            }
        }
    }

    /**
     * Fetches the first session of the parent series and calls setReminder only when a
     * SessionResponse comes back; with no parent series nothing is requested.
     */
    public fun getFirstSession() {
        page?.parentSession?.parentSeries?.let {
            showLoading(false)
            SessionsHandler.getSession(it.getSessionIDForIndex(0), object: WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    if (response is SessionResponse) {
                        setReminder()
                    } else {
                        ErrorResponse.handleCommonErrors(context, error)
                    }
                    hideLoading()
                }
            })
        }
    }

    /**
     * Does nothing unless the first session of the parent series is in DataController.
     */
    public fun setReminder() {
        page?.parentSession?.parentSeries?.let {
            DataController.shared().getSession(page?.parentSession?.parentSeries?.getSessionIDForIndex(0))?.let {
                // 30 days = 2,592,000,000 ms. This is added to the first session's completedAt,
                // or to the current time when it has no completedAt.
                val defaultDate = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS)
                val completedTime = (it.completedAt?.time ?: Date().time) + defaultDate

                // The returned value is used as the event id; a value above 0 is stored against
                // the series, which isEventInCalendar later checks, and the event is then opened
                // in the calendar app through its content URI.
                val eventUri = CalendarController.createEvent(completedTime, getString(R.string.reminder_title, page?.parentSession?.parentSeries?.title))
                if (eventUri > 0) {
                    CalendarController.storeEvent(eventUri, page?.parentSession?.parentSeries)

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("content://com.android.calendar/events/" + eventUri)
                    startActivity(intent)
                } else {
                    // Any value of 0 or less is shown to the user as a generic try-again error.
                    AlertPopup.showAlert(context, null, getString(R.string.error_try_again))
                }
            }
        }
    }

    /**
     * False when the page has no parent series; otherwise true for any stored event id of 0 or
     * more.
     */
    private fun isEventInCalendar(): Boolean {
        page?.parentSession?.parentSeries?.let {
            return CalendarController.getEventIDForSeries(it) >= 0
        }

        return false
    }

    /**
     * The blocker is handled only when all of these hold: the user has not dismissed it, a parent
     * series exists, the session is not completed, this is the session's first page, and the
     * session type title equals "assessment 2" in any case. Without a completion date for the
     * series' first session the blocker's visibility is left as it is.
     */
    private fun determineIfBlockerShouldShow() {
        if (!blockerHiddenByUser) {
            page?.parentSession?.parentSeries?.let {
                if (page?.parentSession?.isCompleted == false) {
                    if (
                        page?.id != null && page?.id == page?.parentSession?.pages?.first()?.id &&
                        page?.parentSession?.sessionType != null &&
                        page?.parentSession?.sessionType?.title != null &&
                        page?.parentSession?.sessionType?.title
                            ?.equalsIgnoreCase("assessment 2") == true
                    ) {
                        page?.parentSession?.let { session ->
                            DataController.shared().getUserSeries(session.seriesId)
                                ?.let {
                                    val completedDates = it.completedSessionWithDates
                                    completedDates?.get(page?.parentSession?.parentSeries?.getSessionIDForIndex(0))
                                        ?.let {
                                            val timeDifference = Date().time - it.time
                                            // The blocker hides once 30 full days have passed
                                            // since completion, matching the unlock date below.
                                            if (timeDifference >= TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS)) {
                                                binding.blocker.visibility = View.GONE
                                            } else {
                                                val defaultDate =
                                                    TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS)
                                                val completedTime =
                                                    it.time + defaultDate
                                                // Unlock date is completion plus 30 days: a first
                                                // session completed 10 days ago shows a date 20 days
                                                // from now.
                                                val date = Date(completedTime)
                                                val formattedDate =
                                                    SimpleDateFormat("dd MMM, yyyy").format(date)

                                                val blockerText =
                                                    binding.blocker.findViewById<TextView>(R.id.blocker_text)
                                                blockerText.setText(
                                                    getString(
                                                        R.string.assessment_2_blocker_text,
                                                        formattedDate
                                                    )
                                                )

                                                binding.blocker.visibility = View.VISIBLE
                                            }
                                        }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted as a sticky event so that a subscriber registering after the activity starts can
     * still receive the concept.
     */
    fun showKeyConceptDetail(kc: KeyConcept) {
        EventBus.getDefault().postSticky(kc)
        context?.let {
            val intent = Intent(it, PlainActivity::class.java)
            intent.putExtra("type", "key_concepts_detail")
            intent.putExtra("mixpanel_location", "Session Screen")
            intent.data = null
            // A negative request code means no result is returned to this fragment.
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * Acts only when there is no local reminder yet or the switch differs from its stored active
     * flag; an active local reminder switched on again does nothing and sends no analytics.
     */
    private fun onReminderToggleClicked(isChecked: Boolean) {
        val reminder = binding.cell?.reminder
        val localReminder = reminder?.let { ReminderController.shared().getLocalReminderById(it.id)
}

        if (reminder != null) {
            if (localReminder == null || localReminder.active != isChecked) {
                // Each value prefers the local reminder, then the reminder's defaults;
                // reminderType is set here because handleStandardReminder reads that field rather
                // than a parameter.
                reminderType = localReminder?.cadenceType?.value() ?: reminder.defaultCadence ?: "daily"
                val defaultDay = localReminder?.day ?: reminder.defaultDay
                val defaultDayNumber = localReminder?.dayNumber ?: reminder.defaultDayNumber
                val defaultReminderTime = localReminder?.time ?: DateHelper.getUTCDateTime(DateHelper.getDateTimeString(reminder.defaultTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                if (isChecked) {
                    // Switching on schedules the reminder with these values; switching off cancels
                    // it through NotificationScheduler.
                    handleStandardReminder(reminder, defaultDay, defaultDayNumber, defaultReminderTime)
                } else {
                    NotificationScheduler.cancelReminder(requireContext(), reminder)
                }

                analyticsTracker.trackEvent(if (isChecked) "Reminder On" else "Reminder Off",
                    mapOf("Location" to "Session Screen", "Label" to reminder.category).toList())
            }
        }
    }

    /**
     * The "Reminder On" event is tracked whenever a reminder is bound, even when no time was
     * parsed and nothing was scheduled.
     */
    private fun onReminderTimeClicked(updatedTime: Date?, day: String?, dayNumber: Int?) {
        val reminder = binding.cell?.reminder

        reminder?.let {
            if (updatedTime != null) {
                handleStandardReminder(reminder, day, dayNumber, updatedTime)
            }

            analyticsTracker.trackEvent("Reminder On",
                mapOf("Location" to "Session Screen", "Label" to it.category).toList())
        }
    }

    /**
     * A null time schedules nothing. The cadence falls back to DAILY when weekly has no day or an
     * empty day, when monthly has no dayNumber, when reminderType is anything else, or when
     * fromValue gives null.
     */
    private fun handleStandardReminder(reminder: Reminder, day: String?, dayNumber: Int?, updatedTime: Date?) {
        if (updatedTime == null) return

        val reminderTime = Calendar.getInstance().apply { time = updatedTime }
        val cadenceType = when (reminderType) {
            "daily" -> CadenceType.fromValue(reminderType)
            "weekly" -> {
                if (day != null && !TextUtils.isEmpty(day)) CadenceType.fromValue(reminderType) else CadenceType.DAILY
            }
            "monthly" -> {
                if (dayNumber != null) CadenceType.fromValue(reminderType) else CadenceType.DAILY
            }
            else -> CadenceType.DAILY
        }

        NotificationScheduler.setReminder(requireContext(), reminderTime, reminder, cadenceType ?: CadenceType.DAILY, day, dayNumber)
    }

    /**
     * Every switch change, whether from the user or set in code, goes to onReminderToggleClicked,
     * whose check against the stored active flag skips changes that match what is stored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onReminderToggleClicked(isChecked)
    }
}
