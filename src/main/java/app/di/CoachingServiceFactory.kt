package app.di

import app.coaching3.GetCurrentCoaching
import app.parameters.ParametersHolder
import app.scope.KoinScope
import com.cyletix.lasting.data.coaching.CoachingRepository

/**
 * Constructs a GetCurrentCoaching use case around the CoachingRepository that this scope resolves.
 */
object CoachingServiceFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = GetCurrentCoaching(
        repository = viewStateHolder.get<CoachingRepository>(null, null)
    )
}
