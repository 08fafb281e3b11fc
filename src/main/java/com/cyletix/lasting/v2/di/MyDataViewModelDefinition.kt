/*
 * Builds a MyDataViewModel for Koin by resolving user fetching, user data export, logout and
 * analytics tracking from the scope, then passing them positionally.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.ExportUserDataUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal object MyDataViewModelDefinition : Function2<Scope, DefinitionParameters, MyDataViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyDataViewModel {
        // The declared local types decide which definition scope.get() looks up, and without an
        // annotation the generic call has no type to resolve.
        val fuuc: FetchUserUseCase = scope.get()
        val euduc: ExportUserDataUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        return MyDataViewModel(fuuc, euduc, luc, tracking)
    }
}
