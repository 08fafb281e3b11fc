/*
 * Supplies Koin with a MomentsListViewModel built from three scope-resolved dependencies, ignoring
 * any definition parameters.
 */
package com.cyletix.lasting.v2.di

import app.usecase2.ClearAllDataUseCase as LogoutUseCase
import com.cyletix.lasting.domain.moments.FetchMomentsUseCase
import com.cyletix.lasting.v2.scenes.main.library.vm.MomentsListViewModel
import analytics.AnalyticsTracker as AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MomentsListViewModelDefinition : (Scope, DefinitionParameters) -> MomentsListViewModel {
  /**
   * Through the import aliases, LogoutUseCase here resolves app.usecase2.ClearAllDataUseCase and
   * AnalyticsTracking resolves analytics.AnalyticsTracker.
   */
  override fun invoke(it: Scope, parameters: DefinitionParameters): MomentsListViewModel =
    MomentsListViewModel(it.get<FetchMomentsUseCase>(), it.get<LogoutUseCase>(), it.get<AnalyticsTracking>())
}
