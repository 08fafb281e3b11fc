/*
 * Supplies Koin with an IsUserLoggedInUseCase that depends only on the PreferenceStorage found in
 * the resolving scope, so no repository has to be available to build it.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.auth.IsUserLoggedInUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsUserLoggedInUseCaseFactory :
    Function2<Scope, DefinitionParameters, IsUserLoggedInUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsUserLoggedInUseCase {
        return IsUserLoggedInUseCase(
            scope.get<PreferenceStorage>()
        )
    }
}
