/*
 * Koin definition function building a GetCurrentCoaching over the scope's CoachingRepository;
 * callers holding it as Function2 see only Any, while direct invoke calls get the concrete type.
 */
package app.di

import app.coaching3.GetCurrentCoaching
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.coaching.CoachingRepository

object CoachingServiceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = GetCurrentCoaching(
        repository = viewStateHolder.get<CoachingRepository>(null, null)
    )
}
