/*
 * Builds a LoginViewModel for Koin by pulling each of its six dependencies out of the resolving
 * scope and passing them positionally to the constructor. No parameters supplied at injection time
 * are read.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.EmailLoginUseCase
import com.cyletix.lasting.domain.auth.FacebookLoginUseCase
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.device.UpdateDeviceUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : (Scope, DefinitionParameters) -> LoginViewModel {
  /**
   * Each it.get resolves by type alone and throws if that type has no definition reachable from
   * the scope.
   */
  override fun invoke(it: Scope, parameters: DefinitionParameters): LoginViewModel =
    LoginViewModel(it.get<EmailLoginUseCase>(), it.get<FacebookLoginUseCase>(), it.get<FetchUserSeriesUseCase>(), it.get<UpdateDeviceUseCase>(), it.get<LogoutUseCase>(), it.get<AnalyticsTracking>())
}
