/*
 * Builds an OnboardingWebWorkshopsViewModel from ten dependencies resolved by type from a Koin
 * Scope. These are the six shared onboarding types plus four workshop types for listing, purchased
 * items, booking and removal, and each invoke constructs a new instance.
 */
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
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object OnboardingWebWorkshopsViewModelFactory :
    Function2<Scope, DefinitionParameters, OnboardingWebWorkshopsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OnboardingWebWorkshopsViewModel {
        // bookWorkshopEventUseCase receives a BookWorkshopUseCase, and removeWorkshopEventUseCase
        // receives a RemoveWorkshopUseCase. The names and types differ, and only the type argument
        // selects the scope binding. Any workshop type missing from the scope fails here after the
        // six earlier lookups have already run.
        return OnboardingWebWorkshopsViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            fetchUserSeriesUseCase = p1.get<FetchUserSeriesUseCase>(),
            fetchSeriesByIdUseCase = p1.get<SeriesByIdUseCase>(),
            fetchSessionByIdUseCase = p1.get<GetSessionByIdUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
            fetchWorkshopsWithEventsUseCase = p1.get<GetWorkshopsWithEventsUseCase>(),
            fetchPurchasedWorkshopsUseCase = p1.get<GetPurchasedWorkshopsUseCase>(),
            bookWorkshopEventUseCase = p1.get<BookWorkshopUseCase>(),
            removeWorkshopEventUseCase = p1.get<RemoveWorkshopUseCase>(),
        )
    }
}
