package app.di2

import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel

/**
 * Function2 singleton producing ExploreMyClassesListViewModel. Its body matches
 * ExploreFeaturedClassesListViewModelFactory apart from the type it builds.
 */
object ExploreMyClassesListViewModelFactory :
    Function2<h00.b_2, f00.a_2, ExploreMyClassesListViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): ExploreMyClassesListViewModel {
        // A new instance on each call. Each dependency is requested from p1.b by its class
        // literal, with null in the other two arguments.
        return ExploreMyClassesListViewModel(
            getUserUseCase = p1.b(null, GetUserUseCase::class, null),
            getWorkshopsWithEventsUseCase = p1.b(null, GetWorkshopsWithEventsUseCase::class, null),
            getPurchasedWorkshopsUseCase = p1.b(null, GetPurchasedWorkshopsUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null),
        )
    }
}
