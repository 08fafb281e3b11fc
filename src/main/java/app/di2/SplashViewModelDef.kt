package app.di2

import app.usecase2.CheckSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.usersession.usecase.FetchUnreadComparisonIds
import app.notes.usecase.GetNotesUseCase
import domain.usecases.GetMessagesUseCase
import welterio.usecase.FetchPartnerWelteRioUseCase
import welterio.usecase.FetchWelteRioUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel

/**
 * The only definition here that resolves into locals before constructing.
 */
internal object SplashViewModelDef : (h00.b_2, f00.a_2) -> SplashViewModel {
    override fun invoke(scope: h00.b_2, p: f00.a_2): SplashViewModel {
        // Dependencies are resolved in this order, which differs from the constructor's argument order.
        val checkSession: CheckSessionUseCase = scope.b(null, CheckSessionUseCase::class, null)
        // Comes second here but third in the constructor call.
        val fetchWelteRio: FetchWelteRioUseCase = scope.b(null, FetchWelteRioUseCase::class, null)
        // Resolved before fetchPartnerWelteRio but passed after it. Inlining these calls into
        // the constructor would swap the two lookups.
        val getUser: GetUserUseCase = scope.b(null, GetUserUseCase::class, null)
        // Passed as the third argument, ahead of getUser.
        val fetchPartnerWelteRio: FetchPartnerWelteRioUseCase = scope.b(null, FetchPartnerWelteRioUseCase::class, null)
        val getMessages: GetMessagesUseCase = scope.b(null, GetMessagesUseCase::class, null)
        val getNotes: GetNotesUseCase = scope.b(null, GetNotesUseCase::class, null)
        val fetchUnreadComparisonIds: FetchUnreadComparisonIds = scope.b(null, FetchUnreadComparisonIds::class, null)
        val clearAllData: ClearAllDataUseCase = scope.b(null, ClearAllDataUseCase::class, null)
        val analyticsTracker: AnalyticsTracker = scope.b(null, AnalyticsTracker::class, null)
        // Argument order is the constructor's: fetchWelteRio, then fetchPartnerWelteRio, then
        // getUser. LoginViewModel takes the two series use cases the other way round.
        return SplashViewModel(
            checkSession,
            fetchWelteRio,
            fetchPartnerWelteRio,
            getUser,
            getMessages,
            getNotes,
            fetchUnreadComparisonIds,
            clearAllData,
            analyticsTracker,
        )
    }
}
