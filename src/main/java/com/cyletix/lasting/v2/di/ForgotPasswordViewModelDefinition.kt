/*
 * Builds a ForgotPasswordViewModel for Koin from a ForgotPasswordUseCase, a LogoutUseCase and
 * analytics tracking, each pulled from the scope on every call.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.ForgotPasswordUseCase
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal object ForgotPasswordViewModelDefinition : Function2<Scope, DefinitionParameters, ForgotPasswordViewModel> {
    /**
     * Definition parameters are not read, so the result depends only on what the scope holds, and
     * every invocation yields a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordViewModel {
        val fpuc: ForgotPasswordUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        return ForgotPasswordViewModel(fpuc, luc, tracking)
    }
}
