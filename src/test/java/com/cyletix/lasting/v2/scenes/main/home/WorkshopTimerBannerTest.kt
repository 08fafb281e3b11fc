package com.cyletix.lasting.v2.scenes.main.home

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

/** Job 24 (home): a class starting within the day shows the home tab's countdown banner with its title. */
@RunWith(RobolectricTestRunner::class)
class WorkshopTimerBannerTest {
    @get:Rule val server = BackendRule()

    @Test
    fun classStartingSoonShowsTheHomeCountdownBanner() {
        // the catalogue's class "Fighting fair" gets an event starting in two hours
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        server.backend.store.content.get("workshop-events", 1L)!!.getAsJsonObject("attributes").apply {
            addProperty("start-time", now.plus(2, ChronoUnit.HOURS).toString().replace("Z", ".000Z"))
            addProperty("end-time", now.plus(3, ChronoUnit.HOURS).toString().replace("Z", ".000Z"))
        }
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1500)
        val home = ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single()
        val banner = home.binding.workshopTimer
        assertEquals("banner: " + home.viewModel.workshopTimerCell.value, View.VISIBLE, banner.visibility)
        val texts = ProgramStart.describe(main)
        assertTrue(texts.toString(), "Workshop: Fighting fair" in texts)
    }
}
