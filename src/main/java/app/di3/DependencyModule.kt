/*
 * Registers the app's use cases and loaders with Kodein, mapping each listed type to a provider
 * built from its matching creator object. The object itself is the builder function. Kotlin treats
 * (DI.Builder) -> Unit and DI.Builder.() -> Unit as the same type, so it can be passed wherever a
 * Kodein builder block is expected. invoke then runs once per container built with it. None of
 * these bindings is a singleton, so this module shares no state between callers, and each lookup
 * runs the creator again.
 */
package app.di3

import app.activity2.GetActivitiesUseCase
import app.activity2.GetActivityDetailsUseCase
import app.activity2.GetActivityTimestampUseCase
import app.activity2.SaveActivityTimestampUseCase
import app.auth.DeleteUserUseCase
import app.auth.IsUserVerifiedUseCase
import app.auth.LogoutUseCase
import app.auth.MagicLinkUseCase
import app.auth.RefreshUserUseCase
import app.auth.SignInUseCase
import app.auth.UpdateUserUseCase
import app.usecase.coaching.GetCoachingSession
import app.usecase.coaching.GetSessionCount
import app.usecase.coaching.LoadCoachingSession
import app.usecase.coaching.StartCoachingSession
import app.usecase.coaching.UpdateCoachingSession
import evbebex.FetchKeyConceptByIdUseCase
import evbebex.FetchKeyConceptsUseCase
import app.usecase3.GetDeviceInfoUseCase
import app.image.ImageInfoByIdLoader
import app.image.ImageInfoByKeyLoader
import app.message2.CreateMessageUseCase
import app.message2.FetchAllMessagesUseCase
import app.message2.FetchMessagesUseCase
import app.message2.SendMessageUseCase
import note.usecase.GetNoteByIdUseCase
import note.usecase.GetNoteUseCase
import note.usecase.GetNotesByPageIdUseCase
import note.usecase.GetNotesBySessionIdUseCase
import note.usecase.GetNotesByStatusUseCase
import note.usecase.GetNotesUseCase
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import reminder.ReminderCacheFetch
import app.usecase.series.FetchSeriesList
import app.usecase.series.GetSeries
import app.usecase.series.GetSessionSeriesRecommendations
import torvabex.SeriesExistsUseCase
import torvabex.SeriesListLoadUseCase
import torvabex.SeriesListRefreshUseCase
import torvabex.SeriesLoadUseCase
import torvabex.SeriesUpdateUseCase
import session.usecase.FetchSessionsFromCacheUseCase
import session.usecase.GetSessionUseCase
import session.usecase.GetSessionsUseCase
import session.usecase.SessionLookupUseCase
import session.usecase.SessionStatusUseCase
import app.topic.GetTopicById
import app.topic.GetTopics
import app.user.usecase.CheckUserPairedUseCase
import app.user.usecase.CreateUserUseCase
import app.user.usecase.GetUserUseCase
import app.user.usecase.SetUserFlagUseCase
import app.user.usecase.SuspendUserUseCase
import app.user.usecase.UnpairUserUseCase
import app.user.usecase.UpdateUserDeviceUseCase
import app.user.usecase.UpdateUserPreferencesUseCase
import app.user.usecase.UpdateUserProfileUseCase
import app.user.usecase.UpdateUserRecordUseCase
import app.user.usecase.UpdateUserSettingsUseCase
import app.user.usecase.UpdateUserStatusUseCase
import com.garvovel.core.domain.usecase.userSession.FetchSessionComparisonIdsUseCase
import com.garvovel.core.domain.usecase.userSession.FetchSessionComparisonsUseCase
import com.garvovel.core.domain.usecase.userSession.FetchUserSessionByIdUseCase
import com.garvovel.core.domain.usecase.userSession.MarkUserSessionStartedUseCase
import com.garvovel.core.domain.usecase.userSession.ShareUserSessionUseCase
import com.garvovel.core.domain.usecase.userSession.UnShareUserSessionUseCase
import workshop.GetAllWorkshopEventsMap
import workshop.GetPurchasedWorkshopEvent
import workshop.GetPurchasedWorkshopEvents
import workshop.GetWorkshop
import workshop.GetWorkshopEvent
import workshop.GetWorkshopEvents
import workshop.GetWorkshopsWithEvents
import workshop.WorkshopAccessCheck
import workshop.WorkshopPurchaseCheck

/**
 * Dependency injection module for the application.
 */
