package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.quiz.cache.QuizAnswersCache

internal object TimeSourceProvider : Function2<Scope, ParametersHolder, QuizAnswersCache> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): QuizAnswersCache {
        // Returns a fresh QuizAnswersCache each call; nothing comes from the scope.
        return QuizAnswersCache()
    }
}
