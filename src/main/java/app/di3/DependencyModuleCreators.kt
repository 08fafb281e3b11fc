/*
 * Provides one field-less singleton creator per use case, each a function from Kodein's
 * NoArgBindingDI to that use case. When the container resolves a binding backed by a creator, it
 * calls invoke with the binding context. with(di) makes that context the receiver, so instance()
 * looks up the use case's one dependency by the constructor parameter's type, with no tag.
 * Creators never call one another, so their declaration order does not matter. Every dependency
 * type only needs a binding in the container by the time invoke runs, or the lookup throws.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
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
import app.image.ImageInfoByIdLoader
import app.image.ImageInfoByKeyLoader
import app.message2.CreateMessageUseCase
import app.message2.FetchAllMessagesUseCase
import app.message2.FetchMessagesUseCase
import app.message2.SendMessageUseCase
import app.topic.GetTopicById
import app.topic.GetTopics
import app.usecase.coaching.GetCoachingSession
import app.usecase.coaching.GetSessionCount
import app.usecase.coaching.LoadCoachingSession
import app.usecase.coaching.StartCoachingSession
import app.usecase.coaching.UpdateCoachingSession
import app.usecase.series.FetchSeriesList
import app.usecase.series.GetSeries
import app.usecase.series.GetSessionSeriesRecommendations
import app.usecase3.GetDeviceInfoUseCase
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
import evbebex.FetchKeyConceptByIdUseCase
import evbebex.FetchKeyConceptsUseCase
import note.usecase.GetNoteByIdUseCase
import note.usecase.GetNoteUseCase
import note.usecase.GetNotesByPageIdUseCase
import note.usecase.GetNotesBySessionIdUseCase
import note.usecase.GetNotesByStatusUseCase
import note.usecase.GetNotesUseCase
import reminder.ReminderCacheFetch
import session.usecase.FetchSessionsFromCacheUseCase
import session.usecase.GetSessionUseCase
import session.usecase.GetSessionsUseCase
import session.usecase.SessionLookupUseCase
import session.usecase.SessionStatusUseCase
import torvabex.SeriesExistsUseCase
import torvabex.SeriesListLoadUseCase
import torvabex.SeriesListRefreshUseCase
import torvabex.SeriesLoadUseCase
import torvabex.SeriesUpdateUseCase
import workshop.GetAllWorkshopEventsMap
import workshop.GetPurchasedWorkshopEvent
import workshop.GetPurchasedWorkshopEvents
import workshop.GetWorkshop
import workshop.GetWorkshopEvent
import workshop.GetWorkshopEvents
import workshop.GetWorkshopsWithEvents
import workshop.WorkshopAccessCheck
import workshop.WorkshopPurchaseCheck

/*
 * The creators DependencyModule binds the use cases with: each builds its use case from the
 * container, every constructor argument resolved by its type.
 */

internal object UpdateUserUseCaseCreator : (NoArgBindingDI<Any>) -> UpdateUserUseCase {
    /**
     * How often this runs, and whether callers share the result, depends on the binding that uses
     * this creator, not on this object.
     */
    override fun invoke(di: NoArgBindingDI<Any>): UpdateUserUseCase = with(di) { UpdateUserUseCase(instance()) }
}

/**
 * Resolves one untagged dependency; a binding registered only under a tag does not match, and the
 * lookup throws.
 */
internal object DeleteUserUseCaseCreator : (NoArgBindingDI<Any>) -> DeleteUserUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): DeleteUserUseCase = with(di) { DeleteUserUseCase(instance()) }
}

/**
 * The lookup type is LogoutUseCase's constructor parameter type, so if that parameter is an
 * interface, the container needs a binding for the interface itself.
 */
internal object LogoutUseCaseCreator : (NoArgBindingDI<Any>) -> LogoutUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): LogoutUseCase = with(di) { LogoutUseCase(instance()) }
}

/**
 * Has no fields, so one object can back a binding that is resolved from several threads.
 */
