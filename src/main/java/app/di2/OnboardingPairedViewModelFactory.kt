package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchWelteRioUseCase

/**
 * Function2 singleton producing OnboardingPairedViewModel. Its arguments match
 * OnboardingWebWelcomeViewModelFactory one for one.
 */
object OnboardingPairedViewModelFactory :
    Function2<h00.b_2, f00.a_2, OnboardingPairedViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): OnboardingPairedViewModel {
        // Named arguments: a renamed constructor parameter fails to compile here rather than
        // silently binding a different use case.
        return OnboardingPairedViewModel(
            getUserUseCase = p1.b(null, GetUserUseCase::class, null),
            fetchWelteRioUseCase = p1.b(null, FetchWelteRioUseCase::class, null),
            seriesByIdUseCase = p1.b(null, SeriesByIdUseCase::class, null),
            sessionByIdUseCase = p1.b(null, GetSessionByIdUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null),
        )
    }
}