object DependencyModule : (DI.Builder) -> Unit {
    /** Configures dependency bindings for the application */
    override fun invoke(builder: DI.Builder) {
        // with makes builder the receiver, so the bind and provider calls below resolve against
        // it. invoke takes builder as a plain parameter, so without with each call would need an
        // explicit builder prefix.
        with(builder) {
            // Each binding is keyed by the exact type in angle brackets, with no tag, so a lookup
            // must request that same type. Kodein rejects a second untagged binding of the same
            // type unless overriding is allowed, so each type may appear only once in this block.
            // Because the scope is provider, two lookups of UpdateUserUseCase call
            // UpdateUserUseCaseCreator twice rather than reusing the first result.
            bind<UpdateUserUseCase>() with provider(UpdateUserUseCaseCreator)

            bind<DeleteUserUseCase>() with provider(DeleteUserUseCaseCreator)

            bind<LogoutUseCase>() with provider(LogoutUseCaseCreator)

            bind<MagicLinkUseCase>() with provider(MagicLinkUseCaseCreator)

            bind<SignInUseCase>() with provider(SignInUseCaseCreator)

            bind<RefreshUserUseCase>() with provider(RefreshUserUseCaseCreator)

            bind<IsUserVerifiedUseCase>() with provider(IsUserVerifiedUseCaseCreator)

            // Kodein resolves bindings on lookup, not in the order they are written, so
            // registration order here has no effect at runtime. A creator that pulls in another
            // type works whether that type is bound above or below it, provided the binding exists
            // in the finished container.
            bind<CreateUserUseCase>() with provider(CreateUserUseCaseCreator)

            bind<GetUserUseCase>() with provider(GetUserUseCaseCreator)

            bind<SuspendUserUseCase>() with provider(SuspendUserUseCaseCreator)

            bind<UnpairUserUseCase>() with provider(UnpairUserUseCaseCreator)

            bind<UpdateUserRecordUseCase>() with provider(UpdateUserRecordUseCaseCreator)

            bind<UpdateUserProfileUseCase>() with provider(UpdateUserProfileUseCaseCreator)

            bind<UpdateUserSettingsUseCase>() with provider(UpdateUserSettingsUseCaseCreator)

            bind<UpdateUserPreferencesUseCase>() with provider(UpdateUserPreferencesUseCaseCreator)

            bind<UpdateUserStatusUseCase>() with provider(UpdateUserStatusUseCaseCreator)

            bind<UpdateUserDeviceUseCase>() with provider(UpdateUserDeviceUseCaseCreator)

            bind<CheckUserPairedUseCase>() with provider(CheckUserPairedUseCaseCreator)

            bind<SetUserFlagUseCase>() with provider(SetUserFlagUseCaseCreator)

            // The image loaders are bound as providers like the rest, so anything a loader keeps
            // in memory lasts only as long as the caller holds that instance. A later lookup
            // starts again from a fresh creator call.
            bind<ImageInfoByIdLoader>() with provider(ImageInfoByIdLoaderCreator)

            bind<ImageInfoByKeyLoader>() with provider(ImageInfoByKeyLoaderCreator)

            bind<GetActivitiesUseCase>() with provider(GetActivitiesUseCaseCreator)

            bind<GetActivityDetailsUseCase>() with provider(GetActivityDetailsUseCaseCreator)

            bind<SaveActivityTimestampUseCase>() with provider(SaveActivityTimestampUseCaseCreator)

            bind<GetActivityTimestampUseCase>() with provider(GetActivityTimestampUseCaseCreator)

            // The workshop types come from one package, but each is keyed by its own type. Kodein
            // does not match by name or subtype here, so requesting GetWorkshopEvents never yields
            // the GetWorkshopEvent binding, and the reverse is also true.
            bind<WorkshopAccessCheck>() with provider(WorkshopAccessCheckCreator)

            bind<GetAllWorkshopEventsMap>() with provider(GetAllWorkshopEventsMapCreator)

            bind<GetPurchasedWorkshopEvent>() with provider(GetPurchasedWorkshopEventCreator)

            bind<GetPurchasedWorkshopEvents>() with provider(GetPurchasedWorkshopEventsCreator)

            bind<GetWorkshop>() with provider(GetWorkshopCreator)

            bind<GetWorkshopEvent>() with provider(GetWorkshopEventCreator)

            bind<GetWorkshopEvents>() with provider(GetWorkshopEventsCreator)

            bind<GetWorkshopsWithEvents>() with provider(GetWorkshopsWithEventsCreator)

            bind<WorkshopPurchaseCheck>() with provider(WorkshopPurchaseCheckCreator)

            bind<GetTopics>() with provider(GetTopicsCreator)

            bind<GetTopicById>() with provider(GetTopicByIdCreator)

            bind<FetchKeyConceptsUseCase>() with provider(FetchKeyConceptsUseCaseCreator)

            bind<FetchKeyConceptByIdUseCase>() with provider(FetchKeyConceptByIdUseCaseCreator)

            bind<ReminderCacheFetch>() with provider(ReminderCacheFetchCreator)

            // These app.usecase.series types sit beside the torvabex series types bound next. Keys
            // are full types, so similar names from different packages never clash in the
            // container.
            bind<FetchSeriesList>() with provider(FetchSeriesListCreator)

            bind<GetSeries>() with provider(GetSeriesCreator)

            bind<GetSessionSeriesRecommendations>() with provider(GetSessionSeriesRecommendationsCreator)

            // Removing one of the torvabex imports breaks only its own bind line, and it does so
            // at compile time. A type that other code looks up but that is never bound here fails
            // only at lookup, with Kodein's not-found exception.
            bind<SeriesListRefreshUseCase>() with provider(SeriesListRefreshUseCaseCreator)

            bind<SeriesListLoadUseCase>() with provider(SeriesListLoadUseCaseCreator)

            bind<SeriesLoadUseCase>() with provider(SeriesLoadUseCaseCreator)

            bind<SeriesExistsUseCase>() with provider(SeriesExistsUseCaseCreator)

            bind<SeriesUpdateUseCase>() with provider(SeriesUpdateUseCaseCreator)





            // The user-session comparison and sharing types come from com.garvovel.core.domain but
            // are registered the same way as the app's own types. Callers resolve them through
            // this container without knowing the creator behind them.
            bind<FetchSessionComparisonIdsUseCase>() with provider(FetchSessionComparisonIdsUseCaseCreator)

            bind<FetchSessionComparisonsUseCase>() with provider(FetchSessionComparisonsUseCaseCreator)

            bind<FetchUserSessionByIdUseCase>() with provider(FetchUserSessionByIdUseCaseCreator)

            bind<MarkUserSessionStartedUseCase>() with provider(MarkUserSessionStartedUseCaseCreator)

            bind<ShareUserSessionUseCase>() with provider(ShareUserSessionUseCaseCreator)

            bind<UnShareUserSessionUseCase>() with provider(UnShareUserSessionUseCaseCreator)

            // The session lookups are separate types from the user-session ones above. Asking for
            // GetSessionUseCase never resolves to FetchUserSessionByIdUseCase, even though both
            // return session data by their names.
            bind<FetchSessionsFromCacheUseCase>() with provider(FetchSessionsFromCacheUseCaseCreator)

            bind<GetSessionUseCase>() with provider(GetSessionUseCaseCreator)

            bind<GetSessionsUseCase>() with provider(GetSessionsUseCaseCreator)

            bind<SessionStatusUseCase>() with provider(SessionStatusUseCaseCreator)

            bind<SessionLookupUseCase>() with provider(SessionLookupUseCaseCreator)

            bind<GetSessionCount>() with provider(GetSessionCountCreator)

            // The coaching types are each bound on their own, so a caller that needs both
            // StartCoachingSession and LoadCoachingSession must look up each one. The provider
            // scope means the two instances share nothing through this module.
            bind<StartCoachingSession>() with provider(StartCoachingSessionCreator)

            bind<GetCoachingSession>() with provider(GetCoachingSessionCreator)

            bind<LoadCoachingSession>() with provider(LoadCoachingSessionCreator)

            bind<UpdateCoachingSession>() with provider(UpdateCoachingSessionCreator)

            // Message fetching and sending are bound as four independent types, so nothing here
            // guarantees that a CreateMessageUseCase and a SendMessageUseCase obtained separately
            // refer to the same underlying object.
            bind<FetchAllMessagesUseCase>() with provider(FetchAllMessagesUseCaseCreator)

            bind<FetchMessagesUseCase>() with provider(FetchMessagesUseCaseCreator)

            bind<CreateMessageUseCase>() with provider(CreateMessageUseCaseCreator)

            bind<SendMessageUseCase>() with provider(SendMessageUseCaseCreator)

            // The note lookups by status, page, session and id are each their own binding. Adding
            // a new note query means adding both an import and a bind line inside this block.
            bind<GetNotesByStatusUseCase>() with provider(GetNotesByStatusUseCaseCreator)

            bind<GetNotesUseCase>() with provider(GetNotesUseCaseCreator)

            bind<GetNotesByPageIdUseCase>() with provider(GetNotesByPageIdUseCaseCreator)

            bind<GetNotesBySessionIdUseCase>() with provider(GetNotesBySessionIdUseCaseCreator)

            bind<GetNoteByIdUseCase>() with provider(GetNoteByIdUseCaseCreator)

            bind<GetNoteUseCase>() with provider(GetNoteUseCaseCreator)






            // This is the last registration, and invoke registers nothing outside the with block.
            // Any new type must be bound inside this block to reach the container.
            bind<GetDeviceInfoUseCase>() with provider(GetDeviceInfoUseCaseCreator)
        }
    }
}
