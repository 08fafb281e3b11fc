package com.cyletix.lasting.session.vm

import app.notes.usecase.GetNotesUseCase
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.Couple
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
        val ann = Couple.withPartnersSharedSession(server)
        val store = server.backend.store
        val comparison = SessionPlayer.openComparison(SessionPlayer.playNextUpSession())

        // The comparison screen's view model adds the note typed on page 12's answers.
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
