package com.cyletix.lasting.v2.scenes.main.explore

import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Explore tab's error page: with the server unreachable it says so; a tap on it once the server is back reloads the tab. */
@RunWith(RobolectricTestRunner::class)
class ExploreTryAgainTest {
    @get:Rule val server = BackendRule()

    @Test
    fun tryAgainReloadsTheTab() {
        server.signIn()
        val port = java.net.URI(server.backend.baseUrl()).port
        server.backend.stop()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        ProgramStart.runLooper(2_000)
        assertTrue(ProgramStart.describe(main).toString(), "Live classes" !in ProgramStart.describe(main))

        server.backend.start(port)
        assertTrue(UserTaps.waitFor(15_000) { UserTaps.windows(main).size == 1 }) // the error alerts over it close by themselves, one by one
        UserTaps.tap(main, TRY_AGAIN)
        ProgramStart.runLooper(3_000)
        UserTaps.find(main, "Live classes")
        assertTrue(TRY_AGAIN !in ProgramStart.describe(main))
    }

    private companion object {
        const val TRY_AGAIN = "Something went wrong. Please try again."
    }
}