internal object MagicLinkUseCaseCreator : (NoArgBindingDI<Any>) -> MagicLinkUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): MagicLinkUseCase = with(di) { MagicLinkUseCase(instance()) }
}

/**
 * If SignInUseCase's constructor gains a second parameter without a default, this call stops
 * compiling until another instance() is added.
 */
internal object SignInUseCaseCreator : (NoArgBindingDI<Any>) -> SignInUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SignInUseCase = with(di) { SignInUseCase(instance()) }
}

/**
 * A missing binding for the parameter type makes instance() throw inside invoke, so no
 * RefreshUserUseCase is built.
 */
internal object RefreshUserUseCaseCreator : (NoArgBindingDI<Any>) -> RefreshUserUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): RefreshUserUseCase = with(di) { RefreshUserUseCase(instance()) }
}

/**
 * di is used only inside with and is not kept after invoke returns.
 */
internal object IsUserVerifiedUseCaseCreator : (NoArgBindingDI<Any>) -> IsUserVerifiedUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): IsUserVerifiedUseCase = with(di) { IsUserVerifiedUseCase(instance()) }
}

/**
 * As an object implementing a function type, it can be passed wherever a (NoArgBindingDI<Any>) ->
 * CreateUserUseCase is expected.
 */
internal object CreateUserUseCaseCreator : (NoArgBindingDI<Any>) -> CreateUserUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): CreateUserUseCase = with(di) { CreateUserUseCase(instance()) }
}

/**
 * This is app.user.usecase.GetUserUseCase, a different type from the
 * app.user.usecase2.GetUserUseCase that the Koin definitions resolve, so a binding for one never
 * satisfies the other.
 */
internal object GetUserUseCaseCreator : (NoArgBindingDI<Any>) -> GetUserUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetUserUseCase = with(di) { GetUserUseCase(instance()) }
}

/**
 * No factory argument is involved, since a NoArgBindingDI context carries none.
 */
internal object SuspendUserUseCaseCreator : (NoArgBindingDI<Any>) -> SuspendUserUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SuspendUserUseCase = with(di) { SuspendUserUseCase(instance()) }
}

/**
 * Passes exactly one resolved value; any default-valued constructor parameters keep their
 * defaults.
 */
internal object UnpairUserUseCaseCreator : (NoArgBindingDI<Any>) -> UnpairUserUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): UnpairUserUseCase = with(di) { UnpairUserUseCase(instance()) }
}

/**
 * The Any context type means this binding is not limited to a particular context object.
 */
internal object UpdateUserRecordUseCaseCreator : (NoArgBindingDI<Any>) -> UpdateUserRecordUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): UpdateUserRecordUseCase = with(di) { UpdateUserRecordUseCase(instance()) }
}

/**
 * instance() resolves against di, the receiver set by with, not against any outer container.
 */
internal object UpdateUserProfileUseCaseCreator : (NoArgBindingDI<Any>) -> UpdateUserProfileUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): UpdateUserProfileUseCase = with(di) { UpdateUserProfileUseCase(instance()) }
}

/**
 * The parameter's type, not its name, decides the lookup, so changing that type changes which
 * binding is required.
 */
internal object UpdateUserSettingsUseCaseCreator : (NoArgBindingDI<Any>) -> UpdateUserSettingsUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): UpdateUserSettingsUseCase = with(di) { UpdateUserSettingsUseCase(instance()) }
}

/**
 * If the looked-up dependency itself needs UpdateUserPreferencesUseCase, resolution loops back
 * into this creator.
 */
internal object UpdateUserPreferencesUseCaseCreator : (NoArgBindingDI<Any>) -> UpdateUserPreferencesUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): UpdateUserPreferencesUseCase = with(di) { UpdateUserPreferencesUseCase(instance()) }
}

/**
 * Returns a newly constructed UpdateUserStatusUseCase on every call; any sharing comes from the
 * binding.
 */
internal object UpdateUserStatusUseCaseCreator : (NoArgBindingDI<Any>) -> UpdateUserStatusUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): UpdateUserStatusUseCase = with(di) { UpdateUserStatusUseCase(instance()) }
}

