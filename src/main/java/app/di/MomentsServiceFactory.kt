/*
 * Koin definition function wiring a MomentByIdFetcher with the scope's MomentsRepository and
 * MomentsLocalRepository; it needs the same two types as MomentsListFetcher, so both are built
 * from whatever the scope provides for them.
 */
package app.di

import app.moments.MomentByIdFetcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository

object MomentsServiceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = MomentByIdFetcher(
        repository = viewStateHolder.get<MomentsRepository>(null, null),
        localRepository = viewStateHolder.get<MomentsLocalRepository>(null, null)
    )
}
