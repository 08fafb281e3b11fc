package app.di2

import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel
import series.usecases.SeriesListUseCase

/**
 * Takes exactly the dependency list of ExploreViewModelDef, in the same order. A change to one
 * constructor does not carry over to the other.
 */
internal object ExploreFilterViewModelDef : (h00.b_2, f00.a_2) -> ExploreFilterViewModel {
    /**
     * Nine positional arguments. Their order must match ExploreFilterViewModel's parameters.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): ExploreFilterViewModel =
        ExploreFilterViewModel(
            scope.b(null, GetUserUseCase::class, null),
            scope.b(null, SeriesListUseCase::class, null),
            scope.b(null, GetWorkshopsWithEventsUseCase::class, null),
            scope.b(null, GetPurchasedWorkshopsUseCase::class, null),
            scope.b(null, GetSessionByIdUseCase::class, null),
            scope.b(null, GetUserSessionById::class, null),
            scope.b(null, MarkUserSessionStarted::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
