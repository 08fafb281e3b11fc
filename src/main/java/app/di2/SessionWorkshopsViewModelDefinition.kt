package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.user.usecase2.GetUserUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.BookWorkshopUseCase
import app.workshops.RemoveWorkshopUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel

/**
 * Builds SessionWorkshopsViewModel from seven dependencies. params is never read.
 */
object SessionWorkshopsViewModelDefinition : Function2<b_2, a_2, SessionWorkshopsViewModel> {
    override fun invoke(scope: b_2, params: a_2): SessionWorkshopsViewModel {
        // Lookups run in this order, which differs from the argument order below. A failing lookup
        // or cast stops the ones after it.
        val getUserUseCase = scope.b(null, GetUserUseCase::class, null) as GetUserUseCase
        val getWorkshopsWithEventsUseCase =
            scope.b(null, GetWorkshopsWithEventsUseCase::class, null) as GetWorkshopsWithEventsUseCase
        val getPurchasedWorkshopsUseCase =
            scope.b(null, GetPurchasedWorkshopsUseCase::class, null) as GetPurchasedWorkshopsUseCase
        val bookWorkshopUseCase = scope.b(null, BookWorkshopUseCase::class, null) as BookWorkshopUseCase
        val removeWorkshopUseCase = scope.b(null, RemoveWorkshopUseCase::class, null) as RemoveWorkshopUseCase
        val clearAllDataUseCase = scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase
        val analyticsTracker = scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        // The booking and removal use cases come first in the constructor, even though they are
        // resolved after the user and workshop queries. Keep this list in constructor order.
        return SessionWorkshopsViewModel(
            bookWorkshopUseCase,
            removeWorkshopUseCase,
            getUserUseCase,
            getWorkshopsWithEventsUseCase,
            getPurchasedWorkshopsUseCase,
            clearAllDataUseCase,
            analyticsTracker
        )
    }
}
