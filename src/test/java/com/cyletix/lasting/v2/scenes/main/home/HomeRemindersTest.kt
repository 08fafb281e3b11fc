package com.cyletix.lasting.v2.scenes.main.home

import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's "view all reminders" (HomeFragment2.onClear, as its reminders row calls it) opens the notification reminders screen. */
@RunWith(RobolectricTestRunner::class)
class HomeRemindersTest {
    @get:Rule val server = BackendRule()

    @Test
    fun viewAllRemindersOpensTheRemindersScreen() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1000)
        ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single().onClear()
        ProgramStart.runLooper(200)

        val screen = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        assertEquals(PlaceholderActivity::class.java, screen.javaClass)
        ProgramStart.runLooper(1000)
        val shown = ProgramStart.shownFragments(screen)
        assertTrue("shown: $shown", shown.any { it is NotificationRemindersFragment })
    }
}
