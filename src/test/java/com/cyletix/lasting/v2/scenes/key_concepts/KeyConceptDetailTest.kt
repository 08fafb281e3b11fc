package com.cyletix.lasting.v2.scenes.key_concepts

import android.content.Intent
import com.cyletix.lasting.v2.scenes.key_concepts.fragments.EvbeBexDetailFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 21: a key concept opened from a session (KeyConceptsActivity) shows the concept the backend serves.
 * No tap on the running path opens it: a session page offers its key concept (EvbeBexPageFragment) only once the
 * concept is in DataController's key-concept cache, which nothing the program runs fills (the first commit's
 * fillers are the legacy main pager's ProfileFragment and SessionActivityTask, which nothing builds or creates).
 * So the test opens the screen by the intent the session page builds, and reads it back by its texts.
 * The same detail, reached by taps from Settings, is KeyConceptsSettingsTest's.
 */
@RunWith(RobolectricTestRunner::class)
class KeyConceptDetailTest {
    @get:Rule val server = BackendRule()

    @Test
    fun keyConceptScreenShowsTheConcept() {
        server.signIn()
        val intent = Intent(ProgramStart.application, KeyConceptsActivity::class.java)
            .putExtra("KEY_CONCEPT_ID_EXTRA", 1L).putExtra("LOCATION_EXTRA", "Session")
        val screen = ProgramStart.follow(intent).last().get()
        ProgramStart.runLooper(1000)
        assertTrue(ProgramStart.shownFragments(screen).any { it is EvbeBexDetailFragment })
        val texts = UserTaps.texts(screen)
        assertTrue("shown: $texts", texts.containsAll(listOf("Active listening", "What it is", "Listening to understand, not to reply.")))
    }
}
