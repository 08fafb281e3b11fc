/*
 * Supplies Koin with a LibraryViewModel built from the scope. It pulls in the series, moments and
 * reminders fetchers, a clear-data use case and an analytics tracker.
 */
package com.cyletix.lasting.v2.di

import app.usecase2.ClearAllDataUseCase as LogoutUseCase
import com.cyletix.lasting.domain.moments.FetchMomentsUseCase
import com.cyletix.lasting.domain.reminders.FetchRemindersUseCase
import com.cyletix.lasting.domain.series.FetchSeriesUseCase
import com.cyletix.lasting.v2.scenes.main.library.vm.LibraryViewModel
import analytics.AnalyticsTracker as AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LibraryViewModelDefinition: (Scope, DefinitionParameters) -> LibraryViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): LibraryViewModel {
        val fsuc = scope.get<FetchSeriesUseCase>()
        val fmuc = scope.get<FetchMomentsUseCase>()
        val fruc = scope.get<FetchRemindersUseCase>()
        // LogoutUseCase is an import alias for app.usecase2.ClearAllDataUseCase, and
        // AnalyticsTracking is an alias for analytics.AnalyticsTracker. Koin therefore looks up
        // those types, because aliases exist only at compile time.
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        return LibraryViewModel(fsuc, fmuc, fruc, luc, tracking)
    }
}
