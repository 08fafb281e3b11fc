package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.coaching3.GetCurrentCoaching
import domain.usecases.GetMessagesUseCase
import app.preferences.actions.EnableVersionSwitcher
import app.preferences.actions.GetVersionSwitcherFlag
import app.notes.usecase.GetNotesUseCase
import welterio.usecase.FetchPartnerWelteRioUseCase
import app.preferences.actions.GetBooleanFlag
import app.preferences.actions.SetFlagTrue
import app.usersession.usecase.FetchUnreadComparisons
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import series.usecases.SeriesListUseCase
import series.usecases.SeriesByIdUseCase
import app.session.usecase.FetchNextSessionUseCase
import app.session.usecase.FetchSessionsUseCase
import app.quizanswers.fetch.SessionQuizAnswersFetch
import welterio.usecase.FetchWelteRioUseCase
import welterio.usecase.AddWelteRioUseCase
import app.preferences.actions.GetWorkshopClosedDate
import app.preferences.actions.StoreWorkshopClosedTimestamp
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.TouchCurrentDate
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.ResetState
import app.usecase2.ClearAllDataUseCase
import app.preferences.actions.GetStoredValueW
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel

/**
 * Builds HomeViewModel from thirty-three dependencies. params is never read.
 */
object HomeViewModelDefinition : Function2<b_2, a_2, HomeViewModel> {
    override fun invoke(scope: b_2, params: a_2): HomeViewModel {
        // Each dependency is resolved into a local first, in this order. A failing lookup or cast
        // stops construction before any later lookup runs. Each cast throws if scope yields an
        // object of another type.
        val getStoredValueW = scope.b(null, GetStoredValueW::class, null) as GetStoredValueW
        val getCurrentCoaching = scope.b(null, GetCurrentCoaching::class, null) as GetCurrentCoaching
        val getMessagesUseCase = scope.b(null, GetMessagesUseCase::class, null) as GetMessagesUseCase
        // Resolved before enableVersionSwitcher but passed after it. The argument list below
        // decides which constructor slot each value fills, not this resolution order.
        val getVersionSwitcherFlag = scope.b(null, GetVersionSwitcherFlag::class, null) as GetVersionSwitcherFlag
        val enableVersionSwitcher = scope.b(null, EnableVersionSwitcher::class, null) as EnableVersionSwitcher
        val getNotesUseCase = scope.b(null, GetNotesUseCase::class, null) as GetNotesUseCase
        val fetchPartnerWelteRioUseCase =
            scope.b(null, FetchPartnerWelteRioUseCase::class, null) as FetchPartnerWelteRioUseCase
        val getBooleanFlag = scope.b(null, GetBooleanFlag::class, null) as GetBooleanFlag
        val setFlagTrue = scope.b(null, SetFlagTrue::class, null) as SetFlagTrue
        val fetchUnreadComparisons = scope.b(null, FetchUnreadComparisons::class, null) as FetchUnreadComparisons
        val getUserUseCase = scope.b(null, GetUserUseCase::class, null) as GetUserUseCase
        val validatePurchaseUseCase = scope.b(null, ValidatePurchaseUseCase::class, null) as ValidatePurchaseUseCase
        val fetchFirstPurchaseInfo = scope.b(null, FetchFirstPurchaseInfo::class, null) as FetchFirstPurchaseInfo
        val setBooleanFlag = scope.b(null, SetBooleanFlag::class, null) as SetBooleanFlag
        // Resolved before seriesListUseCase yet passed second of the pair. Reordering these locals
        // changes only the lookup order, not what the view model receives.
        val seriesByIdUseCase = scope.b(null, SeriesByIdUseCase::class, null) as SeriesByIdUseCase
        val seriesListUseCase = scope.b(null, SeriesListUseCase::class, null) as SeriesListUseCase
        val fetchNextSessionUseCase = scope.b(null, FetchNextSessionUseCase::class, null) as FetchNextSessionUseCase
        val fetchSessionsUseCase = scope.b(null, FetchSessionsUseCase::class, null) as FetchSessionsUseCase
        val sessionQuizAnswersFetch = scope.b(null, SessionQuizAnswersFetch::class, null) as SessionQuizAnswersFetch
        val fetchWelteRioUseCase = scope.b(null, FetchWelteRioUseCase::class, null) as FetchWelteRioUseCase
        val addWelteRioUseCase = scope.b(null, AddWelteRioUseCase::class, null) as AddWelteRioUseCase
        val getWorkshopClosedDate = scope.b(null, GetWorkshopClosedDate::class, null) as GetWorkshopClosedDate
        val storeWorkshopClosedTimestamp =
            scope.b(null, StoreWorkshopClosedTimestamp::class, null) as StoreWorkshopClosedTimestamp
        val getWorkshopsWithEventsUseCase =
            scope.b(null, GetWorkshopsWithEventsUseCase::class, null) as GetWorkshopsWithEventsUseCase
        val getPurchasedWorkshopsUseCase =
            scope.b(null, GetPurchasedWorkshopsUseCase::class, null) as GetPurchasedWorkshopsUseCase
        val getStoredValueC = scope.b(null, GetStoredValueC::class, null) as GetStoredValueC
        val touchCurrentDate = scope.b(null, TouchCurrentDate::class, null) as TouchCurrentDate
        val getStoredValueQ = scope.b(null, GetStoredValueQ::class, null) as GetStoredValueQ
        val recordCurrentDate = scope.b(null, RecordCurrentDate::class, null) as RecordCurrentDate
        val getStoredValueO = scope.b(null, GetStoredValueO::class, null) as GetStoredValueO
        val resetState = scope.b(null, ResetState::class, null) as ResetState
        val clearAllDataUseCase = scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase
        val analyticsTracker = scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        // Arguments are positional and follow the HomeViewModel constructor. A new dependency goes
        // here at its constructor position, while its local above may be resolved anywhere.
        return HomeViewModel(
            getStoredValueW,
            getCurrentCoaching,
            getMessagesUseCase,
            enableVersionSwitcher,
            getVersionSwitcherFlag,
            getNotesUseCase,
            fetchPartnerWelteRioUseCase,
            getBooleanFlag,
            setFlagTrue,
            fetchUnreadComparisons,
            getUserUseCase,
            validatePurchaseUseCase,
            fetchFirstPurchaseInfo,
            setBooleanFlag,
            seriesListUseCase,
            seriesByIdUseCase,
            fetchNextSessionUseCase,
            fetchSessionsUseCase,
            sessionQuizAnswersFetch,
            fetchWelteRioUseCase,
            addWelteRioUseCase,
            getWorkshopClosedDate,
            storeWorkshopClosedTimestamp,
            getWorkshopsWithEventsUseCase,
            getPurchasedWorkshopsUseCase,
            getStoredValueC,
            touchCurrentDate,
            getStoredValueQ,
            recordCurrentDate,
            getStoredValueO,
            resetState,
            clearAllDataUseCase,
            analyticsTracker
        )
    }
}