/**
 * A constructor change in UpdateUserDeviceUseCase needs a matching edit here only, since no other
 * creator builds it.
 */
internal object UpdateUserDeviceUseCaseCreator : (NoArgBindingDI<Any>) -> UpdateUserDeviceUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): UpdateUserDeviceUseCase = with(di) { UpdateUserDeviceUseCase(instance()) }
}

/**
 * A lookup error appears when invoke runs, not when this object is placed in a binding.
 */
internal object CheckUserPairedUseCaseCreator : (NoArgBindingDI<Any>) -> CheckUserPairedUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): CheckUserPairedUseCase = with(di) { CheckUserPairedUseCase(instance()) }
}

/**
 * Kotlin infers instance()'s type argument from SetUserFlagUseCase's parameter, so no type is
 * written here.
 */
internal object SetUserFlagUseCaseCreator : (NoArgBindingDI<Any>) -> SetUserFlagUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SetUserFlagUseCase = with(di) { SetUserFlagUseCase(instance()) }
}

/**
 * ImageInfoByIdLoader and the by-key loader below are separate types with separate creators and
 * bindings.
 */
internal object ImageInfoByIdLoaderCreator : (NoArgBindingDI<Any>) -> ImageInfoByIdLoader {
    override fun invoke(di: NoArgBindingDI<Any>): ImageInfoByIdLoader = with(di) { ImageInfoByIdLoader(instance()) }
}

/**
 * If both loaders take the same parameter type, both lookups hit one binding, and whether they
 * share an object depends on that binding's scope.
 */
internal object ImageInfoByKeyLoaderCreator : (NoArgBindingDI<Any>) -> ImageInfoByKeyLoader {
    override fun invoke(di: NoArgBindingDI<Any>): ImageInfoByKeyLoader = with(di) { ImageInfoByKeyLoader(instance()) }
}

/**
 * The single instance() call is the only place invoke touches di.
 */
internal object GetActivitiesUseCaseCreator : (NoArgBindingDI<Any>) -> GetActivitiesUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetActivitiesUseCase = with(di) { GetActivitiesUseCase(instance()) }
}

/**
 * One argument is passed by position, so a second parameter without a default would fail to
 * compile here.
 */
internal object GetActivityDetailsUseCaseCreator : (NoArgBindingDI<Any>) -> GetActivityDetailsUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetActivityDetailsUseCase = with(di) { GetActivityDetailsUseCase(instance()) }
}

/**
 * Saving and reading timestamps are bound under two different types, even if both resolve to the
 * same dependency.
 */
internal object SaveActivityTimestampUseCaseCreator : (NoArgBindingDI<Any>) -> SaveActivityTimestampUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SaveActivityTimestampUseCase = with(di) { SaveActivityTimestampUseCase(instance()) }
}

/**
 * Same lookup rule as the save creator above: untagged, by parameter type, and it throws if the
 * type is unbound.
 */
internal object GetActivityTimestampUseCaseCreator : (NoArgBindingDI<Any>) -> GetActivityTimestampUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetActivityTimestampUseCase = with(di) { GetActivityTimestampUseCase(instance()) }
}

/**
 * Comes from the workshop package, not from the app.workshops use cases that the Koin workshop
 * definitions resolve.
 */
internal object WorkshopAccessCheckCreator : (NoArgBindingDI<Any>) -> WorkshopAccessCheck {
    override fun invoke(di: NoArgBindingDI<Any>): WorkshopAccessCheck = with(di) { WorkshopAccessCheck(instance()) }
}

/**
 * Only constructs GetAllWorkshopEventsMap; none of its methods run here.
 */
internal object GetAllWorkshopEventsMapCreator : (NoArgBindingDI<Any>) -> GetAllWorkshopEventsMap {
    override fun invoke(di: NoArgBindingDI<Any>): GetAllWorkshopEventsMap = with(di) { GetAllWorkshopEventsMap(instance()) }
}

