/*
 * Assembles a SplashViewModel for Koin from nine scope-resolved dependencies, first storing each
 * in a named local and then passing the locals to the constructor. Because each lookup is its own
 * statement, resolution follows statement order, not argument order.
 */
package app.di2

import app.usecase2.CheckSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.usersession.usecase.FetchUnreadComparisonIds
import app.notes.usecase.GetNotesUseCase
import domain.usecases.GetMessagesUseCase
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object SplashViewModelDef : (Scope, DefinitionParameters) -> SplashViewModel {
    override fun invoke(scope: Scope, p: DefinitionParameters): SplashViewModel {
        // Dependencies are resolved in this order, which differs from the constructor's argument order.
        val checkSession: CheckSessionUseCase = scope.get<CheckSessionUseCase>()
        val fetchUserSeries: FetchUserSeriesUseCase = scope.get<FetchUserSeriesUseCase>()
        // Resolved third, getUser is passed fourth, while fetchPartnerUserSeries, resolved fourth,
        // is passed third; every other local keeps its position.
        val getUser: GetUserUseCase = scope.get<GetUserUseCase>()
        val fetchPartnerUserSeries: FetchPartnerUserSeriesUseCase = scope.get<FetchPartnerUserSeriesUseCase>()
        val getMessages: GetMessagesUseCase = scope.get<GetMessagesUseCase>()
        val getNotes: GetNotesUseCase = scope.get<GetNotesUseCase>()
        val fetchUnreadComparisonIds: FetchUnreadComparisonIds = scope.get<FetchUnreadComparisonIds>()
        val clearAllData: ClearAllDataUseCase = scope.get<ClearAllDataUseCase>()
        val analyticsTracker: AnalyticsTracker = scope.get<AnalyticsTracker>()
        // All nine lookups have finished by here; if one throws, the lookups before it have
        // already run and no view model is returned.
        return SplashViewModel(
            checkSession,
            fetchUserSeries,
            fetchPartnerUserSeries,
            getUser,
            getMessages,
            getNotes,
            fetchUnreadComparisonIds,
            clearAllData,
            analyticsTracker,
        )
    }
}
