/*
 * Fetches comparison quiz answers for a Long key; doExecute returns the repository's list with no
 * mapping or filtering of its own.
 */
package app.quiz.answer2

import app.domain.response.BaseLoader
import app.quiz.QuizAnswerRepository
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

class SharedComparisonQuizAnswersLoader(private val repository: QuizAnswerRepository) :
    BaseLoader<Long, List<SharedComparisonQuizAnswer>>() {

    override suspend fun doExecute(param: Long) = repository.fetchSessionComparisonQuizAnswers(param)
}