/**
 * workshop.GetPurchasedWorkshopEvent is a different type from
 * app.workshops.GetPurchasedWorkshopEventUseCase, so binding one does not provide the other.
 */
internal object GetPurchasedWorkshopEventCreator : (NoArgBindingDI<Any>) -> GetPurchasedWorkshopEvent {
    override fun invoke(di: NoArgBindingDI<Any>): GetPurchasedWorkshopEvent = with(di) { GetPurchasedWorkshopEvent(instance()) }
}

/**
 * This is the plural counterpart of the creator above, with its own type and binding.
 */
internal object GetPurchasedWorkshopEventsCreator : (NoArgBindingDI<Any>) -> GetPurchasedWorkshopEvents {
    override fun invoke(di: NoArgBindingDI<Any>): GetPurchasedWorkshopEvents = with(di) { GetPurchasedWorkshopEvents(instance()) }
}

/**
 * Not interchangeable with app.workshops.GetWorkshopByIdUseCase; each needs its own binding in its
 * own container.
 */
internal object GetWorkshopCreator : (NoArgBindingDI<Any>) -> GetWorkshop {
    override fun invoke(di: NoArgBindingDI<Any>): GetWorkshop = with(di) { GetWorkshop(instance()) }
}

/**
 * The dependency is fetched from di on each invoke and is never cached in this object.
 */
internal object GetWorkshopEventCreator : (NoArgBindingDI<Any>) -> GetWorkshopEvent {
    override fun invoke(di: NoArgBindingDI<Any>): GetWorkshopEvent = with(di) { GetWorkshopEvent(instance()) }
}

/**
 * A separate type from GetWorkshopEvent above, so the two creators are bound independently.
 */
internal object GetWorkshopEventsCreator : (NoArgBindingDI<Any>) -> GetWorkshopEvents {
    override fun invoke(di: NoArgBindingDI<Any>): GetWorkshopEvents = with(di) { GetWorkshopEvents(instance()) }
}

/**
 * This creator serves only workshop.GetWorkshopsWithEvents, which is a different type from
 * app.workshops.GetWorkshopsWithEventsUseCase.
 */
internal object GetWorkshopsWithEventsCreator : (NoArgBindingDI<Any>) -> GetWorkshopsWithEvents {
    override fun invoke(di: NoArgBindingDI<Any>): GetWorkshopsWithEvents = with(di) { GetWorkshopsWithEvents(instance()) }
}

/**
 * Has the same one-argument shape as WorkshopAccessCheckCreator, but the two are bound under
 * different types.
 */
internal object WorkshopPurchaseCheckCreator : (NoArgBindingDI<Any>) -> WorkshopPurchaseCheck {
    override fun invoke(di: NoArgBindingDI<Any>): WorkshopPurchaseCheck = with(di) { WorkshopPurchaseCheck(instance()) }
}

/**
 * An unbound parameter type makes instance() throw here, before GetTopics exists.
 */
internal object GetTopicsCreator : (NoArgBindingDI<Any>) -> GetTopics {
    override fun invoke(di: NoArgBindingDI<Any>): GetTopics = with(di) { GetTopics(instance()) }
}

/**
 * Like GetTopicsCreator, it looks up one untagged dependency by its parameter type.
 */
internal object GetTopicByIdCreator : (NoArgBindingDI<Any>) -> GetTopicById {
    override fun invoke(di: NoArgBindingDI<Any>): GetTopicById = with(di) { GetTopicById(instance()) }
}

/**
 * NoArgBindingDI gives the creator only the container, so no caller-supplied values reach
 * FetchKeyConceptsUseCase.
 */
internal object FetchKeyConceptsUseCaseCreator : (NoArgBindingDI<Any>) -> FetchKeyConceptsUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): FetchKeyConceptsUseCase = with(di) { FetchKeyConceptsUseCase(instance()) }
}

/**
 * The lookup type is fixed at compile time by FetchKeyConceptByIdUseCase's constructor, not chosen
 * at runtime.
 */
