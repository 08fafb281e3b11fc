/*
 * Constructs a ResetPasswordViewModel for Koin from four scope-resolved dependencies, with
 * IsUserLoggedInUseCase alongside ForgotPasswordUseCase, logout and analytics.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.ForgotPasswordUseCase
import com.cyletix.lasting.domain.auth.IsUserLoggedInUseCase
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.ResetPasswordViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetPasswordViewModelDefinition : (Scope, DefinitionParameters) -> ResetPasswordViewModel {
  /**
   * Nothing from parameters is used. Each it.get resolves by type alone, so every one of these
   * four types needs a definition in the scope.
   */
  override fun invoke(it: Scope, parameters: DefinitionParameters): ResetPasswordViewModel =
    ResetPasswordViewModel(it.get<ForgotPasswordUseCase>(), it.get<IsUserLoggedInUseCase>(), it.get<LogoutUseCase>(), it.get<AnalyticsTracking>())
}
