/*
 * Builds a QuizAnswerSaver for Koin from two dependencies resolved out of the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.quizanswers.fetch.QuizAnswerSaver

internal object QuizAnswersSyncServiceProvider : Function2<Scope, DefinitionParameters, QuizAnswerSaver> {

    /**
     * Each scope.get() resolves separately, its type inferred from the matching constructor
     * parameter; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): QuizAnswerSaver {
        return QuizAnswerSaver(scope.get(), scope.get())
    }
}
