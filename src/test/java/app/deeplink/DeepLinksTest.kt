package app.deeplink

import android.content.Intent
import android.net.Uri
import backend.attr
import backend.idOf
import com.cyletix.lasting.legacy.ui.reminders.CoachActivity
import androidx.viewpager2.widget.ViewPager2
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.lasting.R
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 38: signed in, opening getlasting://series/{id} leads through the splash to that series' screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {
    @get:Rule val server = BackendRule()

    @Test
    fun seriesLinkOpensTheSeriesScreen() {
        server.signIn()
        val series = server.backend.store.content.of("series").first()
        val title = attr(series, "title")!!.asString
        ProgramStart.installLikeDevice()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://series/${idOf(series)}"))
            .setClassName(ProgramStart.application.packageName, SplashActivity::class.java.name)

        val shown = ProgramStart.follow(link).last().get()
        assertEquals(SeriesActivity::class.java.name, shown.javaClass.name)
        ProgramStart.runLooper(1_500)
        // The series detail the screen binds: the linked series, loaded from the backend.
        val detail = ProgramStart.shownFragments(shown).filterIsInstance<SeriesDetailFragment>().single()
        assertEquals(title, detail.viewModel.seriesResult().value?.data?.title)
    }

    /**
     * Links whose path names the screen (the form SplashFragment.openExternalUri routes), opened as a
     * device resolves them from the manifest, the app opened before: premium opens the plans screen,
     * messages and coaching the coach's page (the messages screen for a user without a coach), the
     * activity feed and the notification settings their pages of the main screen.
     */
    @Test
    fun pathLinksOpenTheirScreens() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get() // the app was opened before
        for ((link, screen) in listOf("getlasting://open/messages" to CoachActivity::class.java,
                "getlasting://open/coaching_sessions" to CoachActivity::class.java,
                "getlasting://open/premium" to PremiumActivity::class.java)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(ProgramStart.application.packageName)
            val info = ProgramStart.application.packageManager.resolveActivity(intent, 0)?.activityInfo
            assertEquals(link, SplashActivity::class.java.name, info?.name)
            val shown = ProgramStart.follow(intent.setClassName(info!!.packageName, info.name)).last().get()
            assertEquals(link, screen, shown.javaClass)
        }
        // the activity feed and the notification settings are pages of the main screen
        for ((link, page) in listOf("getlasting://open/activityfeed" to 2, "getlasting://open/settings/notifications" to 4)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(main.packageName)
            val info = main.packageManager.resolveActivity(intent, 0)!!.activityInfo
            val shown = ProgramStart.follow(intent.setClassName(info.packageName, info.name)).last().get()
            assertEquals(link, MainActivity::class.java, shown.javaClass)
            assertEquals(link, page, shown.findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        }
    }

    /**
     * Links to a session, the app opened before: the series link to a session
     * (getlasting://series/{series}/session/{id}), the path link to a session and the link to a
     * session's notes each open the session player on that session (was: the player closed on the
     * session links and the main screen showed).
     */
    @Test
    fun sessionLinksOpenTheSession() {
        server.signIn()
        ProgramStart.follow(ProgramStart.launcherIntent()) // the app was opened before
        val session = server.backend.store.content.of("sessions").first()
        val title = attr(session, "title")!!.asString
        val series = attr(session, "series-id")!!.asLong
        for (link in listOf("getlasting://series/$series/session/${idOf(session)}",
                "getlasting://open/session/${idOf(session)}",
                "getlasting://open/series/$series/session/${idOf(session)}/notes")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(ProgramStart.application.packageName)
            val info = ProgramStart.application.packageManager.resolveActivity(intent, 0)!!.activityInfo
            val shown = ProgramStart.follow(intent.setClassName(info.packageName, info.name)).last().get()
            ProgramStart.runLooper(1_000)
            assertEquals(link, SessionActivity::class.java, shown.javaClass)
            assertTrue("$link: ${UserTaps.texts(shown)}", title in UserTaps.texts(shown))
        }
    }
}
