/*
 * Builds a QuizAnswersCache for Koin from its no-argument constructor.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.quiz.cache.QuizAnswersCache

internal object TimeSourceProvider : Function2<Scope, DefinitionParameters, QuizAnswersCache> {

    /**
     * Scope and parameters are unused, so every call returns a new instance.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): QuizAnswersCache {
        return QuizAnswersCache()
    }
}
