package app.di

import app.coaching3.SaveCoachingAnswers
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object CoachingSyncServiceProvider : Function2<Scope, ParametersHolder, SaveCoachingAnswers> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveCoachingAnswers {
        // SaveCoachingAnswers gets its only dependency from the scope, resolved by type.
        return SaveCoachingAnswers(scope.get())
    }
}
