/*
 * Creates a SeriesDetailViewModel for Koin, the widest of these definitions. invoke resolves ten
 * dependencies spanning user, series, session, user-series and user-session use cases plus logout
 * and analytics, and passes them in constructor order.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.series.FetchSeriesByIdUseCase
import com.cyletix.lasting.domain.session.FetchSessionByIdUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user_series.AddUserSeriesUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.domain.user_series.RemoveUserSeriesUseCase
import com.cyletix.lasting.domain.user_session.FetchUserSessionByIdUseCase
import com.cyletix.lasting.domain.user_session.MarkUserSessionStartedUseCase
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing the function type lets Koin call this object like a definition lambda, with the
 * current scope and parameters.
 */
internal object SeriesDetailViewModelDefinition : (Scope, DefinitionParameters) -> SeriesDetailViewModel {
  /**
   * Definition parameters are ignored. Reordering the constructor's parameters requires matching
   * changes here.
   */
  override fun invoke(it: Scope, parameters: DefinitionParameters): SeriesDetailViewModel =
    SeriesDetailViewModel(it.get<FetchUserUseCase>(), it.get<FetchSeriesByIdUseCase>(), it.get<FetchUserSeriesUseCase>(), it.get<FetchSessionByIdUseCase>(), it.get<AddUserSeriesUseCase>(), it.get<RemoveUserSeriesUseCase>(), it.get<FetchUserSessionByIdUseCase>(), it.get<MarkUserSessionStartedUseCase>(), it.get<LogoutUseCase>(), it.get<AnalyticsTracking>())
}
