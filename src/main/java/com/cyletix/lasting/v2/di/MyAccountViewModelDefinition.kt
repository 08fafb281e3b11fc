/*
 * Produces a MyAccountViewModel for Koin by resolving the user fetch, unpair, logout and analytics
 * dependencies from the scope and passing them in constructor order.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UnPairUserUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAccountViewModelDefinition : (Scope, DefinitionParameters) -> MyAccountViewModel {
  /**
   * The parameters argument is not read, so values passed at injection time have no effect on the
   * built view model.
   */
  override fun invoke(it: Scope, parameters: DefinitionParameters): MyAccountViewModel =
    MyAccountViewModel(it.get<FetchUserUseCase>(), it.get<UnPairUserUseCase>(), it.get<LogoutUseCase>(), it.get<AnalyticsTracking>())
}