internal object FetchKeyConceptByIdUseCaseCreator : (NoArgBindingDI<Any>) -> FetchKeyConceptByIdUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): FetchKeyConceptByIdUseCase = with(di) { FetchKeyConceptByIdUseCase(instance()) }
}

/**
 * Constructs ReminderCacheFetch only; any cache reads happen later, through its own methods.
 */
internal object ReminderCacheFetchCreator : (NoArgBindingDI<Any>) -> ReminderCacheFetch {
    override fun invoke(di: NoArgBindingDI<Any>): ReminderCacheFetch = with(di) { ReminderCacheFetch(instance()) }
}

/**
 * app.usecase.series.FetchSeriesList is separate from torvabex.SeriesListLoadUseCase below, and
 * each has its own creator.
 */
internal object FetchSeriesListCreator : (NoArgBindingDI<Any>) -> FetchSeriesList {
    override fun invoke(di: NoArgBindingDI<Any>): FetchSeriesList = with(di) { FetchSeriesList(instance()) }
}

/**
 * Not the same type as the series.usecases.SeriesByIdUseCase used by the onboarding definitions.
 */
internal object GetSeriesCreator : (NoArgBindingDI<Any>) -> GetSeries {
    override fun invoke(di: NoArgBindingDI<Any>): GetSeries = with(di) { GetSeries(instance()) }
}

/**
 * One resolved dependency is passed; any default-valued constructor parameters keep their
 * defaults.
 */
internal object GetSessionSeriesRecommendationsCreator : (NoArgBindingDI<Any>) -> GetSessionSeriesRecommendations {
    override fun invoke(di: NoArgBindingDI<Any>): GetSessionSeriesRecommendations = with(di) { GetSessionSeriesRecommendations(instance()) }
}

/**
 * The refresh and load list use cases are bound under different types, even though both are built
 * the same way.
 */
internal object SeriesListRefreshUseCaseCreator : (NoArgBindingDI<Any>) -> SeriesListRefreshUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SeriesListRefreshUseCase = with(di) { SeriesListRefreshUseCase(instance()) }
}

/**
 * A tagged binding for the parameter type is not found by this untagged lookup.
 */
internal object SeriesListLoadUseCaseCreator : (NoArgBindingDI<Any>) -> SeriesListLoadUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SeriesListLoadUseCase = with(di) { SeriesListLoadUseCase(instance()) }
}

/**
 * Has no fields, so concurrent invokes share no mutable state here.
 */
internal object SeriesLoadUseCaseCreator : (NoArgBindingDI<Any>) -> SeriesLoadUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SeriesLoadUseCase = with(di) { SeriesLoadUseCase(instance()) }
}

/**
 * A failed lookup throws from invoke, so no SeriesExistsUseCase is returned.
 */
internal object SeriesExistsUseCaseCreator : (NoArgBindingDI<Any>) -> SeriesExistsUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SeriesExistsUseCase = with(di) { SeriesExistsUseCase(instance()) }
}

/**
 * Changing the type of SeriesUpdateUseCase's constructor parameter changes which binding this
 * lookup requires.
 */
internal object SeriesUpdateUseCaseCreator : (NoArgBindingDI<Any>) -> SeriesUpdateUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SeriesUpdateUseCase = with(di) { SeriesUpdateUseCase(instance()) }
}

/**
 * First of six userSession creators; each is bound under its own type.
 */
internal object FetchSessionComparisonIdsUseCaseCreator : (NoArgBindingDI<Any>) -> FetchSessionComparisonIdsUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): FetchSessionComparisonIdsUseCase = with(di) { FetchSessionComparisonIdsUseCase(instance()) }
}

/**
 * Separate from the ids-only use case above: both take one dependency but are bound under
 * different types.
 */
internal object FetchSessionComparisonsUseCaseCreator : (NoArgBindingDI<Any>) -> FetchSessionComparisonsUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): FetchSessionComparisonsUseCase = with(di) { FetchSessionComparisonsUseCase(instance()) }
}

/**
 * Differs by type from GetSessionUseCase and SessionLookupUseCase below, so their bindings do not
 * overlap.
 */
