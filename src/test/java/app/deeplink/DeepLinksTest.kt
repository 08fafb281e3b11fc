package app.deeplink

import android.content.Intent
import android.net.Uri
import backend.attr
import backend.idOf
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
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
}
