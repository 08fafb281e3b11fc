/*
 * Builds a SaveActivityTimestampUseCase for Koin from a PreferenceStorage resolved out of the
 * given scope; the definition parameters are never read.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.activity.SaveActivityTimestampUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveActivityTimestampUseCaseFactory : (Scope, DefinitionParameters) -> SaveActivityTimestampUseCase {
  
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveActivityTimestampUseCase {
    // Null qualifier and null parameters ask the scope for the default, unqualified
    // PreferenceStorage definition; Koin throws if none is registered.
    val _preferenceStorage: PreferenceStorage = scope.get(null, null)
    return SaveActivityTimestampUseCase(_preferenceStorage)
  }
}
