package com.cyletix.lasting.v2.scenes.moments

import android.content.Intent
import app.databinding.MomentDetailBinding
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.moments.fragments.MomentDetailFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 22: a moment's screen (MomentsActivity) shows the moment; "Let's begin" records its user session on the backend and opens the player. */
@RunWith(RobolectricTestRunner::class)
class StartMomentTest {
    @get:Rule val server = BackendRule()

    @Test
    fun startingAMomentIsRecordedAndPlays() {
        server.signIn()
        val intent = Intent(ProgramStart.application, MomentsActivity::class.java).putExtra("MOMENT_ID_EXTRA", 101L)
        val screen = ProgramStart.follow(intent).last().get()
        ProgramStart.runLooper(1000)
        val texts = ProgramStart.describe(screen)
        assertTrue("shown: $texts", texts.containsAll(listOf("Breathe together", "A short breathing exercise.", "Let's begin")))

        val detail = ProgramStart.shownFragments(screen).filterIsInstance<MomentDetailFragment>().single()
        (detail.binding as MomentDetailBinding).toolbarHeader.titleText.performClick()
        ProgramStart.runLooper(1000)
        val me = server.backend.store.byEmail("ann@example.com")!!.id
        assertEquals(listOf(101L), server.backend.store.userSessions.filter { it.userId == me }.map { it.sessionId })
        assertEquals(SessionActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
