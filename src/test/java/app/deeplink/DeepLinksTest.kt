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

/** Signed in, opening getlasting://series/{id} leads through the splash to that series' screen. */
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
     * activity feed its page of the main screen, the account and notification settings their screens
     * on its More page, the workshops link the live classes.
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
        // the activity feed is a page of the main screen
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("getlasting://open/activityfeed")).setPackage(main.packageName)
        val info = main.packageManager.resolveActivity(intent, 0)!!.activityInfo
        val shown = ProgramStart.follow(intent.setClassName(info.packageName, info.name)).last().get()
        assertEquals(MainActivity::class.java, shown.javaClass)
        assertEquals(2, shown.findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        // The settings links open their screen on the main screen's More page (the settings page routes
        // the link the main screen holds), the workshops link the live classes (the main screen routes
        // it). Was: each ended on the home tab (the router's fallback dropped the workshops link, the
        // main screen showed no More page for an account link, and its routes ran before the pager had
        // pages, or navigated in the resumed home page while the More page was being created).
        for ((link, words) in listOf(
                "getlasting://open/settings/account" to listOf("Pair now", "Email", "Password"),
                "getlasting://open/settings/notifications" to listOf("Partner activity", "Today's reflection"),
                "getlasting://open/workshops" to listOf("Live Classes", "Booked"))) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(ProgramStart.application.packageName)
            val info = ProgramStart.application.packageManager.resolveActivity(intent, 0)!!.activityInfo
            val shown = ProgramStart.follow(intent.setClassName(info.packageName, info.name)).last().get()
            ProgramStart.runLooper(1_500)
            val texts = UserTaps.texts(shown)
            assertTrue("$link: $texts", texts.containsAll(words))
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
