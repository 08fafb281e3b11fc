/*
 * Kodein provider that builds QuizAnswerRepositoryImpl from the QuizAnswerCache and
 * QuizAnswerRemoteDataSource already bound in the container.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.quiz.QuizAnswerRepositoryImpl
import app.quiz.cache2.QuizAnswerCache
import app.quiz.remote.QuizAnswerRemoteDataSource

internal object QuizAnswerRepositoryFactory :
	Function1<NoArgBindingDI<Any>, QuizAnswerRepositoryImpl> {
	/**
	 * Both dependencies come from the scope on each call; neither is constructed here.
	 */
	override fun invoke(scope: NoArgBindingDI<Any>): QuizAnswerRepositoryImpl =

		QuizAnswerRepositoryImpl(
			scope.instance<QuizAnswerCache>(),
			scope.instance<QuizAnswerRemoteDataSource>()
		)

}
