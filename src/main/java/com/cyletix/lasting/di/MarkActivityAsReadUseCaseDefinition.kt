/*
 * Builds a MarkActivityAsReadUseCase for Koin from the ActivityRepository resolved from the
 * calling scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.activity.ActivityRepository
import com.cyletix.lasting.domain.activity.MarkActivityAsReadUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored, so the activity to mark is not fixed when the use case is
 * built.
 */
internal val MarkActivityAsReadUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  MarkActivityAsReadUseCase(
    scope.get<ActivityRepository>(),
  )
}
