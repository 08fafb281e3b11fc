/*
 * Builds a TrackingViewModel from just ClearAllDataUseCase and AnalyticsTracker. Every other
 * ViewModel definition here, apart from the empty activity-feed one, passes this same pair last.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.common.vm.TrackingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TrackingViewModelDefinition : Function2<Scope, DefinitionParameters, TrackingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TrackingViewModel {
        return TrackingViewModel(
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
