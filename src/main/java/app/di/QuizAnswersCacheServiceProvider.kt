/*
 * Builds a SessionComparisonAnswersFetch for Koin from two dependencies resolved out of the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.quizanswers.fetch.SessionComparisonAnswersFetch

internal object QuizAnswersCacheServiceProvider : Function2<Scope, DefinitionParameters, SessionComparisonAnswersFetch> {

    /**
     * Each scope.get() resolves separately, its type inferred from the matching constructor
     * parameter; definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SessionComparisonAnswersFetch {
        return SessionComparisonAnswersFetch(scope.get(), scope.get())
    }
}
