/*
 * Saves one quiz answer through the repository and returns the SessionQuizAnswer that the
 * repository gives back.
 */
package app.quiz.answer2

import app.domain.response.BaseLoader
import app.quiz.QuizAnswerRepository
import com.garvovel.core.domain.model.SessionQuizAnswer
import quizanswer.CreateQuizAnswerRequest

class SessionQuizAnswerPairLoader(private val repository: QuizAnswerRepository) :
    BaseLoader<Pair<Long, CreateQuizAnswerRequest>, SessionQuizAnswer>() {
    /**
     * The pair's first Long and its second request become saveQuizAnswer's two arguments, in that
     * order.
     */
    override suspend fun doExecute(param: Pair<Long, CreateQuizAnswerRequest>) =
        repository.saveQuizAnswer(param.first, param.second)

}
