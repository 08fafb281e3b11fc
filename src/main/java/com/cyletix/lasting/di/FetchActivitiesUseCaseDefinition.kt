/*
 * Builds a FetchActivitiesUseCase for Koin from both activity repositories, each resolved from the
 * scope doing the lookup.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.activity.ActivityLocalRepository
import com.cyletix.lasting.data.activity.ActivityRepository
import com.cyletix.lasting.domain.activity.FetchActivitiesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Arguments go in constructor order, the ActivityRepository before the ActivityLocalRepository,
 * and definition parameters are ignored.
 */
internal val FetchActivitiesUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  FetchActivitiesUseCase(
    scope.get<ActivityRepository>(),
    scope.get<ActivityLocalRepository>()
  )
}
