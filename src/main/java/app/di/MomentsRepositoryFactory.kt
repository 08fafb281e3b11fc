package app.di

import app.moments.MomentsListFetcher
import app.parameters.ParametersHolder
import app.scope.KoinScope
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository

/**
 * Constructs a MomentsListFetcher from the remote MomentsRepository and the
 * MomentsLocalRepository, both resolved from this scope.
 */
object MomentsRepositoryFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = MomentsListFetcher(
        repository = viewStateHolder.get<MomentsRepository>(null, null),
        momentsLocalRepository = viewStateHolder.get<MomentsLocalRepository>(null, null)
    )
}
