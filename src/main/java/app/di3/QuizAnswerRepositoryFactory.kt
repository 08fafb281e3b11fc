package app.di3

import app.di.binding.SingletonBindingContext
import app.quiz.QuizAnswerRepositoryImpl
import app.quiz.cache2.QuizAnswerCache
import app.quiz.remote.QuizAnswerRemoteDataSource
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds QuizAnswerRepositoryImpl from a resolved QuizAnswerCache and QuizAnswerRemoteDataSource.
 */
internal object QuizAnswerRepositoryFactory :
	Function1<SingletonBindingContext, Any> {
	/**
	 * Kotlin evaluates arguments left to right, so the cache resolves before the remote source.
	 * Each invoke resolves both again.
	 */
	override fun invoke(scope: SingletonBindingContext): Any =

		QuizAnswerRepositoryImpl(
			scope.resolver().instance(GenericJVMTypeTokenDelegate(typeToken(QuizAnswerCacheTypeToken2().superType) as JVMTypeToken<QuizAnswerCache>, QuizAnswerCache::class.java)) as QuizAnswerCache,
			scope.resolver().instance(GenericJVMTypeTokenDelegate(typeToken(QuizAnswerRemoteDataSourceTypeToken().superType) as JVMTypeToken<QuizAnswerRemoteDataSource>, QuizAnswerRemoteDataSource::class.java)) as QuizAnswerRemoteDataSource
		)

}
