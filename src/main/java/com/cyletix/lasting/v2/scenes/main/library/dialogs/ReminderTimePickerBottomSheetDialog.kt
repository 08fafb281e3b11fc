package com.cyletix.lasting.v2.scenes.main.library.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyletix.lasting.data.extensions.getDateTime
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.data.reminders.Reminder
import com.cyletix.lasting.databinding.DialogTimePickerBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormatSymbols
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A sheet the system re-created has no reminder or listener, so it closes at once.
 */
class ReminderTimePickerBottomSheetDialog(
    private val selectedReminder: Reminder? = null,
    private val showCadenceSelections: Boolean = false,
    private val listener: OnReminderTimePickerListener? = null
) : BottomSheetDialogFragment() {
    private lateinit var mBinding: DialogTimePickerBottomSheetBinding
    private var selectedCadenceType = CadenceType.DAILY
    private var defaultDay: String? = null
    private var defaultDayNumber: Int? = null

    interface OnReminderTimePickerListener {
        fun onDoneClicked(
            reminder: Reminder,
            updatedTime: Date,
            day: String?,
            dayNumber: Int?,
            cadenceType: CadenceType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize data binding.
        mBinding = DialogTimePickerBottomSheetBinding.inflate(inflater)
        val selectedReminder = selectedReminder ?: return mBinding.root.also { dismiss() }
        // Default the selection to the daily tab.
        mBinding.selection = CadenceType.DAILY

        if (showCadenceSelections) {
            setupDailyTab()
            setupWeeklyTab()
            setupMonthlyTab()
        } else {
            // Hide our top controls.
            mBinding.dayPicker.visibility = View.GONE
            mBinding.tabsContainer.visibility = View.GONE
        }

        setupTimePickers()
        setupDoneButton()
        // Runs after the tab listeners are installed, because populating works by clicking a tab.
        // When cadence selections are hidden no listener is set, so the click does nothing and the
        // cadence stays DAILY.
        populateTimePicker(selectedReminder)

        return mBinding.root
    }

    /**
     * Populate this bottom sheet dialog as if it was displaying the specified [Reminder].
     */
    private fun populateTimePicker(reminder: Reminder) {
        populateCadenceSelection(
            selectedCadence = reminder.reminderCadence,
            defaultDay = reminder.defaultDay,
            defaultDayNumber = reminder.defaultDayNumber
        )

        val cal = Calendar.getInstance()
        reminder.reminderTime?.let { reminderTime ->
            cal.time = reminderTime

            // Populate the UI with this time for the user's sake.
            populateTimeInfo(cal)
        }
    }

    private fun populateTimeInfo(reminderTime: Calendar) {
        // Calendar.HOUR is 0 to 11, so 12 o'clock yields 0, which is below this picker's minimum
        // of 1.
        val hour = reminderTime.get(Calendar.HOUR)
        mBinding.timeHourPicker.value = hour

        // If the minute we're retrieving isn't in our supported list,
        // just go with our default value.
        val minute = reminderTime.get(Calendar.MINUTE).toString()
        var minuteIndex = listOf("00", "10", "20", "30", "40", "50").indexOf(minute)
        if (minuteIndex == -1) {
            // If this minute was not found (because, for example, it was a minute
            // that is no supported by this picker, just go with the default value.
            minuteIndex = 0
        }
        mBinding.timeMinutePicker.value = minuteIndex

        // Determine if this is the AM or PM string.
        val hourOfDay = reminderTime.get(Calendar.HOUR_OF_DAY)
        val symbols = DateFormatSymbols.getInstance()
        val amPmStrings = listOf(*symbols.amPmStrings)
        val amOrPm = amPmStrings[if (hourOfDay > 11) Calendar.PM else Calendar.AM]
        val amPmIndex = amPmStrings.indexOf(amOrPm)
        mBinding.timeFormatPicker.value = amPmIndex
    }

    /**
     *
     * Populate the cadence section of this picker as if it was the selected
     * tab ([CadenceType.DAILY], [CadenceType.WEEKLY], or [CadenceType.MONTHLY]).
     *
     * @param defaultDay When not `null`, the day pre-selected in the weekly day picker.
     */
    private fun populateCadenceSelection(
        selectedCadence: CadenceType,
        defaultDay: String?,
        defaultDayNumber: Int?
    ) {
        // Stored before the tab click below, because the weekly and monthly click handlers read
        // these fields to pre-select a day.
        this.defaultDay = defaultDay
        this.defaultDayNumber = defaultDayNumber
        when (selectedCadence) {
            CadenceType.DAILY -> mBinding.tabDaily.performClick()
            CadenceType.WEEKLY -> mBinding.tabWeekly.performClick()
            CadenceType.MONTHLY -> mBinding.tabMonthly.performClick()
            else -> Unit
        }
    }

    /**
     * Setup *daily* cadence selection tab (called once).
     */
    private fun setupDailyTab() {
        mBinding.tabDaily.setOnClickListener {
            selectedCadenceType = CadenceType.DAILY
            mBinding.selection = selectedCadenceType

            // Hide our day picker.
            mBinding.dayPicker.visibility = View.GONE
        }
    }

    /**
     * Setup *weekly* cadence selection tab (called once).
     */
    private fun setupWeeklyTab() {
        mBinding.tabWeekly.setOnClickListener {
            selectedCadenceType = CadenceType.WEEKLY
            mBinding.selection = selectedCadenceType

            with(mBinding.dayPicker) {
                // Cleared first so the previous tab's labels never have to fit the new min and max
                // range.
                displayedValues = null
                minValue = 0
                val daysInWeek = arrayOf(
                    "Mon",
                    "Tue",
                    "Wed",
                    "Thu",
                    "Fri",
                    "Sat",
                    "Sun"
                )
                maxValue = 6
                displayedValues = daysInWeek
                wrapSelectorWheel = true
                visibility = View.VISIBLE

                val userReminder = selectedReminder?.userReminder
                var defaultDay = defaultDay

                // The user reminder's day replaces the stored default only when a stored default
                // exists.
                if (userReminder != null && defaultDay != null) {
                    if (userReminder.day != null)
                        defaultDay = userReminder.day
                    if (!defaultDay.isNullOrBlank()) {
                        try {
                            val parsedDate = getDateTime(defaultDay, "E")?.let {
                                getDateTimeString(it, "E")
                            }
                            this.value = daysInWeek.toList().indexOf(parsedDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Setup *monthly* cadence selection tab (called once).
     */
    private fun setupMonthlyTab() {
        mBinding.tabMonthly.setOnClickListener {
            selectedCadenceType = CadenceType.MONTHLY
            mBinding.selection = selectedCadenceType

            // Reveal our day picker.
            with(mBinding.dayPicker) {
                displayedValues = null
                val c = Calendar.getInstance()
                val daysInMonth = arrayOf(
                    "1st",
                    "2nd",
                    "3rd",
                    "4th",
                    "5th",
                    "6th",
                    "7th",
                    "8th",
                    "9th",
                    "10th",
                    "11th",
                    "12th",
                    "13th",
                    "14th",
                    "15th",
                    "16th",
                    "17th",
                    "18th",
                    "19th",
                    "20th",
                    "21st",
                    "22nd",
                    "23rd",
                    "24th",
                    "25th",
                    "26th",
                    "27th",
                    "28th",
                    "29th",
                    "30th",
                    "31st"
                )

                // With minValue 1, value 1 shows daysInMonth[0] ("1st"), so the picker value is
                // the day number itself.
                minValue = 1
                // This reduces to the number of days in the current month. In a 30-day month
                // maxValue starts at 30; it is raised below when the saved day is later.
                maxValue = daysInMonth.size - (daysInMonth.size - c.getActualMaximum(Calendar.DAY_OF_MONTH))
                displayedValues = daysInMonth
                wrapSelectorWheel = true
                visibility = View.VISIBLE

                val userReminder = selectedReminder?.userReminder
                var defaultMonth = defaultDayNumber

                if (userReminder != null) {
                    if (userReminder.dayNumber != null) {
                        // The stored day number is overridden only by an active user reminder.
                        if (userReminder.active == true)
                            defaultMonth = userReminder.dayNumber
                    }
                    if (defaultMonth != null) {
                        if (defaultMonth!! > maxValue) maxValue = defaultMonth!!
                        this.value = defaultMonth!!
                    }
                }
            }
        }
    }

    /**
     * Setup our UI elements which are used to edit and populate our time (called once).
     */
    private fun setupTimePickers() {
        // Setup our hour picker.
        with(mBinding.timeHourPicker) {
            minValue = 1
            maxValue = 12
            wrapSelectorWheel = true
        }

        // Setup our minute picker.
        with(mBinding.timeMinutePicker) {
            minValue = 0
            val minutes = arrayOf("00", "10", "20", "30", "40", "50")
            maxValue = minutes.size - 1
            displayedValues = minutes
            // Maps the picker index to its two-digit label, for example index 3 to "30".
            setFormatter { index -> minutes[index] }
            wrapSelectorWheel = true
        }

        // Setup our time format picker.
        with(mBinding.timeFormatPicker) {
            val symbols = DateFormatSymbols.getInstance()
            val amPmStrings = symbols.amPmStrings
            minValue = 0
            maxValue = amPmStrings.size - 1
            displayedValues = amPmStrings
            // There are only two entries, so wrapping is turned off.
            wrapSelectorWheel = false
            setFormatter { index -> amPmStrings[index] }
        }
    }

    /**
     * Setup and handle our 'done' button click (called once).
     */
    private fun setupDoneButton() {
        mBinding.buttonDone.setOnClickListener {
            // Retrieve our currently selected picker information.
            val hour = mBinding.timeHourPicker.value
            // The label is read rather than the index, so the minute comes out as "00" to "50".
            val minute = mBinding.timeMinutePicker.displayedValues[mBinding.timeMinutePicker.value]
            // Upper-cased so the marker lines up with the default locale's AM/PM text when parsed
            // with "a".
            val timeUnit =
                mBinding.timeFormatPicker.displayedValues[mBinding.timeFormatPicker.value].toUpperCase(
                    Locale.getDefault()
                )
            // For example, hour 7, minute index 3 and PM give "7:30 PM", which matches the "h:mm
            // a" pattern below.
            val timeString = "$hour:$minute $timeUnit"
            var day: String? = null
            var dayNumber: Int? = null
            if (showCadenceSelections) {
                // Enum constants are singletons, so identity comparison behaves the same as ==.
                if (selectedCadenceType === CadenceType.WEEKLY) {
                    try {
                        val dayOfTheWeek =
                            mBinding.dayPicker.displayedValues[mBinding.dayPicker.value]
                        // If parsing throws or returns null, day stays null and the listener still
                        // receives the other values.
                        day = getDateTime(dayOfTheWeek, "E")?.let { getDateTimeString(it, "EEEE") }
                            ?.toLowerCase(
                                Locale.getDefault()
                            )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else if (selectedCadenceType === CadenceType.MONTHLY) {
                    // This is the 1-based day of the month, because the picker's minValue is 1.
                    dayNumber = mBinding.dayPicker.value
                }
            }

            // Broadcast this update so it can be handled, accordingly.

            // Take this string we got back from the picker, format it into an actual
            // date to pass back to the listener.
            try {
                val cal = Calendar.getInstance()
                // Only hour, minute and AM/PM are parsed. The date fields of the result come from
                // the parser, not from the reminder.
                val reminderTime = getDateTime(timeString, "h:mm a")
                // If parsing yields null, the listener is never called, but the dialog is still
                // dismissed below.
                reminderTime?.let {
                    cal.time = it
                    listener?.onDoneClicked(
                        selectedReminder ?: return@let,
                        cal.time,
                        day,
                        dayNumber,
                        selectedCadenceType
                    )
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // All done.
            dismiss()
        }
    }
}
