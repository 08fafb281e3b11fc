/*
 * Returns a session's quiz answers, reading the local repository first and falling back to the
 * server when that result is empty, storing the fetched list locally.
 */
package app.quizanswers.fetch

import app.logging.Logger
import app.usecase.SingleShotUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository

class SessionQuizAnswersFetch(
    private val repository: QuizAnswersRepository,
    private val localRepository: QuizAnswersLocalRepository
) : SingleShotUseCase<Any, Any?>() {
    override fun execute(param: Any): Any? {
        // param must be a Long session id; any other type throws ClassCastException.
        val sessionId = param as Long
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.log("Fetching user quiz answers")
        var answers = localRepository.getSessionQuizAnswers(sessionId)
        if(answers.isEmpty()) {
            answers = repository.fetchSessionQuizAnswers(sessionId)
            localRepository.setSessionQuizAnswers(sessionId, answers)
        }
        return answers
    }
}
