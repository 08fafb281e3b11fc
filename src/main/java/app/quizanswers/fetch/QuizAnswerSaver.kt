/*
 * Saves a quiz answer in two stages: a locally built SessionQuizAnswer is written to the local
 * repository first, then the request is posted to the server. The server's answer then overwrites
 * that local entry and is returned.
 */
package app.quizanswers.fetch

import app.logging.Logger
import app.usecase.SingleShotUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository
import com.cyletix.lasting.data.quiz_answers.QuizType
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.data.quiz_answers.requests.CreateQuizAnswerRequest

class QuizAnswerSaver(
    private val repository: QuizAnswersRepository,
    private val localRepository: QuizAnswersLocalRepository
) : SingleShotUseCase<Any, Any?>() {
    override fun execute(param: Any): Any? {
        val quizAnswer = param as CreateQuizAnswerRequest
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.log("Saving quiz answer for page [${quizAnswer.quizAnswer.pageId}]")
        // The provisional copy uses 0L as its id, and null answer or selections become empty sets;
        // QuizType.valueOf throws IllegalArgumentException if quizType names no constant.
        val fullResponse = SessionQuizAnswer(
            0L,
            QuizType.valueOf(quizAnswer.quizAnswer.quizType),
            quizAnswer.quizAnswer.pageId,
            quizAnswer.quizAnswer.answer?.toSet() ?: emptySet(),
            quizAnswer.quizAnswer.selections?.toSet() ?: emptySet()
        )

        localRepository.updateUserQuizAnswer(fullResponse)

        // If this call throws, the provisional entry written above stays in the local store.
        val response = repository.saveQuizAnswer(quizAnswer.quizAnswer.pageId, quizAnswer)
        localRepository.updateUserQuizAnswer(response)

        return response
    }
}
