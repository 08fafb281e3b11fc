package com.cyletix.lasting.v2.scenes.series

import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.R
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent.get
import welterio.usecase.AddUserSeriesUseCase
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity

/**
 * A series tapped in the Explore tab's series list opens its detail screen, which shows the series; its "Add to home"
 * puts it in my series on the backend and then reads "Remove from home"; a second tap removes it. Its begin button
 * starts the series, and once started opens its session list.
 */
@RunWith(RobolectricTestRunner::class)
class AddRemoveMySeriesTest {
    @get:Rule val server = BackendRule()

    /** The detail screen of the series [title], tapped in the Explore tab's series list (one of its content types). */
    private fun openSeries(title: String): android.app.Activity {
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        UserTaps.tap(main, "Series")
        val list = ContentScreens.next(main)
        UserTaps.tap(list, title)
        return ContentScreens.next(list)
    }

    @Test
    fun addThenRemoveSeriesFromDetail() {
        server.signIn()
        val screen = openSeries("Communication Basics")
        assertEquals(SeriesActivity::class.java, screen.javaClass)
        UserTaps.find(screen, "Learn to listen and be heard.")
        val shown = ProgramStart.describe(screen)
        assertTrue("shown: $shown", shown.containsAll(listOf("Communication Basics", "Add to home")))

        UserTaps.tap(screen, "Add to home")
        UserTaps.find(screen, "Remove from home")
        assertEquals(listOf(1L), mySeries())
        UserTaps.tap(screen, "Remove from home")
        UserTaps.find(screen, "Add to home")
        assertEquals(emptyList<Long>(), mySeries())
    }

    /**
     * The series' begin button: "Start series" starts its first session; once that session is completed it reads
     * "View sessions", which opens the session list, where the next session opens.
     */
    @Test
    fun freeSeriesSessionListOpensASession() {
        server.signIn()
        var screen = openSeries("Communication Basics")
        UserTaps.tap(screen, "Start series")
        var started = shadowOf(screen).nextStartedActivity
        assertEquals(SessionActivity::class.java.name, started?.component?.className)
        assertEquals(1L, started.getLongExtra("SESSION_ID_EXTRA", -1))

        SessionPlayer.playNextUpSession() // session 1, "How we talk", played to its end from the home card
        screen = openSeries("Communication Basics")
        UserTaps.tap(screen, "View sessions")
        val journey = ContentScreens.next(screen)
        UserTaps.tap(journey, "Listening")
        started = shadowOf(journey).nextStartedActivity
        assertEquals(SessionActivity::class.java.name, started?.component?.className)
        assertEquals(2L, started.getLongExtra("SESSION_ID_EXTRA", -1))
    }

    /** For a user who is not premium, "Start series" of a series other than the free one opens the premium screen. */
    @Test
    fun startingAPremiumSeriesOpensPremium() {
        server.signIn()
        val screen = openSeries("Handling Conflict")
        UserTaps.tap(screen, "Start series")
        assertEquals(PremiumActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        assertEquals(emptyList<Long>(), mySeries())
    }

    /** A series already in my series is answered from the local store: no second user series on the backend. */
    @Test
    fun addingASeriesTwiceKeepsOne() {
        server.signIn()
        val add = get<AddUserSeriesUseCase>(AddUserSeriesUseCase::class.java)
        val first = add(AddUserSeriesRequest(AddUserSeriesRequest.UserSeries(1)))
        val second = add(AddUserSeriesRequest(AddUserSeriesRequest.UserSeries(1)))
        assertTrue("first: $first", first is Result.Success)
        assertEquals((first as Result.Success).data.id, (second as Result.Success).data.id)
        assertEquals(listOf(1L), mySeries())
    }

    private fun mySeries() = server.backend.store.userSeries.map { it.seriesId }
}
