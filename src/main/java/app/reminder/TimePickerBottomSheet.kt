package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.NumberPickersBinding
import app.enums.Cadence
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvovel.core.domain.model.Reminder
import com.garvovel.lasting.R
import kotlinx.datetime.LocalDateTime
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Locale

/**
 * Bottom sheet for a reminder's time: timeHourPicker holds the hour (1..12), timeMinutePicker the
 * minute, timeFormatPicker am/pm and dayPicker the weekly or monthly day. When editable is false
 * the cadence controls are hidden.
 */
class TimePickerBottomSheet(@JvmField val reminder: Reminder,
                            @JvmField val editable: Boolean,
                            @JvmField val listener: OnReminderSelectedListener) : BottomSheetDialogFragment() {

    interface OnReminderSelectedListener {
        fun onReminderSelected(reminder: Reminder, time: LocalDateTime, dayWeek: String?, dayMonth: Int?, cadence: Cadence)
    }

    lateinit var mBinding: NumberPickersBinding

    /**
     * Changed only by the label click listeners below, so it stays DAILY when the sheet is not
     * editable.
     */
    @JvmField var repeatType: Cadence = Cadence.DAILY

    @JvmField var defaultDay: String? = null
    @JvmField var defaultDayNumber: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = NumberPickersBinding.inflate(inflater)
        // Starts as DAILY; the reminder's own cadence is applied further down by simulated clicks.
        mBinding.setNumberPickerViewModel(Cadence.DAILY)

        // The tabs' and the Done button's handlers are the sheet's own click classes
        // (ReminderTimeClickListener, ReminderDayClickListener); they must be set before the
        // performClick calls below. Without them (read-only mode) those clicks change nothing.
        if(editable) {
            mBinding.tabDaily.setOnClickListener(ReminderTimeClickListener(this, 1))
            mBinding.tabMonthly.setOnClickListener(ReminderDayClickListener(this, 0))
            mBinding.tabWeekly.setOnClickListener(ReminderDayClickListener(this, 1))
        }else{
            mBinding.viewFlipper.visibility = View.GONE
            mBinding.tabsContainer.visibility = View.GONE
        }

        mBinding.timeHourPicker.apply {
            minValue = 1
            maxValue = 12
            wrapSelectorWheel = true
        }

        var minutes: ArrayList<String>
        // Reminders in the today's reflection category offer minutes only in steps of ten.
        val isTodaysReflection = reminder?.category == getString(R.string.todays_reflection_label)
        if(!isTodaysReflection) {
            mBinding.timeMinutePicker.minValue = 0
            mBinding.timeMinutePicker.maxValue = 59
            minutes = ArrayList<String>().apply {
                for (idx in 0..59) {
                    add(String.format("%02d", idx))
                }
            }
            // Both the displayed values and the formatter come from the same 60-entry list, so
            // index equals minute.
            mBinding.timeMinutePicker.displayedValues = minutes.toTypedArray()
            mBinding.timeMinutePicker.setFormatter(ListStringFormatter(minutes))
        }else{
            mBinding.timeMinutePicker.apply {
                val timeStamps = arrayOf("00", "10", "20", "30", "40", "50")
                minValue = 0
                // Index 0..5 maps to "00".."50"; the picker value is an index, not a minute.
                maxValue = timeStamps.size - 1
                displayedValues = timeStamps
                setFormatter(ArrayStringFormatter(0, timeStamps))
            }
        }
        mBinding.timeMinutePicker.wrapSelectorWheel = true

        mBinding.timeFormatPicker.apply {

            val amPmStrings: Array<String> = DateFormatSymbols.getInstance().amPmStrings
            minValue = 0
            // The range follows the platform's am/pm strings, so index 0 is am and 1 is pm.
            maxValue = amPmStrings.size - 1
            displayedValues = amPmStrings
            wrapSelectorWheel = false
            setFormatter(ArrayStringFormatter(1, amPmStrings))
        }


        mBinding.buttonDone.setOnClickListener(ReminderTimeClickListener(this, 0))

        val cadence = AppUtils.getReminderCadence(reminder)
        // The day the user set on this device (as the row shows it), else the reminder's default.
        val local = app.controller.ReminderController.getInstance().findLocalReminder(reminder.id)
        defaultDay = local?.day ?: reminder.defaultDay
        defaultDayNumber = local?.dayNumber ?: reminder.defaultDayNumber
        // Each click sets both the view model and repeatType; other cadences keep the DAILY
        // default.
        when(cadence) {
            Cadence.DAILY -> mBinding.tabDaily.performClick()
            Cadence.WEEKLY -> mBinding.tabWeekly.performClick()
            Cadence.MONTHLY -> mBinding.tabMonthly.performClick()
            else -> {}
        }

        val dateTime = AppUtils.getReminderTime(reminder)
        dateTime?.let { time ->
            // the hour picker shows 1..12, am/pm is picked separately
            val hour12 = time.hour % 12
            // Hours 0 and 12 both show as 12; 13 shows as 1.
            mBinding.timeHourPicker.value = if (hour12 == 0) 12 else hour12

            val minute = time.minute
            val isTodaysReflectionAtTime = reminder?.category == getString(R.string.todays_reflection_label)
            if(isTodaysReflectionAtTime){
                val timeStamps = listOf("00", "10", "20", "30", "40", "50")
                // Matches on the unpadded minute: 30 gives index 3, 25 finds nothing and falls
                // back to 0, and 0 gives "0", which also falls back to 0.
                val minutes = timeStamps.indexOf(minute.toString())
                mBinding.timeMinutePicker.value = if(minutes == -1) 0 else minutes
            }else{
                mBinding.timeMinutePicker.value = minute
            }
            // Hours 12..23 select pm and 0..11 select am. The picker index is 0 for am and 1 for
            // pm, whatever words the platform strings use.
            val amPm = if(time.hour > 11) "pm" else "am"
            val displayedValues = DateFormatSymbols.getInstance().amPmStrings.map { it.lowercase(Locale.ROOT) }
            mBinding.timeFormatPicker.value = if(amPm == "pm") 1 else 0
        }

        return mBinding.root
    }
}
