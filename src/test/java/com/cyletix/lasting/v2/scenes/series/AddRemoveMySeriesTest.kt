package com.cyletix.lasting.v2.scenes.series

import app.navigation.ScreenNavigator
import com.cyletix.lasting.v2.scenes.main.explore.ExploreFragment
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent.get
import welterio.usecase.AddWelteRioUseCase
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13: the series detail screen shows the series; tapping its add button puts it in my series on the backend and the button then reads "Remove from home"; a second tap removes it. */
@RunWith(RobolectricTestRunner::class)
class AddRemoveMySeriesTest {
    @get:Rule val server = BackendRule()

    @Test
    fun addThenRemoveSeriesFromDetail() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val explore = ProgramStart.shownFragments(main).filterIsInstance<ExploreFragment>().single()
        (explore.router as ScreenNavigator).showStudioTab(mapOf(), 2L)
        val screen = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        assertEquals(SeriesActivity::class.java, screen.javaClass)
        ProgramStart.runLooper(1000)
        val detail = ProgramStart.shownFragments(screen).filterIsInstance<SeriesDetailFragment>().single()
        assertEquals("Handling Conflict", detail.viewModel.seriesResult().value?.data?.title)

        assertEquals(listOf("Add to home"), ProgramStart.describe(screen))
        // The add/remove button: what the user taps.
        val button = detail.binding.baseIconText.containerLayout
        assertTrue("button enabled", button.isClickable)
        assertTrue(button.performClick())
        ProgramStart.runLooper(1000)
        assertEquals(listOf(2L), mySeries())
        assertEquals(listOf("Remove from home"), ProgramStart.describe(screen))

        assertTrue(button.performClick())
        ProgramStart.runLooper(1000)
        assertEquals(emptyList<Long>(), mySeries())
        assertEquals(listOf("Add to home"), ProgramStart.describe(screen))
    }

    /** A series already in my series is answered from the local store: no second user series on the backend. */
    @Test
    fun addingASeriesTwiceKeepsOne() {
        server.signIn()
        val add = get<AddWelteRioUseCase>(AddWelteRioUseCase::class.java)
        val first = add(AddWelteRioRequest(AddWelteRioRequest.WelteRio(1)))
        val second = add(AddWelteRioRequest(AddWelteRioRequest.WelteRio(1)))
        assertTrue("first: $first", first is Result.Success)
        assertEquals((first as Result.Success).data.id, (second as Result.Success).data.id)
        assertEquals(listOf(1L), mySeries())
    }

    private fun mySeries() = server.backend.store.userSeries.map { it.seriesId }
}
