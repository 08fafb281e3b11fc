package com.cyletix.lasting.v2.scenes.main.home

import android.view.View
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Job 24 (home): a class under way keeps the home tab's timer banner (the banner shows the elapsed time once past the start). */
@RunWith(RobolectricTestRunner::class)
class WorkshopLiveBannerTest {
    @get:Rule val server = BackendRule()

    @Test
    fun classUnderWayKeepsTheHomeBanner() {
        // the catalogue's class "Fighting fair" gets an event that began an hour ago and ends in an hour
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        server.backend.store.content.get("workshop-events", 1L)!!.getAsJsonObject("attributes").apply {
            addProperty("start-time", now.minus(1, ChronoUnit.HOURS).toString().replace("Z", ".000Z"))
            addProperty("end-time", now.plus(1, ChronoUnit.HOURS).toString().replace("Z", ".000Z"))
        }
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1500)
        val home = ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single()
        assertEquals("banner: " + home.viewModel.workshopTimerCell.value, View.VISIBLE, home.binding.workshopTimer.visibility)
    }
}
