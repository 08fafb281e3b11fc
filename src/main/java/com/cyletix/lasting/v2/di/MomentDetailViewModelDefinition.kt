/*
 * Creates a MomentDetailViewModel for Koin: invoke resolves five collaborators from the given
 * scope, in constructor order, and ignores the definition parameters.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.moments.FetchMomentByIdUseCase
import com.cyletix.lasting.domain.user_session.FetchUserSessionByIdUseCase
import com.cyletix.lasting.domain.user_session.MarkUserSessionStartedUseCase
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MomentDetailViewModelDefinition : (Scope, DefinitionParameters) -> MomentDetailViewModel {
  /**
   * Arguments are positional, so adding or reordering constructor parameters means updating this
   * call. A type missing from the Koin graph fails here, when the view model is resolved.
   */
  override fun invoke(it: Scope, parameters: DefinitionParameters): MomentDetailViewModel =
    MomentDetailViewModel(it.get<FetchMomentByIdUseCase>(), it.get<FetchUserSessionByIdUseCase>(), it.get<MarkUserSessionStartedUseCase>(), it.get<LogoutUseCase>(), it.get<AnalyticsTracking>())
}
