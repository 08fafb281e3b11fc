/*
 * Provider body used by UseCaseModules: it looks up QuizAnswerRepository and wraps it in a new
 * QuizAnswerUseCase.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import quiz.QuizAnswerUseCase
import app.quiz.QuizAnswerRepository

val UseCaseProviderA2: NoArgBindingDI<Any>.() -> QuizAnswerUseCase = {

    val repo: QuizAnswerRepository = instance()

    QuizAnswerUseCase(repo)

}
