package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import series.usecases.SeriesByIdUseCase
import series.usecases.SessionRecommendationsUseCase
import welterio.usecase.AddWelteRioUseCase
import welterio.usecase.FetchWelteRioUseCase

/**
 * Function2 singleton for OnboardingWebRecommendationsViewModel. It extends the shared onboarding
 * argument set with recommendations and series adding.
 */
object OnboardingWebRecommendationsViewModelFactory :
    Function2<h00.b_2, f00.a_2, OnboardingWebRecommendationsViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): OnboardingWebRecommendationsViewModel {
        // The two extra use cases come after the tracker. This is legal only because every
        // argument is named, so their position carries no meaning.
        return OnboardingWebRecommendationsViewModel(
            getUserUseCase = p1.b(null, GetUserUseCase::class, null),
            fetchWelteRioUseCase = p1.b(null, FetchWelteRioUseCase::class, null),
            seriesByIdUseCase = p1.b(null, SeriesByIdUseCase::class, null),
            sessionByIdUseCase = p1.b(null, GetSessionByIdUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null),
            sessionRecommendationsUseCase = p1.b(null, SessionRecommendationsUseCase::class, null),
            addWelteRioUseCase = p1.b(null, AddWelteRioUseCase::class, null),
        )
    }
}
