/*
 * Same shape as FetchQuizAnswersUseCase: it takes and returns Unit and keeps a
 * QuizAnswersRepository as a private field.
 */
package com.cyletix.lasting.domain.quiz_answers

import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository
import com.cyletix.lasting.domain.common.UseCase

open class FetchSharedQuizAnswersUseCase constructor(
    private val repository: QuizAnswersRepository
) : UseCase<Unit, Unit>() {

    override fun execute(parameters: Unit) {
        TODO("Not yet implemented")
    }
}
