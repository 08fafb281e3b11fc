package com.cyletix.lasting.session.vm

import app.comparison2.ComparisonFragment
import app.comparison2.SessionCompletedFragment
import app.notes.usecase.GetNotesUseCase
import backend.Answer
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Job 17: a note written on a compared answer is saved (POST notes) and read back (GET notes). */
@RunWith(RobolectricTestRunner::class)
class TakeNotesTest {
    @get:Rule val server = BackendRule()

    @Test
    fun noteOnAComparedAnswerIsSavedAndReadBack() {
        server.signIn("bob@example.com")
        server.signIn("ann@example.com")
        val store = server.backend.store
        val ann = store.users.values.first { it.email == "ann@example.com" }
        val bob = store.users.values.first { it.email == "bob@example.com" }
        ann.partnerId = bob.id; bob.partnerId = ann.id
        store.answers += Answer(store.next(), bob.id, 12L, "Selection", emptyList(), listOf(122L))
        store.userSession(bob, 1L).shared = true
        val player = SessionPlayer.playNextUpSession()
        (SessionPlayer.shown(player) as SessionCompletedFragment).mBinding.comparisonGuideLayout.mBinding.dismissButton.performClick()
        ProgramStart.runLooper(1500)

        // The comparison screen's view model adds the note typed on page 12's answers.
        val comparison = SessionPlayer.shown(player) as ComparisonFragment
        val viewModel = comparison.viewModel as SessionComparisonViewModel
        viewModel.noteText = "Let's try this tonight"
        viewModel.addNote(12L)
        ProgramStart.runLooper(1000)

        val saved = store.notes.single()
        assertEquals(ann.id, saved.userId)
        assertEquals(12L, saved.notableId)
        assertEquals("Let's try this tonight", saved.text)
        // Read back as the home tab reads notes.
        @Suppress("UNCHECKED_CAST")
        val notes = (get<GetNotesUseCase>(GetNotesUseCase::class.java)(false) as Result.Success).data as List<Note>
        assertEquals(listOf("Let's try this tonight"), notes.map { it.text })
    }
}
