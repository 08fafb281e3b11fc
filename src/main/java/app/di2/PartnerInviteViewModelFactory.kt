/*
 * Creates a PartnerInviteViewModel from three dependencies taken by type from a Koin Scope: user,
 * clear-all-data and analytics.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object PartnerInviteViewModelFactory :
    Function2<Scope, DefinitionParameters, PartnerInviteViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PartnerInviteViewModel {
        // Each invoke runs three get calls in order and returns a new view model.
        return PartnerInviteViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>()
        )
    }
}
