/*
 * Builds WorkshopDetailViewModel from eleven dependencies resolved by type from the given Koin
 * scope. The six detail-specific use cases come first, then the five that WorkshopInfoViewModelDef
 * and WorkshopSectionsViewModelDef also pass, in the same order.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.workshops.BookWorkshopUseCase
import app.workshops.GetPurchasedWorkshopEventUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopByIdUseCase
import app.workshops.GetWorkshopEventByIdUseCase
import app.workshops.GetWorkshopEventUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.RemoveWorkshopUseCase
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds WorkshopDetailViewModel: the workshop and event use cases first, then the dependencies of
 * BaseWorkshopViewModel. p is unused.
 */
internal object WorkshopDetailViewModelDef : (Scope, DefinitionParameters) -> WorkshopDetailViewModel {
    /**
     * GetWorkshopEventByIdUseCase and GetWorkshopEventUseCase are separate types, as are
     * GetPurchasedWorkshopEventUseCase and GetPurchasedWorkshopsUseCase. The explicit type on each
     * get keeps them from being swapped without a compile error. p is ignored.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): WorkshopDetailViewModel =
        WorkshopDetailViewModel(
            scope.get<GetWorkshopByIdUseCase>(),
            scope.get<GetWorkshopEventByIdUseCase>(),
            scope.get<GetWorkshopEventUseCase>(),
            scope.get<GetPurchasedWorkshopEventUseCase>(),
            scope.get<BookWorkshopUseCase>(),
            scope.get<RemoveWorkshopUseCase>(),
            scope.get<GetUserUseCase>(),
            scope.get<GetWorkshopsWithEventsUseCase>(),
            scope.get<GetPurchasedWorkshopsUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
