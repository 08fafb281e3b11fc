package app.session.ui

import app.quizanswers.fetch.SessionQuizAnswersFetch
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Job 15: the quiz answers given in a session reach user_quiz_answers and can be read back. */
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
}
