/*
 * Fetches the current user's quiz answers, with the Boolean param choosing the path. When true,
 * the local cache is read first and the server is used only if the cache is empty; when false, the
 * server is always queried. Either server path overwrites the local copy with the result.
 */
package app.quizanswers.fetch

import app.logging.Logger
import app.usecase.SingleShotUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository

class UserQuizAnswersFetch(
    private val repository: QuizAnswersRepository,
    private val localRepository: QuizAnswersLocalRepository
) : SingleShotUseCase<Any, Any?>() {
    override fun execute(param: Any): Any? {
        val loadCache = param as Boolean
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.log("Fetching user quiz answers")
        return when {
            loadCache -> {
                var answers = localRepository.getUserQuizAnswers()
                if (answers.isEmpty()) {
                    answers = repository.fetchUserQuizAnswers()
                    localRepository.setUserQuizAnswers(answers)
                }
                answers
            }
            else -> repository.fetchUserQuizAnswers().also {
                localRepository.setUserQuizAnswers(it)
            }
        }
    }
}
