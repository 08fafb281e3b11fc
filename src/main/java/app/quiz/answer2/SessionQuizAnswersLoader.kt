/*
 * Fetches shared quiz answers for a Long key through the repository and returns them as one
 * SessionQuizAnswers value.
 */
package app.quiz.answer2

import app.domain.response.BaseLoader
import app.quiz.QuizAnswerRepository
import com.garvovel.core.domain.model.SessionQuizAnswers

class SessionQuizAnswersLoader(private val repository: QuizAnswerRepository) :
    BaseLoader<Long, SessionQuizAnswers>() {
    override suspend fun doExecute(param: Long) = repository.fetchSharedQuizAnswers(param)
}
