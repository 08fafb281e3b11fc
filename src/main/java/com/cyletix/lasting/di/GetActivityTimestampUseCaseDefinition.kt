/*
 * Builds a GetActivityTimestampUseCase for Koin from a PreferenceStorage taken out of the
 * resolving scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.activity.GetActivityTimestampUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No repository is involved, and resolution fails if no PreferenceStorage is registered.
 */
internal val GetActivityTimestampUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  GetActivityTimestampUseCase(
    scope.get<PreferenceStorage>()
  )
}
