package app.series.session

import android.view.ViewGroup
import app.dialogs.SeriesVersionsDialog
import app.util.AppUtils
import backend.idOf
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The series journey (opened by a session_completed push notification) sits under a see-through header: its versions
 * icon (iconEnd) is moved down by the status bar height once posted (androidx.activity.b_2 kind 5).
 */
@RunWith(RobolectricTestRunner::class)
class SeriesJourneyVersionsIconTest {
    @get:Rule val server = BackendRule()

    @Test
    fun versionsIconSitsBelowTheStatusBar() {
        server.signIn()
        val seriesId = idOf(server.backend.store.content.of("series").first())
        // A push message's notification tapped in the system tray (the host's part): the system starts the
        // launcher with the message's data, its deepLinkUrl to the series a session was completed in.
        val tap = ProgramStart.launcherIntent().putExtra("deepLinkUrl", "getlasting://session_completed/$seriesId/sessions/1")
        val journey = ProgramStart.follow(tap).last().get()
        ProgramStart.runLooper(1_500)
        val screen = ProgramStart.shownFragments(journey).filterIsInstance<SeriesSessionFragment>().single()
        assertEquals(seriesId, screen.series?.id?.toLong())
        val statusBar = AppUtils.getStatusBarHeight(journey)
        val top = (screen.getBinding().iconEnd.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        assertTrue("status bar $statusBar, icon top margin $top", statusBar > 0 && top >= statusBar)
    }

    /** The versions sheet is open when the screen is re-created (a rotation): the screen comes back, the sheet closed. */
    @Test
    fun versionsSheetClosesWhenTheScreenIsRecreated() {
        server.signIn()
        val seriesId = idOf(server.backend.store.content.of("series").first())
        val journey = ProgramStart.follow(ProgramStart.launcherIntent().putExtra("deepLinkUrl", "getlasting://session_completed/$seriesId/sessions/1")).last()
        ProgramStart.runLooper(1_500)
        // the icon lies outside the test window's drawn area, so it is clicked directly
        ProgramStart.shownFragments(journey.get()).filterIsInstance<SeriesSessionFragment>().single().getBinding().iconEnd.performClick()
        ProgramStart.runLooper(500)
        assertTrue(ProgramStart.shownFragments(journey.get()).any { it is SeriesVersionsDialog })
        journey.recreate()
        ProgramStart.runLooper(500)
        assertTrue(ProgramStart.shownFragments(journey.get()).none { it is SeriesVersionsDialog })
    }
}
