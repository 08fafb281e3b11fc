/*
 * Loads a list of session quiz answers by passing the Boolean flag unchanged to the repository's
 * fetchUserQuizAnswers.
 */
package app.quiz.answer2

import app.domain.response.BaseLoader
import app.quiz.QuizAnswerRepository
import com.garvovel.core.domain.model.SessionQuizAnswer

class SessionQuizAnswerListByFlagLoader(private val repository: QuizAnswerRepository) :
    BaseLoader<Boolean, List<SessionQuizAnswer>>() {
    override suspend fun doExecute(param: Boolean) = repository.fetchUserQuizAnswers(param)
}
