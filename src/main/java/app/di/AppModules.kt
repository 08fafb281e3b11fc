/*
 * Registers the app's use cases and actions with Koin so callers can obtain them by type. Every
 * entry in the one module built here is a factory, so each request builds a new instance and
 * nothing is shared between requests at this level. Each constructor argument comes from a get()
 * call that Koin resolves by the parameter's type when the instance is created, not when the
 * module is declared. So the order of registrations here does not matter, but every type a get()
 * asks for must have a definition in a loaded module by that time.
 */
package app.di

import app.coaching3.GetCompletedCoachingCount
import app.coaching3.GetCurrentCoaching
import app.coaching3.MarkCoachingCompleted
import app.coaching3.MarkCoachingOpened
import app.coaching3.SaveCoachingAnswers
import app.moments.MomentByIdFetcher
import app.moments.MomentsListFetcher
import app.notes.usecase.GetNotesUseCase
import app.notes.usecase.GetSessionNotesUseCase
import app.preferences.actions.ClearPreferences
import app.preferences.actions.ClearStoredData
import app.preferences.actions.EnableVersionSwitcher
import app.preferences.actions.FetchFirebaseToken
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.GetAccountTimestamp
import app.preferences.actions.GetBooleanFlag
import app.preferences.actions.GetPartnerPairingOnceFlag
import app.preferences.actions.GetStoredValueA
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.GetStoredValueD
import app.preferences.actions.GetStoredValueG
import app.preferences.actions.GetStoredValueL
import app.preferences.actions.GetStoredValueM
import app.preferences.actions.GetStoredValueN
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.GetStoredValueS
import app.preferences.actions.GetStoredValueT
import app.preferences.actions.GetStoredValueU
import app.preferences.actions.GetStoredValueW
import app.preferences.actions.GetVersionSwitcherFlag
import app.preferences.actions.GetWorkshopClosedDate
import app.preferences.actions.MarkCurrentDate
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.RefreshCurrentDate
import app.preferences.actions.ResetState
import app.preferences.actions.SaveCurrentDate
import app.preferences.actions.SetBooleanFlag
import app.preferences.actions.SetFlagTrue
import app.preferences.actions.SetFlagValue
import app.preferences.actions.SetPartnerPairingOnceFlag
import app.preferences.actions.StampCurrentDate
import app.preferences.actions.StoreAccountTimestamp
import app.preferences.actions.StoreCurrentDate
import app.preferences.actions.StoreGivenDate
import app.preferences.actions.StoreWorkshopClosedTimestamp
import app.preferences.actions.TouchCurrentDate
import app.preferences.actions.UpdateCurrentDate
import app.image.usecase.CreateImageInfoUseCase
import app.image.usecase.FetchImageInfoUseCase
import app.quizanswers.fetch.QuizAnswerSaver
import app.quizanswers.fetch.SessionComparisonAnswersFetch
import app.quizanswers.fetch.SessionQuizAnswersFetch
import app.quizanswers.fetch.SharedQuizAnswersFetch
import app.quizanswers.fetch.UserQuizAnswersFetch
import app.session.usecase.FetchNextSessionUseCase
import app.session.usecase.FetchSessionsUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.session.usecase.GetSessionsBySeriesUseCase
import app.user.usecase2.DeleteUserUseCase
import app.user.usecase2.ExportUserDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UnPairUserUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdateOrganisationCodeUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.user.usecase2.ValidatePairingCodeUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import app.user.usecase2.ValidateSubscriptionCodeUseCase
import app.usecase.GetLastActivityTimestampUseCase
import app.usecase.SaveActivityTimestampUseCase
import app.usecase2.AuthenticateEmailUseCase
import app.usecase2.AuthenticateFacebookUseCase
import app.usecase2.AuthenticateMagicLinkUseCase
import app.usecase2.ChangePasswordUseCase
import app.usecase2.CheckSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.CreateAccountEmailUseCase
import app.usecase2.ForgotPasswordUseCase
import app.usecase2.ReadPreferenceUseCase
import app.usecase2.ResetPasswordUseCase
import app.usecase2.SaveDateUseCase
import app.usersession.usecase.FetchUnreadComparisonIds
import app.usersession.usecase.FetchUnreadComparisons
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionSeen
import app.usersession.usecase.MarkUserSessionShared
import app.usersession.usecase.MarkUserSessionStarted
import app.usersession.usecase.MarkUserSessionUnshared
import app.workshops.BookWorkshopUseCase
import app.workshops.GetPurchasedWorkshopEventUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopByIdUseCase
import app.workshops.GetWorkshopEventByIdUseCase
import app.workshops.GetWorkshopEventListUseCase
import app.workshops.GetWorkshopEventUseCase
import app.workshops.GetWorkshopEventsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.RemoveWorkshopUseCase
import device.usecase.GetCachedDeviceInfoUseCase
import device.usecase.RemoveDeviceTokenUseCase
import device.usecase.SaveDeviceTokenUseCase
import device.usecase.UpdateDeviceInfoUseCase
import domain.usecases.FetchCoachingMessagesUseCase
import domain.usecases.GetMessagesUseCase
import domain.usecases.GetPreferenceFlagUseCase
import domain.usecases.GetPreferenceUseCase
import domain.usecases.GetPreferenceValueUseCase
import domain.usecases.SaveStringPreferenceUseCase
import domain.usecases.SaveStringValueUseCase
import domain.usecases.SendMessageRequestUseCase
import domain.usecases.SendMessageUseCase
import domain.usecases.UpdateStringPreferenceUseCase
import magiclink.MagicLinkRequestTask
import org.koin.core.module.Module
import org.koin.dsl.module
import series.usecases.SeriesByIdUseCase
import series.usecases.SeriesListUseCase
import series.usecases.SessionRecommendationsUseCase
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.CompleteUserSeriesUseCase
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import welterio.usecase.RemoveUserSeriesUseCase

