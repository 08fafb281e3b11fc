package app.di2

import app.moments.MomentByIdFetcher
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel

/**
 * Builds MomentDetailViewModel. p is unused.
 */
internal object MomentDetailViewModelDef : (h00.b_2, f00.a_2) -> MomentDetailViewModel {
    /**
     * GetUserSessionById and MarkUserSessionStarted follow the fetcher in the same order as in the
     * Explore view models. ClearAllDataUseCase and AnalyticsTracker come last.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): MomentDetailViewModel =
        MomentDetailViewModel(
            scope.b(null, MomentByIdFetcher::class, null),
            scope.b(null, GetUserSessionById::class, null),
            scope.b(null, MarkUserSessionStarted::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
