/*
 * Koin definition function that creates a SeriesListViewModel from a series fetcher, a clear-data
 * use case and an analytics tracker, all taken from the scope.
 */
package com.cyletix.lasting.v2.di

import app.usecase2.ClearAllDataUseCase as LogoutUseCase
import com.cyletix.lasting.domain.series.FetchSeriesUseCase
import com.cyletix.lasting.v2.scenes.main.library.vm.SeriesListViewModel
import analytics.AnalyticsTracker as AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeriesListViewModelDefinition: (Scope, DefinitionParameters) -> SeriesListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SeriesListViewModel {
        val fsuc = scope.get<FetchSeriesUseCase>()
        // Through the import aliases, this resolves ClearAllDataUseCase and the next line resolves
        // AnalyticsTracker.
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        return SeriesListViewModel(fsuc, luc, tracking)
    }
}
