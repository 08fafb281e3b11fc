/*
 * Builds a ForgotPasswordUseCase for Koin from the preference storage and auth repository resolved
 * in the calling scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.auth.ForgotPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordUseCaseFactory :
    Function2<Scope, DefinitionParameters, ForgotPasswordUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordUseCase {
        // Storage comes first and the repository second, matching the constructor's positional
        // order.
        return ForgotPasswordUseCase(
            scope.get<PreferenceStorage>(),
            scope.get<AuthRepository>()
        )
    }
}
