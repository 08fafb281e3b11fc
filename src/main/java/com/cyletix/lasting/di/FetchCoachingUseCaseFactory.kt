/*
 * Produces a FetchCoachingUseCase for Koin. Its only dependency, the coaching repository, is
 * looked up in the requesting scope, and the definition parameters are not read.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.domain.coaching.FetchCoachingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchCoachingUseCaseFactory :
    Function2<Scope, DefinitionParameters, FetchCoachingUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchCoachingUseCase {
        return FetchCoachingUseCase(
            scope.get<CoachingRepository>()
        )
    }
}
