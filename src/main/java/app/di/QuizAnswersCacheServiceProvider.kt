package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.quizanswers.fetch.SessionComparisonAnswersFetch

internal object QuizAnswersCacheServiceProvider : Function2<Scope, ParametersHolder, SessionComparisonAnswersFetch> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionComparisonAnswersFetch {
        // SessionComparisonAnswersFetch takes two scope lookups, resolved left to right by
        // parameter type.
        return SessionComparisonAnswersFetch(scope.get(), scope.get())
    }
}
