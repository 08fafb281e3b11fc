package com.cyletix.lasting.v2.scenes.main.home

import android.app.Activity
import android.view.View
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The home tab's timer banner for a class starting within the day or under way. */
@RunWith(RobolectricTestRunner::class)
class WorkshopTimerBannerTest {
    @get:Rule val server = BackendRule()

    /** The catalogue's class "Fighting fair" gets an event from [startHours] to [endHours] from now; returns the main screen and its home tab. */
    private fun homeWithClass(startHours: Long, endHours: Long): Pair<Activity, HomeFragment> {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        server.backend.store.content.get("workshop-events", 1L)!!.getAsJsonObject("attributes").apply {
            addProperty("start-time", now.plus(startHours, ChronoUnit.HOURS).toString().replace("Z", ".000Z"))
            addProperty("end-time", now.plus(endHours, ChronoUnit.HOURS).toString().replace("Z", ".000Z"))
        }
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1500)
        return main to ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun classStartingSoonShowsTheHomeCountdownBanner() {
        val (main, home) = homeWithClass(2, 3)
        assertEquals("banner: " + home.viewModel.workshopTimerCell.value, View.VISIBLE, home.binding.workshopTimer.visibility)
        val texts = ProgramStart.describe(main)
        assertTrue(texts.toString(), "Workshop: Fighting fair" in texts)
    }

    /** Once past the start the banner shows the elapsed time. */
    @Test
    fun classUnderWayKeepsTheHomeBanner() {
        val (_, home) = homeWithClass(-1, 1)
        assertEquals("banner: " + home.viewModel.workshopTimerCell.value, View.VISIBLE, home.binding.workshopTimer.visibility)
    }
}
