package app.session.ui

import app.quizanswers.fetch.SessionQuizAnswersFetch
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garvovel.lasting.Couple
import com.garvovel.lasting.ProgramStart
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Job 15: the quiz answers given in a session reach user_quiz_answers and can be read back; answers
 * the backend refused are queued for the upload worker from the finish page.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerQuizQuestionsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun answersGivenInTheSessionAreSavedAndReadBack() {
        server.signIn()
        SessionPlayer.playNextUpSession()

        // Page 12 picks its first option (121, "Eye contact"); page 13 is typed.
        val saved = server.backend.store.answers.associateBy { it.pageId }
        assertEquals(listOf(121L), saved.getValue(12L).selections)
        assertEquals(listOf(SessionPlayer.ANSWER), saved.getValue(13L).answer)

        // Read back through the use case the home tab uses for a session's answers.
        val result = get<SessionQuizAnswersFetch>(SessionQuizAnswersFetch::class.java)(1L)
        @Suppress("UNCHECKED_CAST")
        val answers = ((result as Result.Success).data as List<SessionQuizAnswer>).associateBy { it.pageId }
        assertEquals(setOf(121L), answers.getValue(12L).selections)
        assertEquals(setOf(SessionPlayer.ANSWER), answers.getValue(13L).answers)
    }

    @Test
    fun refusedAnswersAreQueuedForUploadFromTheFinishPage() {
        Couple.withPartnersSharedSession(server)
        server.backend.refused = "user_quiz_answers"
        val player = SessionPlayer.playNextUpSession()
        assertTrue(server.backend.store.answers.none { it.pageId == 13L })
        server.backend.refused = null

        // The finish page's Compare answers queues the upload of the session's answers (5 s later).
        SessionPlayer.openComparison(player)
        ProgramStart.runLooper(6_000)
        val work = WorkManager.getInstance(player).getWorkInfosForUniqueWork("quiz_answers_upload_1").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
    }
}
