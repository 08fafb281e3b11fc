package com.cyletix.lasting.v2.scenes.settings

import com.cyletix.lasting.v2.scenes.key_concepts.fragments.EvbeBexDetailFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings -> "Key concepts" (HomeNavigator2.navigateToIntro, nav_graph_more) shows the key concepts the backend serves;
 * back from a concept's details, the Methods tab shows its concept again.
 */
@RunWith(RobolectricTestRunner::class)
class KeyConceptsSettingsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun keyConceptsItemShowsTheConcepts() {
        server.signIn()
        // Ann completed session 2, which teaches key concept 2 (a locked concept takes no tap).
        server.backend.store.run { userSession(users.values.single(), 2L).completedAt = Instant.now() }
        val activity = SettingsScreens.openMore(server, signIn = false)
        UserTaps.tap(activity, "Key concepts")

        // The pager: its tabs by their titles; the methods (the backend's key concept 1) first, the pitfalls (key concept 2) on the other tab.
        UserTaps.find(activity, "Methods")
        UserTaps.find(activity, "Active listening", millis = 10_000) // the main screen loads more at once
        UserTaps.tap(activity, "Pitfalls")
        ProgramStart.runLooper(1_500)
        UserTaps.find(activity, "Bids for connection")

        // A tap on a concept opens its details (HomeNavigator2.navigateToStep, nav_graph_more).
        UserTaps.tap(activity, "Bids for connection")
        ProgramStart.runLooper(1_500)
        val detail = SettingsScreens.shown(activity)
        assertTrue("detail shown, got $detail", detail is EvbeBexDetailFragment)
        assertEquals(2L, detail.requireArguments().getLong("KEY_CONCEPT_ID_EXTRA"))
        UserTaps.find(activity, "Small moments asking for attention.")

        // Back from the details: the pager shows its concepts again.
        activity.onBackPressed()
        ProgramStart.runLooper(1_500)
        UserTaps.tap(activity, "Methods")
        UserTaps.find(activity, "Active listening")
    }
}