internal object FetchUserSessionByIdUseCaseCreator : (NoArgBindingDI<Any>) -> FetchUserSessionByIdUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): FetchUserSessionByIdUseCase = with(di) { FetchUserSessionByIdUseCase(instance()) }
}

/**
 * Only constructs the use case; no session is marked as started during invoke.
 */
internal object MarkUserSessionStartedUseCaseCreator : (NoArgBindingDI<Any>) -> MarkUserSessionStartedUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): MarkUserSessionStartedUseCase = with(di) { MarkUserSessionStartedUseCase(instance()) }
}

/**
 * ShareUserSessionUseCase and UnShareUserSessionUseCase are separate types with separate bindings.
 */
internal object ShareUserSessionUseCaseCreator : (NoArgBindingDI<Any>) -> ShareUserSessionUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): ShareUserSessionUseCase = with(di) { ShareUserSessionUseCase(instance()) }
}

/**
 * Uses the same lookup as the share creator; an unbound parameter type throws here.
 */
internal object UnShareUserSessionUseCaseCreator : (NoArgBindingDI<Any>) -> UnShareUserSessionUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): UnShareUserSessionUseCase = with(di) { UnShareUserSessionUseCase(instance()) }
}

/**
 * Builds the cache-reading use case without reading any cache itself.
 */
internal object FetchSessionsFromCacheUseCaseCreator : (NoArgBindingDI<Any>) -> FetchSessionsFromCacheUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): FetchSessionsFromCacheUseCase = with(di) { FetchSessionsFromCacheUseCase(instance()) }
}

/**
 * session.usecase.GetSessionUseCase is not the app.session.usecase.GetSessionByIdUseCase used by
 * the Koin definitions; each needs its own binding.
 */
internal object GetSessionUseCaseCreator : (NoArgBindingDI<Any>) -> GetSessionUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetSessionUseCase = with(di) { GetSessionUseCase(instance()) }
}

/**
 * This is the plural counterpart of GetSessionUseCase, bound under its own type.
 */
internal object GetSessionsUseCaseCreator : (NoArgBindingDI<Any>) -> GetSessionsUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetSessionsUseCase = with(di) { GetSessionsUseCase(instance()) }
}

/**
 * Resolves one dependency from di, with no tag and no argument.
 */
internal object SessionStatusUseCaseCreator : (NoArgBindingDI<Any>) -> SessionStatusUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SessionStatusUseCase = with(di) { SessionStatusUseCase(instance()) }
}

/**
 * The lifetime of the returned instance comes from the binding that calls this creator.
 */
internal object SessionLookupUseCaseCreator : (NoArgBindingDI<Any>) -> SessionLookupUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SessionLookupUseCase = with(di) { SessionLookupUseCase(instance()) }
}

/**
 * Returns a new GetSessionCount on each call; whether callers share one depends on the binding.
 */
internal object GetSessionCountCreator : (NoArgBindingDI<Any>) -> GetSessionCount {
    override fun invoke(di: NoArgBindingDI<Any>): GetSessionCount = with(di) { GetSessionCount(instance()) }
}

/**
 * Only constructs StartCoachingSession; no session is started by invoke.
 */
internal object StartCoachingSessionCreator : (NoArgBindingDI<Any>) -> StartCoachingSession {
    override fun invoke(di: NoArgBindingDI<Any>): StartCoachingSession = with(di) { StartCoachingSession(instance()) }
}

/**
 * If resolution fails, it throws before GetCoachingSession is constructed.
 */
internal object GetCoachingSessionCreator : (NoArgBindingDI<Any>) -> GetCoachingSession {
    override fun invoke(di: NoArgBindingDI<Any>): GetCoachingSession = with(di) { GetCoachingSession(instance()) }
}

/**
 * GetCoachingSession and LoadCoachingSession are different types, so each has its own creator and
 * binding.
 */
