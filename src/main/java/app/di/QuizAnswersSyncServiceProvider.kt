package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.quizanswers.fetch.QuizAnswerSaver

internal object QuizAnswersSyncServiceProvider : Function2<Scope, ParametersHolder, QuizAnswerSaver> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): QuizAnswerSaver {
        // QuizAnswerSaver gets two scope-resolved arguments, typed by its constructor parameters.
        return QuizAnswerSaver(scope.get(), scope.get())
    }
}
