/*
 * Creates an OnboardingPartnerInviteViewModel from a Koin Scope. It requests the same six types as
 * the paired, web-welcome and web-workshops onboarding factories, and each invoke builds a new
 * instance.
 */
package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object OnboardingPartnerInviteViewModelFactory :
    Function2<Scope, DefinitionParameters, OnboardingPartnerInviteViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OnboardingPartnerInviteViewModel {
        // fetchSeriesByIdUseCase and fetchSessionByIdUseCase are filled from SeriesByIdUseCase and
        // GetSessionByIdUseCase. The scope matches these by type, not by the argument names.
        return OnboardingPartnerInviteViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            fetchUserSeriesUseCase = p1.get<FetchUserSeriesUseCase>(),
            fetchSeriesByIdUseCase = p1.get<SeriesByIdUseCase>(),
            fetchSessionByIdUseCase = p1.get<GetSessionByIdUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
        )
    }
}
