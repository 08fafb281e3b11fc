package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchWelteRioUseCase

/**
 * Function2 singleton: the object itself serves as the factory function, so there is no per-call
 * state.
 */
object OnboardingWebWelcomeViewModelFactory :
    Function2<h00.b_2, f00.a_2, OnboardingWebWelcomeViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): OnboardingWebWelcomeViewModel {
        // Takes the same six arguments as OnboardingPairedViewModelFactory and
        // OnboardingPartnerInviteViewModelFactory. GetSessionByIdUseCase goes to the parameter
        // named sessionByIdUseCase.
        return OnboardingWebWelcomeViewModel(
            getUserUseCase = p1.b(null, GetUserUseCase::class, null),
            fetchWelteRioUseCase = p1.b(null, FetchWelteRioUseCase::class, null),
            seriesByIdUseCase = p1.b(null, SeriesByIdUseCase::class, null),
            sessionByIdUseCase = p1.b(null, GetSessionByIdUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null),
        )
    }
}
