/*
 * Builds WorkshopSectionsViewModel from five dependencies resolved by type from the given Koin
 * scope; p is never read.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopSectionsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds WorkshopSectionsViewModel from the dependencies of BaseWorkshopViewModel. p is unused.
 */
internal object WorkshopSectionsViewModelDef : (Scope, DefinitionParameters) -> WorkshopSectionsViewModel {
    /**
     * This is the same list and order as WorkshopInfoViewModelDef, but nothing is shared between
     * the two, so a change to either constructor must be made in its own definition.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): WorkshopSectionsViewModel =
        WorkshopSectionsViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<GetWorkshopsWithEventsUseCase>(),
            scope.get<GetPurchasedWorkshopsUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
