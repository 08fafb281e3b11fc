package com.cyletix.lasting.v2.scenes.settings.vm

import android.app.Activity
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.cyletix.lasting.legacy.util.AlarmReceiver
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Locale

/**
 * More -> Notifications: the user taps the weekly reminder's row ("every Friday"): the time sheet opens
 * weekly on Friday; the user picks Wednesday at 7:15 pm and taps Done; the row then reads "every Wednesday at
 * 7:15 pm", the alarm for AlarmReceiver is set for a Wednesday at 19:15, and the sheet reopens on Wednesday.
 * The daily reminder set weekly reopens weekly.
 */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    @get:Rule val server = BackendRule()

    @Test
    fun changingAReminderKeepsItsDayAndTime() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)    // the user allows exact alarms (API 31+)
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        UserTaps.tap(main, "More")
        UserTaps.tap(main, NOTIFICATIONS_ROW, exact = true, wait = 1_500)
        UserTaps.tap(main, "Once a week, time for two.")

        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(listOf(true, 4), opened(main))                                  // Weekly, "Fri"
        sheet.findViewById<NumberPicker>(R.id.day_picker)!!.value = 2          // "Wed"
        sheet.findViewById<NumberPicker>(R.id.time_hour_picker)!!.value = 7
        sheet.findViewById<NumberPicker>(R.id.time_minute_picker)!!.value = 15
        sheet.findViewById<NumberPicker>(R.id.time_format_picker)!!.value = 1  // pm
        UserTaps.tap(main, "Done", exact = true, wait = 1_500)

        val row = UserTaps.texts(main).firstOrNull { it.startsWith("Once a week, time for two.") }
        assertTrue("row: $row", row != null && row.contains("every Wednesday") && row.contains("7:15"))
        val app = ProgramStart.application
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.getIntExtra("REQUEST_CODE", -1) == 2 }
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(Calendar.WEDNESDAY, 19, 15), listOf(at[Calendar.DAY_OF_WEEK], at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))

        tap(main, "Once a week, time for two.", false)
        assertEquals(listOf(true, 2), opened(main))
        tap(main, "Done")
        tap(main, "A small daily question.", false)
        tap(main, "Weekly")
        tap(main, "Done")
        tap(main, "A small daily question.", false)
        assertTrue("Weekly tab shown", opened(main)[0] == true)
    }

    /** On a device in Korean (other day and am/pm words) Wednesday 7:15 pm is scheduled so, and the sheet reopens so. */
    @Test
    fun aDeviceInAnotherLanguageKeepsTheDayAndTime() {
        val language = Locale.getDefault()
        Locale.setDefault(Locale.KOREA)
        try {
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
            server.signIn()
            val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
            UserTaps.tap(main, "More")
            UserTaps.tap(main, NOTIFICATIONS_ROW, exact = true, wait = 1_500)
            UserTaps.tap(main, "Once a week, time for two.")
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<NumberPicker>(R.id.day_picker)!!.value = 2      // "Wed"
            sheet.findViewById<NumberPicker>(R.id.time_hour_picker)!!.value = 7
            sheet.findViewById<NumberPicker>(R.id.time_minute_picker)!!.value = 15
            sheet.findViewById<NumberPicker>(R.id.time_format_picker)!!.value = 1  // pm
            tap(main, "Done")

            val alarm = weeklyAlarm()
            val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
            assertEquals(listOf(Calendar.WEDNESDAY, 19, 15), listOf(at[Calendar.DAY_OF_WEEK], at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
            tap(main, "Once a week, time for two.", false)
            assertEquals(listOf(true, 2), opened(main))
            assertEquals(1, ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.time_format_picker)!!.value)
        } finally {
            Locale.setDefault(language)
        }
    }

    /** Switching the daily reminder on and off again leaves the weekly reminder's alarm deliverable. */
    @Test
    fun switchingOneReminderOffKeepsTheOthers() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        UserTaps.tap(main, "More")
        UserTaps.tap(main, NOTIFICATIONS_ROW, exact = true, wait = 1_500)
        UserTaps.tap(main, "Once a week, time for two.")
        tap(main, "Done")
        if (toggle(main, "A small daily question.").isChecked) toggle(main, "A small daily question.")

        weeklyAlarm()
        val app = ProgramStart.application
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, AlarmReceiver::class.java)))
    }

    /** The weekly reminder's pending alarm. */
    private fun weeklyAlarm() = shadowOf(ProgramStart.application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        .scheduledAlarms.single { shadowOf(it.operation).savedIntent.getIntExtra("REQUEST_CODE", -1) == 2 }

    /** Taps the switch of the list row that shows [text]; returns it. */
    private fun toggle(main: Activity, text: String): CompoundButton {
        var row: View = UserTaps.find(main, text)
        while (row.parent !is RecyclerView) row = row.parent as View
        fun switch(v: View): CompoundButton? = v as? CompoundButton
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { switch(g.getChildAt(it)) } }
        return switch(row)!!.also { UserTaps.tap(it, wait = 1_500) }
    }

    /** The sheet shown: whether its Weekly tab is selected, and its day wheel's value. */
    private fun opened(main: Activity) = listOf(UserTaps.find(main, "Weekly", exact = true).isSelected,
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.day_picker)!!.value)

    private fun tap(main: Activity, text: String, exact: Boolean = true) = UserTaps.tap(main, text, exact, wait = 1_500)

    private companion object {
        const val NOTIFICATIONS_ROW = "Notifications and reminders"
    }
}
