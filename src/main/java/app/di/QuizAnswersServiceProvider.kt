package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.quizanswers.fetch.SessionQuizAnswersFetch

internal object QuizAnswersServiceProvider : Function2<Scope, ParametersHolder, SessionQuizAnswersFetch> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionQuizAnswersFetch {
        // Both dependencies come from the scope; call-time parameters are not passed on.
        return SessionQuizAnswersFetch(scope.get(), scope.get())
    }
}
