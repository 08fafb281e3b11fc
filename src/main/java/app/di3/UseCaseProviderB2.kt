/*
 * Provider body used by UseCaseModules; it resolves the same QuizAnswerRepository binding as
 * UseCaseProviderA2, wrapped in a QuizAnswerQueryUseCase.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import quiz.QuizAnswerQueryUseCase
import app.quiz.QuizAnswerRepository

val UseCaseProviderB2: NoArgBindingDI<Any>.() -> QuizAnswerQueryUseCase = {

    val repo: QuizAnswerRepository = instance()

    QuizAnswerQueryUseCase(repo)

}
