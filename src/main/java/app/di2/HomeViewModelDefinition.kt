/*
 * Builds a HomeViewModel from 33 dependencies, all resolved from the Koin scope, and params is
 * never read. Every dependency is first fetched into a local in one pass, and the locals are then
 * passed to the constructor in the order they were fetched. The dependencies span preference
 * getters and actions plus user, purchase, message, note, series, session and workshop use cases.
 * ClearAllDataUseCase and AnalyticsTracker come last, the same closing pair that most ViewModel
 * definitions here pass.
 */
package app.di2

import analytics.AnalyticsTracker
import app.coaching3.GetCurrentCoaching
import domain.usecases.GetMessagesUseCase
import app.preferences.actions.EnableVersionSwitcher
import app.preferences.actions.GetVersionSwitcherFlag
import app.notes.usecase.GetNotesUseCase
import welterio.usecase.FetchPartnerUserSeriesUseCase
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
import welterio.usecase.FetchUserSeriesUseCase
import welterio.usecase.AddUserSeriesUseCase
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
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Has the Koin definition shape, a Function2 from Scope and DefinitionParameters to the built
 * instance, like every other object shown in this package.
 */
object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel {
        // Lookups run eagerly from top to bottom before the constructor is called. If any type
        // cannot be resolved, invoke throws at that line and no HomeViewModel is created.
        val getStoredValueW = scope.get<GetStoredValueW>()
        val getCurrentCoaching = scope.get<GetCurrentCoaching>()
        val getMessagesUseCase = scope.get<GetMessagesUseCase>()
        val getVersionSwitcherFlag = scope.get<GetVersionSwitcherFlag>()
        val enableVersionSwitcher = scope.get<EnableVersionSwitcher>()
        val getNotesUseCase = scope.get<GetNotesUseCase>()
        val fetchPartnerUserSeriesUseCase =
            scope.get<FetchPartnerUserSeriesUseCase>()
        val getBooleanFlag = scope.get<GetBooleanFlag>()
        val setFlagTrue = scope.get<SetFlagTrue>()
        val fetchUnreadComparisons = scope.get<FetchUnreadComparisons>()
        // GetUserUseCase, ValidatePurchaseUseCase, FetchFirstPurchaseInfo and SetBooleanFlag are
        // also requested, in that same order, by MainViewModelDefinition.
        val getUserUseCase = scope.get<GetUserUseCase>()
        val validatePurchaseUseCase = scope.get<ValidatePurchaseUseCase>()
        val fetchFirstPurchaseInfo = scope.get<FetchFirstPurchaseInfo>()
        val setBooleanFlag = scope.get<SetBooleanFlag>()
        val seriesByIdUseCase = scope.get<SeriesByIdUseCase>()
        val seriesListUseCase = scope.get<SeriesListUseCase>()
        val fetchNextSessionUseCase = scope.get<FetchNextSessionUseCase>()
        val fetchSessionsUseCase = scope.get<FetchSessionsUseCase>()
        // SessionQuizAnswersFetch, FetchUserSeriesUseCase and AddUserSeriesUseCase are also
        // resolved by SessionResultsViewModelDefinition.
        val sessionQuizAnswersFetch = scope.get<SessionQuizAnswersFetch>()
        val fetchUserSeriesUseCase = scope.get<FetchUserSeriesUseCase>()
        val addUserSeriesUseCase = scope.get<AddUserSeriesUseCase>()
        // The closed-date getter and the timestamp store come from the preference actions package.
        // The two workshop use cases after them are also resolved by
        // SessionWorkshopsViewModelDefinition.
        val getWorkshopClosedDate = scope.get<GetWorkshopClosedDate>()
        val storeWorkshopClosedTimestamp =
            scope.get<StoreWorkshopClosedTimestamp>()
        val getWorkshopsWithEventsUseCase =
            scope.get<GetWorkshopsWithEventsUseCase>()
        val getPurchasedWorkshopsUseCase =
            scope.get<GetPurchasedWorkshopsUseCase>()
        // GetStoredValueC through ResetState are the same six preference types, in the same order,
        // that MainViewModelDefinition passes as its eighth to thirteenth arguments.
        val getStoredValueC = scope.get<GetStoredValueC>()
        val touchCurrentDate = scope.get<TouchCurrentDate>()
        val getStoredValueQ = scope.get<GetStoredValueQ>()
        val recordCurrentDate = scope.get<RecordCurrentDate>()
        val getStoredValueO = scope.get<GetStoredValueO>()
        val resetState = scope.get<ResetState>()
        val clearAllDataUseCase = scope.get<ClearAllDataUseCase>()
        val analyticsTracker = scope.get<AnalyticsTracker>()
        // Arguments are positional, so this list must follow HomeViewModel's constructor order. It
        // mirrors the lookups above, so adding a dependency means inserting both its lookup and
        // its argument at matching spots.
        return HomeViewModel(
            getStoredValueW,
            getCurrentCoaching,
            getMessagesUseCase,
            getVersionSwitcherFlag,
            enableVersionSwitcher,
            getNotesUseCase,
            fetchPartnerUserSeriesUseCase,
            getBooleanFlag,
            setFlagTrue,
            fetchUnreadComparisons,
            getUserUseCase,
            validatePurchaseUseCase,
            fetchFirstPurchaseInfo,
            setBooleanFlag,
            seriesByIdUseCase,
            seriesListUseCase,
            fetchNextSessionUseCase,
            fetchSessionsUseCase,
            sessionQuizAnswersFetch,
            fetchUserSeriesUseCase,
            addUserSeriesUseCase,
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