internal object LoadCoachingSessionCreator : (NoArgBindingDI<Any>) -> LoadCoachingSession {
    override fun invoke(di: NoArgBindingDI<Any>): LoadCoachingSession = with(di) { LoadCoachingSession(instance()) }
}

/**
 * The single parameter type of UpdateCoachingSession decides which binding is read.
 */
internal object UpdateCoachingSessionCreator : (NoArgBindingDI<Any>) -> UpdateCoachingSession {
    override fun invoke(di: NoArgBindingDI<Any>): UpdateCoachingSession = with(di) { UpdateCoachingSession(instance()) }
}

/**
 * FetchAllMessagesUseCase and FetchMessagesUseCase below are bound separately, under their own
 * types.
 */
internal object FetchAllMessagesUseCaseCreator : (NoArgBindingDI<Any>) -> FetchAllMessagesUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): FetchAllMessagesUseCase = with(di) { FetchAllMessagesUseCase(instance()) }
}

/**
 * Looks up one untagged dependency; an unbound type throws from invoke.
 */
internal object FetchMessagesUseCaseCreator : (NoArgBindingDI<Any>) -> FetchMessagesUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): FetchMessagesUseCase = with(di) { FetchMessagesUseCase(instance()) }
}

/**
 * Only builds CreateMessageUseCase; no message is created here.
 */
internal object CreateMessageUseCaseCreator : (NoArgBindingDI<Any>) -> CreateMessageUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): CreateMessageUseCase = with(di) { CreateMessageUseCase(instance()) }
}

/**
 * Constructing SendMessageUseCase sends nothing; sending happens later, through its own methods.
 */
internal object SendMessageUseCaseCreator : (NoArgBindingDI<Any>) -> SendMessageUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): SendMessageUseCase = with(di) { SendMessageUseCase(instance()) }
}

/**
 * First of six note creators, each bound under its own type even though all are built the same
 * way.
 */
internal object GetNotesByStatusUseCaseCreator : (NoArgBindingDI<Any>) -> GetNotesByStatusUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetNotesByStatusUseCase = with(di) { GetNotesByStatusUseCase(instance()) }
}

/**
 * Resolves its dependency from di at call time and keeps nothing in this object.
 */
internal object GetNotesUseCaseCreator : (NoArgBindingDI<Any>) -> GetNotesUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetNotesUseCase = with(di) { GetNotesUseCase(instance()) }
}

/**
 * Kotlin infers the looked-up type from GetNotesByPageIdUseCase's parameter.
 */
internal object GetNotesByPageIdUseCaseCreator : (NoArgBindingDI<Any>) -> GetNotesByPageIdUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetNotesByPageIdUseCase = with(di) { GetNotesByPageIdUseCase(instance()) }
}

/**
 * A missing binding for the parameter type throws here, before the use case exists.
 */
internal object GetNotesBySessionIdUseCaseCreator : (NoArgBindingDI<Any>) -> GetNotesBySessionIdUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetNotesBySessionIdUseCase = with(di) { GetNotesBySessionIdUseCase(instance()) }
}

/**
 * GetNoteByIdUseCase and GetNoteUseCase below are distinct types with distinct creators.
 */
internal object GetNoteByIdUseCaseCreator : (NoArgBindingDI<Any>) -> GetNoteByIdUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetNoteByIdUseCase = with(di) { GetNoteByIdUseCase(instance()) }
}

/**
 * Has the same shape as GetNoteByIdUseCaseCreator; a change to either constructor needs an edit
 * only in that constructor's own creator.
 */
internal object GetNoteUseCaseCreator : (NoArgBindingDI<Any>) -> GetNoteUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetNoteUseCase = with(di) { GetNoteUseCase(instance()) }
}

/**
 * Builds GetDeviceInfoUseCase from one untagged dependency; no device information is read during
 * invoke.
 */
internal object GetDeviceInfoUseCaseCreator : (NoArgBindingDI<Any>) -> GetDeviceInfoUseCase {
    override fun invoke(di: NoArgBindingDI<Any>): GetDeviceInfoUseCase = with(di) { GetDeviceInfoUseCase(instance()) }
}
