/*
 * Builds a SessionWorkshopsViewModel from seven dependencies resolved in the scope. Params is
 * ignored, and the object is internal to its module.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.BookWorkshopUseCase
import app.workshops.RemoveWorkshopUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object SessionWorkshopsViewModelDefinition : Function2<Scope, DefinitionParameters, SessionWorkshopsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SessionWorkshopsViewModel {
        // Lookups run in this order, but the constructor receives the book and remove use cases
        // first. It is therefore the argument list below, not this sequence, that must track the
        // constructor's parameter order.
        val getUserUseCase = scope.get<GetUserUseCase>()
        val getWorkshopsWithEventsUseCase =
            scope.get<GetWorkshopsWithEventsUseCase>()
        val getPurchasedWorkshopsUseCase =
            scope.get<GetPurchasedWorkshopsUseCase>()
        val bookWorkshopUseCase = scope.get<BookWorkshopUseCase>()
        val removeWorkshopUseCase = scope.get<RemoveWorkshopUseCase>()
        val clearAllDataUseCase = scope.get<ClearAllDataUseCase>()
        val analyticsTracker = scope.get<AnalyticsTracker>()
        // Booking and removal come first here, then the user getter and the two workshop queries
        // that HomeViewModelDefinition also resolves, then the clear-data and analytics pair.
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
