/*
 * Returns the comparison quiz answers for a session id, reading the local repository first. The
 * server is queried only when that result is empty, and what it returns is then stored locally.
 */
package app.quizanswers.fetch

import app.logging.Logger
import app.usecase.SingleShotUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository

class SessionComparisonAnswersFetch(
    private val repository: QuizAnswersRepository,
    private val localRepository: QuizAnswersLocalRepository
) : SingleShotUseCase<Any, Any?>() {
    override fun execute(param: Any): Any? {
        val sessionId = param as Long
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.log("Fetching shared session comparison quiz answers")
        var sharedAnswers = localRepository.getSessionComparisonQuizAnswers(sessionId)
        // An empty list counts as a miss, so a session with no answers goes to the server on every
        // call.
        if(sharedAnswers.isEmpty()) {
            sharedAnswers = repository.fetchSessionComparisonQuizAnswers(sessionId)
            localRepository.setSessionComparisonQuizAnswers(sessionId, sharedAnswers)
        }
        return sharedAnswers
    }
}
