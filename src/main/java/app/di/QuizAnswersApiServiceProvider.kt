/*
 * Koin definition that turns the scope's Retrofit into a QuizAnswersApiService by resolving
 * Retrofit, reading AppModule2.appModule, then asking Retrofit for an interface proxy.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import quiz.remote.QuizAnswersApiService
import retrofit2.Retrofit

internal class QuizAnswersApiServiceProvider : Function2<Scope, DefinitionParameters, QuizAnswersApiService> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): QuizAnswersApiService {
		// Resolved first, so a scope without Retrofit fails before the module is read.
		val retrofit = p1.get<Retrofit>()
		// reads the module so that its holder is initialised
		AppModule2.appModule
		return retrofit.create<QuizAnswersApiService>(QuizAnswersApiService::class.java)
	}

	companion object {
		internal val instance: QuizAnswersApiServiceProvider = QuizAnswersApiServiceProvider()
	}
}
