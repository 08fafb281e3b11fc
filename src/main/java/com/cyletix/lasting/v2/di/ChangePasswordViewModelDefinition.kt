/*
 * Builds a ChangePasswordViewModel for Koin by resolving four dependencies from the given scope
 * and passing them positionally to its constructor.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.auth.ResetPasswordUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal object ChangePasswordViewModelDefinition : Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {
    /**
     * The parameters argument is never read, so values supplied at injection time have no effect,
     * and every call returns a new view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangePasswordViewModel {
        val fuuc: FetchUserUseCase = scope.get()
        val rpuc: ResetPasswordUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        return ChangePasswordViewModel(fuuc, rpuc, luc, tracking)
    }
}
