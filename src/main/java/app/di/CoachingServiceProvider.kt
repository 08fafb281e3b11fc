package app.di

import app.coaching3.MarkCoachingOpened
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object CoachingServiceProvider : Function2<Scope, ParametersHolder, MarkCoachingOpened> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MarkCoachingOpened {
        // Single dependency resolved by type; parametersHolder is not used here.
        return MarkCoachingOpened(scope.get())
    }
}
