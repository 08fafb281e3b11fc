/*
 * Koin definition constructing a QuizAnswersRemoteRepository with its apiService resolved from the
 * scope by the constructor's parameter type; the concrete return type is kept.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import quiz.remote.QuizAnswersRemoteRepository

internal class QuizSingleDefinition : Function2<Scope, DefinitionParameters, QuizAnswersRemoteRepository> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): QuizAnswersRemoteRepository = QuizAnswersRemoteRepository(apiService = p1.get())

	companion object {
		internal val instance: QuizSingleDefinition = QuizSingleDefinition()
	}
}
