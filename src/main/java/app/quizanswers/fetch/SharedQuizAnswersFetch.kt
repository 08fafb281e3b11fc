/*
 * Returns a session's shared quiz answers, using the local copy when one exists and otherwise
 * fetching from the server and caching the result.
 */
package app.quizanswers.fetch

import app.logging.Logger
import app.usecase.SingleShotUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository

class SharedQuizAnswersFetch(
    private val repository: QuizAnswersRepository,
    private val localRepository: QuizAnswersLocalRepository
) : SingleShotUseCase<Any, Any?>() {
    override fun execute(param: Any): Any? {
        val sessionId = param as Long
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.log("Fetching user quiz answers")
        var answers = localRepository.getSharedQuizAnswers(sessionId)
        // A miss here is null rather than empty, so an empty cached value is returned without
        // contacting the server.
        if(answers == null) {
            answers = repository.fetchSharedQuizAnswers(sessionId)
            localRepository.setSharedQuizAnswers(sessionId, answers)
        }
        return answers
    }
}
