package quiz

import com.garvovel.core.domain.model.SessionQuizAnswer
import app.enums.QuizType2
import app.quiz.answer.QuizAnswersResponse2
import app.quiz.answer.SessionQuizAnswerDto

object SessionQuizMapper {

    @JvmStatic
    fun toSessionQuizAnswer(dto: SessionQuizAnswerDto): SessionQuizAnswer {
        // Throws NullPointerException when dto.id or the question id is null; option id lists
        // become sets, dropping duplicates.
        return SessionQuizAnswer(
            solutionId = dto.id!!,
            quizType = QuizType2.fromValue(dto.answer.type),
            selectedOptionIds = dto.answer.selectedOptionIds.toSet(),
            otherOptionIds = dto.answer.otherOptionIds.toSet(),
            questionId = dto.question.detail.info.questionId!!
        )
    }

    @JvmStatic
    fun toSessionQuizAnswers(response: QuizAnswersResponse2?): List<SessionQuizAnswer> {
        // A null response or null data yields an empty list, never null.
        return response?.data?.map { toSessionQuizAnswer(it) }.orEmpty()
    }
}
