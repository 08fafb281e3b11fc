package app.series.session

import android.net.Uri
import android.view.ViewGroup
import app.deeplink.UniqueDeeplinkRouter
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
import org.robolectric.Shadows.shadowOf

/**
 * The series journey (opened by a session_completed link) sits under a see-through header: its versions
 * icon (iconEnd) is moved down by the status bar height once posted (the first commit's b_2 kind 5).
 */
@RunWith(RobolectricTestRunner::class)
class SeriesJourneyVersionsIconTest {
    @get:Rule val server = BackendRule()

    @Test
    fun versionsIconSitsBelowTheStatusBar() {
        server.signIn()
        val home = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val seriesId = idOf(server.backend.store.content.of("series").first())
        val link = "getlasting://session_completed/$seriesId/sessions/1"
        UniqueDeeplinkRouter.navigate(home, UniqueDeeplinkRouter.resolveType(link), link, false, null)

        val journey = ProgramStart.follow(shadowOf(home).nextStartedActivity).last().get()
        ProgramStart.runLooper(1_500)
        val screen = ProgramStart.shownFragments(journey).filterIsInstance<SeriesSessionFragment>().single()
        assertEquals(seriesId, screen.series?.id?.toLong())
        val statusBar = AppUtils.getStatusBarHeight(journey)
        val top = (screen.getBinding().iconEnd.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        assertTrue("status bar $statusBar, icon top margin $top", statusBar > 0 && top >= statusBar)
    }
}
