package com.cyletix.lasting.v2.scenes.key_concepts

import android.content.Intent
import com.cyletix.lasting.v2.scenes.key_concepts.fragments.EvbeBexDetailFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21: a key concept opened from a session (KeyConceptsActivity, the intent the session pages build) shows the concept the backend serves. */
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
        val detail = ProgramStart.shownFragments(screen).filterIsInstance<EvbeBexDetailFragment>().single()
        assertEquals("Active listening", detail.viewModel.evbeBexResult().value?.data?.name)
        val texts = ProgramStart.describe(screen)
        assertTrue("shown: $texts", texts.containsAll(listOf("Active listening", "What it is", "Listening to understand, not to reply.")))
    }
}
