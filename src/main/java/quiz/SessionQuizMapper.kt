/*
 * Maps quiz answer responses to SessionQuizAnswer models, turning the answer and selection lists
 * into sets so that duplicates collapse. A null id or page id throws through !!, and a null
 * response or null data yields an empty list.
 */
package quiz

import com.garvovel.core.domain.model.SessionQuizAnswer
import app.enums.QuizType
import app.quiz.answer.QuizAnswersResponse
import app.quiz.answer.QuizDataResponse

object SessionQuizMapper {

    @JvmStatic
    fun toSessionQuizAnswer(dto: QuizDataResponse): SessionQuizAnswer {
        return SessionQuizAnswer(
            id = dto.id!!,
            quizType = QuizType.fromValue(dto.attributes.quizType),
            answers = dto.attributes.answer.toSet(),
            selections = dto.attributes.selections.toSet(),
            pageId = dto.relationships.page.data.id!!
        )
    }

    @JvmStatic
    fun toSessionQuizAnswers(response: QuizAnswersResponse?): List<SessionQuizAnswer> {
        return response?.data?.map { toSessionQuizAnswer(it) }.orEmpty()
    }
}
