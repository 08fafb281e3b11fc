package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchWelteRioUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Function2 singleton for OnboardingPartnerInviteViewModel, distinct from
 * PartnerInviteViewModelFactory, which takes only three dependencies.
 */
object OnboardingPartnerInviteViewModelFactory :
    Function2<Scope, DefinitionParameters, OnboardingPartnerInviteViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OnboardingPartnerInviteViewModel {
        // The same six named arguments as the other onboarding factories. GetSessionByIdUseCase is
        // bound to the parameter sessionByIdUseCase.
        return OnboardingPartnerInviteViewModel(
            getUserUseCase = p1.get<GetUserUseCase>(),
            fetchWelteRioUseCase = p1.get<FetchWelteRioUseCase>(),
            seriesByIdUseCase = p1.get<SeriesByIdUseCase>(),
            sessionByIdUseCase = p1.get<GetSessionByIdUseCase>(),
            clearAllDataUseCase = p1.get<ClearAllDataUseCase>(),
            tracker = p1.get<AnalyticsTracker>(),
        )
    }
}
