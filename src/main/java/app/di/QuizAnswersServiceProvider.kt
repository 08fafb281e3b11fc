/*
 * Builds a SessionQuizAnswersFetch for Koin from two dependencies resolved out of the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.quizanswers.fetch.SessionQuizAnswersFetch

internal object QuizAnswersServiceProvider : Function2<Scope, DefinitionParameters, SessionQuizAnswersFetch> {

    /**
     * Each scope.get() resolves separately, its type inferred from the matching constructor
     * parameter; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SessionQuizAnswersFetch {
        return SessionQuizAnswersFetch(scope.get(), scope.get())
    }
}
