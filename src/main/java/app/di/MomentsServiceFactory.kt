package app.di

import app.moments.MomentByIdFetcher
import app.parameters.ParametersHolder
import app.scope.KoinScope
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository

/**
 * Constructs a MomentByIdFetcher from the remote MomentsRepository and the MomentsLocalRepository,
 * both resolved from this scope.
 */
object MomentsServiceFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = MomentByIdFetcher(
        repository = viewStateHolder.get<MomentsRepository>(null, null),
        momentsLocalRepository = viewStateHolder.get<MomentsLocalRepository>(null, null)
    )
}
