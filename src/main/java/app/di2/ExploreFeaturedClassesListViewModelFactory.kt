package app.di2

import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel

/**
 * Function2 singleton producing ExploreFeaturedClassesListViewModel. Its arguments mirror
 * ExploreMyClassesListViewModelFactory exactly.
 */
object ExploreFeaturedClassesListViewModelFactory :
    Function2<h00.b_2, f00.a_2, ExploreFeaturedClassesListViewModel> {
    override fun invoke(
        p1: h00.b_2,
        p2: f00.a_2
    ): ExploreFeaturedClassesListViewModel {
        // Builds a fresh view model per invoke. The five dependencies are each requested from p1.b
        // by class literal, with null in the other two arguments.
        return ExploreFeaturedClassesListViewModel(
            getUserUseCase = p1.b(null, GetUserUseCase::class, null),
            getWorkshopsWithEventsUseCase = p1.b(null, GetWorkshopsWithEventsUseCase::class, null),
            getPurchasedWorkshopsUseCase = p1.b(null, GetPurchasedWorkshopsUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null),
        )
    }
}
