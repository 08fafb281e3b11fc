package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.EvbeBexSettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds EvbeBexSettingsViewModel from three dependencies. params is never read.
 */
object EvbeBexSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, EvbeBexSettingsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EvbeBexSettingsViewModel {
        // Arguments are positional in constructor order, and each cast throws on a mismatched
        // type.
        return EvbeBexSettingsViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
