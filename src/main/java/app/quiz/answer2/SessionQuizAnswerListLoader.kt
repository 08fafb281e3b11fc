/*
 * Loads a list of session quiz answers: the Long parameter goes unchanged to
 * fetchSessionQuizAnswers, whose list is returned.
 */
package app.quiz.answer2

import app.domain.response.BaseLoader
import app.quiz.QuizAnswerRepository
import com.garvovel.core.domain.model.SessionQuizAnswer

class SessionQuizAnswerListLoader(private val repository: QuizAnswerRepository) :
    BaseLoader<Long, List<SessionQuizAnswer>>() {
    override suspend fun doExecute(param: Long) = repository.fetchSessionQuizAnswers(param)
}
