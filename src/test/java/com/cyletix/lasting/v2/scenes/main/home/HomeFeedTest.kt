package com.cyletix.lasting.v2.scenes.main.home

import app.home.cells2.HomeNextUpSessionCell
import app.home.cells2.MyWelteRioCell
import app.home.cells2.WelteRioCell
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import welterio.usecase.AddWelteRioUseCase

/** Job 11: after sign-in and adding a series, the home tab's list holds its next session and the series under "my series". */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule val server = BackendRule()

    @Test
    fun homeShowsNextSessionAndMySeries() {
        server.signIn()
        val added = get<AddWelteRioUseCase>(AddWelteRioUseCase::class.java)(AddWelteRioRequest(AddWelteRioRequest.WelteRio(2)))
        assertTrue("series added: $added", added is Result.Success)

        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1000)
        val home = ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single()
        val cells = home.mAdapater.currentList
        val nextUp = cells.filterIsInstance<HomeNextUpSessionCell>().single()
        assertEquals("When we fight", nextUp.title)
        assertEquals("Handling Conflict", nextUp.seriesTitle)
        val mySeries = cells.filterIsInstance<MyWelteRioCell>().single()
        assertEquals(listOf("Handling Conflict"),
            mySeries.cells.filterIsInstance<WelteRioCell>().map { it.title })
    }
}
