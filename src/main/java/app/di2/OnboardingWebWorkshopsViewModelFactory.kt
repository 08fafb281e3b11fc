package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import app.workshops.BookWorkshopUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.RemoveWorkshopUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchWelteRioUseCase

/**
 * Function2 singleton with the widest onboarding argument list: the shared six plus four workshop
 * use cases.
 */
object OnboardingWebWorkshopsViewModelFactory :
    Function2<h00.b_2, f00.a_2, OnboardingWebWorkshopsViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): OnboardingWebWorkshopsViewModel {
        // The workshop use cases cover listing with events, reading purchases, booking and
        // removing. Named arguments keep this list independent of constructor order, but a
        // parameter without a default must still appear.
        return OnboardingWebWorkshopsViewModel(
            getUserUseCase = p1.b(null, GetUserUseCase::class, null),
            fetchWelteRioUseCase = p1.b(null, FetchWelteRioUseCase::class, null),
            seriesByIdUseCase = p1.b(null, SeriesByIdUseCase::class, null),
            sessionByIdUseCase = p1.b(null, GetSessionByIdUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null),
            getWorkshopsWithEventsUseCase = p1.b(null, GetWorkshopsWithEventsUseCase::class, null),
            getPurchasedWorkshopsUseCase = p1.b(null, GetPurchasedWorkshopsUseCase::class, null),
            bookWorkshopUseCase = p1.b(null, BookWorkshopUseCase::class, null),
            removeWorkshopUseCase = p1.b(null, RemoveWorkshopUseCase::class, null),
        )
    }
}
