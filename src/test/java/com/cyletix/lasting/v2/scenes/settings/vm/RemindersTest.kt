package com.cyletix.lasting.v2.scenes.settings.vm

import android.app.AlarmManager
import android.content.Context
import app.core.resource.Resource
import app.enums.Cadence
import com.cyletix.lasting.legacy.util.AlarmReceiver
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Job 23: the notification-reminders screen's view model (from the program's Koin) lists the
 * backend's reminders; switching one on at a time schedules the local alarm for AlarmReceiver.
 */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    @get:Rule val server = BackendRule()

    @Test
    fun switchingAReminderOnSchedulesItsAlarm() {
        server.signIn()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)    // the user allows exact alarms (API 31+)
        val vm = get<NotificationRemindersViewModel>(NotificationRemindersViewModel::class.java)
        vm.refreshReminders()
        var result: Resource<*>? = null
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            ProgramStart.runLooper(100)
            result = vm.remindersResult().value
            if (result != null && result.status != Resource.Status.LOADING) break
        }
        assertEquals(result.toString(), Resource.Status.SUCCESS, result?.status)
        val reminder = vm.remindersResult().value!!.data!!.first()

        vm.handleStandardReminder(reminder, null, null, LocalDateTime(2030, 1, 1, 8, 30), Cadence.DAILY, true)
        ProgramStart.runLooper(500)

        val app = ProgramStart.application
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertTrue("no alarm scheduled", alarms.isNotEmpty())
        val target = shadowOf(alarms.first().operation).savedIntent.component?.className
        assertEquals(AlarmReceiver::class.java.name, target)
    }
}
