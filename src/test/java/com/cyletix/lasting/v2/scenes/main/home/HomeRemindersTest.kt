/*
 * Gives the signed-in user a daily reflection time on the backend so the home tab shows a
 * reminders row. The test then launches the app, finds that row among the lists nested inside the
 * home list, and scrolls it to its end. Finally it taps "View all" and follows the screen that
 * main starts, checking that this screen hosts NotificationRemindersFragment.
 */
package com.cyletix.lasting.v2.scenes.main.home

import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's reminders section (a user with a daily reflection time) has "View all", which opens the notification reminders screen. */
@RunWith(RobolectricTestRunner::class)
class HomeRemindersTest {
    @get:Rule val server = BackendRule()

    @Test
    fun viewAllRemindersOpensTheRemindersScreen() {
        server.signIn()
        // The backend's stored user is changed after sign-in but before the launcher runs, so the
        // app loads the user with this time set.
        server.backend.store.byEmail("ann@example.com")!!.dailyReflectionAt = "2023-01-01T20:00:00.000Z"
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1000)
        // the reminders row scrolls sideways: the user scrolls to its end, where "View all" is
        val home: RecyclerView = ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single().binding!!.recyclerView
        // Depth-first, this collects every RecyclerView under v except home itself. For example,
        // home → cell → row gives [row].
        fun lists(v: android.view.View): List<RecyclerView> = (if (v is RecyclerView && v !== home) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        // first throws if no nested list holds "Today's reflection", so a missing reminders row
        // fails here.
        val row = lists(home).first { UserTaps.find(it, "Today's reflection", exact = true) != null }
        // A RecyclerView has views only for laid-out cells, so the last cell, which holds "View
        // all", must be scrolled in before tap can find it.
        row.scrollToPosition(row.adapter!!.itemCount - 1)
        ProgramStart.runLooper(300)
        UserTaps.tap(main, "View all", exact = true, wait = 200)

        // nextStartedActivity takes the intent that the "View all" tap made main start.
        val screen = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        assertEquals(PlaceholderActivity::class.java, screen.javaClass)
        ProgramStart.runLooper(1000)
        val shown = ProgramStart.shownFragments(screen)
        assertTrue("shown: $shown", shown.any { it is NotificationRemindersFragment })
    }
}
