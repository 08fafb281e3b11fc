/*
 * Builds a SettingsViewModel for Koin by resolving the user fetch, device info, Firebase token,
 * logout and analytics dependencies from the scope.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.device.GetDeviceInfoUseCase
import com.cyletix.lasting.domain.prefs.GetFirebaseTokenUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : (Scope, DefinitionParameters) -> SettingsViewModel {
  /**
   * Arguments go in constructor order and the parameters argument is unused. An unregistered type
   * throws during this call.
   */
  override fun invoke(it: Scope, parameters: DefinitionParameters): SettingsViewModel =
    SettingsViewModel(it.get<FetchUserUseCase>(), it.get<GetDeviceInfoUseCase>(), it.get<GetFirebaseTokenUseCase>(), it.get<LogoutUseCase>(), it.get<AnalyticsTracking>())
}
