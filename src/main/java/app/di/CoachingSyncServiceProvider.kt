/*
 * Builds a SaveCoachingAnswers for Koin, resolving its single constructor argument from the scope.
 */
package app.di

import app.coaching3.SaveCoachingAnswers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoachingSyncServiceProvider : Function2<Scope, DefinitionParameters, SaveCoachingAnswers> {

    /**
     * The argument's type is inferred from the constructor; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SaveCoachingAnswers {
        return SaveCoachingAnswers(scope.get())
    }
}
