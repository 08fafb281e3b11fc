package app.di2

import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import series.usecases.SeriesListUseCase

/**
 * Builds ExploreViewModel from nine dependencies taken from scope. The parameter p is never read.
 */
internal object ExploreViewModelDef : (h00.b_2, f00.a_2) -> ExploreViewModel {
    /**
     * Arguments are positional, so this list has to follow the constructor's parameter order.
     * ExploreFilterViewModelDef repeats the same nine in the same order.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): ExploreViewModel =
        ExploreViewModel(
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
