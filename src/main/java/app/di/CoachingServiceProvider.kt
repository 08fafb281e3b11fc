/*
 * Builds a MarkCoachingOpened for Koin, resolving its single constructor argument from the scope.
 */
package app.di

import app.coaching3.MarkCoachingOpened
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoachingServiceProvider : Function2<Scope, DefinitionParameters, MarkCoachingOpened> {

    /**
     * The argument's type is inferred from the constructor; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MarkCoachingOpened {
        return MarkCoachingOpened(scope.get())
    }
}
