/*
 * Builds an ActivityFeedViewModel for Koin. The object is itself a function from a scope and its
 * definition parameters to the view model, so it can be passed wherever Koin expects a definition
 * lambda. It resolves seven dependencies from the given scope and passes them to the constructor.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.activity.FetchActivitiesUseCase
import com.cyletix.lasting.domain.activity.MarkActivityAsReadUseCase
import com.cyletix.lasting.domain.activity.SaveActivityTimestampUseCase
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.messages.FetchMessagesUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityFeedViewModelDefinition: (Scope, DefinitionParameters) -> ActivityFeedViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ActivityFeedViewModel {
        // Each get throws if the scope has no definition for the type, so a missing binding
        // surfaces when the view model is first requested.
        val fuuc = scope.get<FetchUserUseCase>()
        val fauc = scope.get<FetchActivitiesUseCase>()
        val maaruc = scope.get<MarkActivityAsReadUseCase>()
        val satuc = scope.get<SaveActivityTimestampUseCase>()
        val fmuc = scope.get<FetchMessagesUseCase>()
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        // The constructor takes arguments by position, so fmuc comes before satuc here although
        // they are fetched the other way round.
        return ActivityFeedViewModel(fuuc, fauc, maaruc, fmuc, satuc, luc, tracking)
    }
}