/**
 * Exposes the module as a property so start-up code can hand appModule to Koin; the definitions
 * have no effect until the module is loaded into a Koin application.
 */
object AppModules {

    /**
     * module { } only records definitions, so no constructor below runs until something asks Koin
     * for that type. A wrong number of get() calls for a constructor is a compile error, but a
     * missing definition for a requested type only shows up when that instance is resolved.
     */
    val appModule: Module = module {

        // Each get() takes its type from the matching constructor parameter, so changing that
        // parameter's type changes which definition Koin looks up, with no edit needed in this
        // file.
        factory { FetchFirebaseToken(get()) }
        factory { GetAccountTimestamp(get()) }
        factory { FetchFirstPurchaseInfo(get()) }
        factory { SetBooleanFlag(get()) }
        factory { GetWorkshopClosedDate(get()) }
        factory { StoreWorkshopClosedTimestamp(get()) }
        factory { GetVersionSwitcherFlag(get()) }
        factory { SaveDateUseCase(get()) }
        factory { ReadPreferenceUseCase(get()) }
        // The GetStoredValue entries each take one dependency and, as factories, never hand two
        // consumers the same instance. Any state they need between calls must therefore live in
        // the dependency they receive.
        factory { GetStoredValueA(get()) }
        factory { GetStoredValueM(get()) }
        factory { GetStoredValueD(get()) }
        factory { GetStoredValueW(get()) }
        factory { GetStoredValueC(get()) }
        factory { GetStoredValueQ(get()) }
        factory { GetStoredValueO(get()) }
        factory { GetStoredValueU(get()) }
        factory { GetStoredValueL(get()) }
        factory { GetStoredValueN(get()) }
        factory { GetStoredValueT(get()) }
        factory { GetStoredValueG(get()) }
        factory { GetStoredValueS(get()) }
        factory { EnableVersionSwitcher(get()) }
        factory { GetBooleanFlag(get()) }
        // The date actions from StampCurrentDate to SaveCurrentDate are distinct types with
        // separate entries. A consumer that asks for one of them never receives another, even when
        // their constructors look alike.
        factory { StampCurrentDate(get()) }
        factory { UpdateCurrentDate(get()) }
        factory { RefreshCurrentDate(get()) }
        factory { MarkCurrentDate(get()) }
        factory { RecordCurrentDate(get()) }
        factory { StoreGivenDate(get()) }
        factory { SaveCurrentDate(get()) }
        factory { GetPartnerPairingOnceFlag(get()) }
        factory { ResetState(get()) }
        factory { StoreAccountTimestamp(get()) }
        factory { SetFlagTrue(get()) }
        factory { StoreCurrentDate(get()) }
        factory { SetPartnerPairingOnceFlag(get()) }
        factory { TouchCurrentDate(get()) }
        factory { SetFlagValue(get()) }
        factory { ClearStoredData(get()) }
        factory { ClearPreferences(get()) }

        // Saving and reading the activity timestamp resolve their dependencies independently. They
        // only see the same data if that dependency is itself shared, for example declared as a
        // single in another loaded module.
        factory { GetLastActivityTimestampUseCase(get()) }
        factory { SaveActivityTimestampUseCase(get()) }

        factory { CheckSessionUseCase(get()) }
        // Three get() calls mean three lookups per creation. Injecting CreateAccountEmailUseCase
        // into two consumers runs this lambda twice and performs six lookups, because factory
        // definitions cache nothing.
        factory { CreateAccountEmailUseCase(get(), get(), get()) }
        factory { AuthenticateEmailUseCase(get(), get(), get()) }
        factory { AuthenticateFacebookUseCase(get(), get(), get()) }
        factory { AuthenticateMagicLinkUseCase(get(), get(), get()) }
        factory { ForgotPasswordUseCase(get()) }
        factory { ChangePasswordUseCase(get()) }
        factory { ResetPasswordUseCase(get(), get(), get()) }
        // Eleven get() calls, one per constructor parameter. Resolution fails as a whole if any
        // one of the eleven types has no definition. Adding a parameter to ClearAllDataUseCase
        // means adding a get() here and making sure the new type is registered in a loaded module.
        factory { ClearAllDataUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        // A factory registers only the declared class, so a consumer must request the exact type,
        // such as GetCurrentCoaching, rather than a supertype, unless a binding is added.
        factory { GetCurrentCoaching(get()) }
        factory { GetCompletedCoachingCount(get()) }
        factory { MarkCoachingCompleted(get()) }
        factory { MarkCoachingOpened(get()) }
        factory { SaveCoachingAnswers(get()) }

        // Saving and removing the device token are separate factories. A caller that injects both
        // gets two distinct objects, each built on whatever its own dependency resolves to.
        factory { SaveDeviceTokenUseCase(get()) }
        factory { RemoveDeviceTokenUseCase(get()) }
        // get() calls are matched to parameters by position and inferred type. If two of these
        // three parameters share a type, both receive instances from the same definition.
        factory { UpdateDeviceInfoUseCase(get(), get(), get()) }
        factory { GetCachedDeviceInfoUseCase(get()) }

        factory { FetchCoachingMessagesUseCase(get()) }
        // GetMessagesUseCase is the only entry in this group with two dependencies; every other
        // constructor here receives one.
        factory { GetMessagesUseCase(get(), get()) }
        factory { GetPreferenceUseCase(get()) }
        factory { GetPreferenceValueUseCase(get()) }
        factory { GetPreferenceFlagUseCase(get()) }
        factory { SendMessageUseCase(get()) }
        factory { SaveStringPreferenceUseCase(get()) }
        factory { SaveStringValueUseCase(get()) }
        factory { UpdateStringPreferenceUseCase(get()) }
        factory { SendMessageRequestUseCase(get()) }

        // Both fetchers are built with two resolved dependencies on each request, so one missing
        // definition breaks both the by-id and the list path.
        factory { MomentByIdFetcher(get(), get()) }
        factory { MomentsListFetcher(get(), get()) }

        // All five quiz-answer types take two dependencies. The saver and the fetchers are
        // independent instances, even when they are injected into the same class.
        factory { UserQuizAnswersFetch(get(), get()) }
        factory { SharedQuizAnswersFetch(get(), get()) }
        factory { SessionQuizAnswersFetch(get(), get()) }
        factory { QuizAnswerSaver(get(), get()) }
        factory { SessionComparisonAnswersFetch(get(), get()) }

        // SeriesByIdUseCase needs three dependencies while SeriesListUseCase needs two. The by-id
        // path can therefore fail resolution on a type that the list path never touches.
        factory { SeriesByIdUseCase(get(), get(), get()) }
        factory { SeriesListUseCase(get(), get()) }

        // FetchNextSessionUseCase takes one dependency, while the other session entries take two
        // or three, so their get() counts must be checked separately when constructors change.
        factory { FetchNextSessionUseCase(get()) }
        factory { GetSessionByIdUseCase(get(), get()) }
        factory { FetchSessionsUseCase(get(), get(), get()) }
        factory { GetSessionsBySeriesUseCase(get(), get(), get()) }

        factory { SessionRecommendationsUseCase(get(), get()) }

        // The user use cases take between one dependency (ExportUserDataUseCase,
        // ValidateSubscriptionCodeUseCase) and three. The number of get() calls must match each
        // constructor, or the module stops compiling.
        factory { DeleteUserUseCase(get(), get()) }
        factory { ExportUserDataUseCase(get()) }
        factory { GetUserUseCase(get(), get()) }
        factory { UpdateDailyReflectionUseCase(get(), get(), get()) }
        factory { UpdateUserDetailsUseCase(get(), get(), get()) }
        factory { UpdatePartnerNotificationsUseCase(get(), get(), get()) }
        factory { UpdateOrganisationCodeUseCase(get(), get(), get()) }
        factory { ValidatePairingCodeUseCase(get(), get(), get()) }
        factory { ValidatePurchaseUseCase(get(), get(), get()) }
        factory { ValidateSubscriptionCodeUseCase(get()) }
        factory { UnPairUserUseCase(get(), get()) }

        factory { AddUserSeriesUseCase(get(), get()) }
        factory { CompleteUserSeriesUseCase(get()) }
        factory { FetchUserSeriesUseCase(get(), get()) }
        factory { FetchPartnerUserSeriesUseCase(get(), get()) }
        factory { RemoveUserSeriesUseCase(get(), get()) }

        // MarkUserSessionShared and MarkUserSessionUnshared take one dependency, while the other
        // five user-session entries take two.
        factory { GetUserSessionById(get(), get()) }
        factory { FetchUnreadComparisons(get(), get()) }
        factory { FetchUnreadComparisonIds(get(), get()) }
        factory { MarkUserSessionStarted(get(), get()) }
        factory { MarkUserSessionShared(get()) }
        factory { MarkUserSessionUnshared(get()) }
        factory { MarkUserSessionSeen(get(), get()) }

        // Nine of the ten workshop entries take two dependencies; BookWorkshopUseCase takes one.
        factory { GetWorkshopsWithEventsUseCase(get(), get()) }
        factory { GetWorkshopEventsUseCase(get(), get()) }
        factory { GetPurchasedWorkshopEventUseCase(get(), get()) }
        factory { GetPurchasedWorkshopsUseCase(get(), get()) }
        factory { GetWorkshopByIdUseCase(get(), get()) }
        factory { GetWorkshopEventUseCase(get(), get()) }
        factory { GetWorkshopEventByIdUseCase(get(), get()) }
        factory { GetWorkshopEventListUseCase(get(), get()) }
        factory { BookWorkshopUseCase(get()) }
        factory { RemoveWorkshopUseCase(get(), get()) }

        // MagicLinkRequestTask is registered as a factory like the use cases, so each request
        // creates a fresh task object instead of reusing an earlier one.
        factory { MagicLinkRequestTask(get()) }

        factory { GetNotesUseCase(get(), get()) }
        factory { GetSessionNotesUseCase(get(), get()) }

        factory { CreateImageInfoUseCase(get()) }
        // New use cases must be declared inside this module block, because definitions written
        // outside module { } are never registered with Koin.
        factory { FetchImageInfoUseCase(get()) }
    }
}
