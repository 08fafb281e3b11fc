package app.di3

import app.activity.ActivityCache
import app.auth3.AuthRepositoryImpl
import binding.BindingScope
import coaching.cache.CoachingSessionCache
import app.device2.DeviceInfoCache
import app.cache.EvbeBexCache
import app.message.MessageStore
import app.notes.NoteCache
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import app.prefs2.PreferenceKeys
import app.reminder.cache.ReminderCache
import app.talvatix.SeriesLocalDataSource
import sessioncache.SessionCache
import sessionlocal.SessionLocalDataSource
import app.topic2.TopicLocalDataSource
import cache.user.UserCache
import userrepo.UserRepository2
import app.welterio.WelteRioStore
import app.session.UserSessionCache
import workshopcache.WorkshopCache

/**
 * Builds AuthRepositoryImpl from seventeen container lookups, one per constructor parameter. Each
 * lookup instantiates a TypeReference subclass and takes its superType, so the looked-up type
 * keeps its generic arguments despite erasure. It pairs that with the raw class in
 * GenericJVMTypeTokenDelegate and casts the untyped result back. The generic argument of each
 * JVMTypeToken cast is not checked at runtime. The final as-casts are checked, and they throw
 * ClassCastException if a lookup yields a different type. The constructor call is positional, so
 * the argument list must keep the constructor's parameter order. Adding a dependency therefore
 * takes a token class, a lookup here and a matching argument in the same position. The scope is
 * used only to reach container(), and each call of this factory performs every lookup again.
 */
internal val RootComponentFactory: (BindingScope) -> AuthRepositoryImpl = { context: BindingScope ->
        val preferenceKeys = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthPreferenceKeys().superType) as JVMTypeToken<PreferenceKeys>, PreferenceKeys::class.java)) as PreferenceKeys
        val activityCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthActivityCache().superType) as JVMTypeToken<ActivityCache>, ActivityCache::class.java)) as ActivityCache
        val userSessionCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthUserSessionCache().superType) as JVMTypeToken<UserSessionCache>, UserSessionCache::class.java)) as UserSessionCache
        val evbeBexCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthEvbeBexCache().superType) as JVMTypeToken<EvbeBexCache>, EvbeBexCache::class.java)) as EvbeBexCache
        val messageStore = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthMessageStore().superType) as JVMTypeToken<MessageStore>, MessageStore::class.java)) as MessageStore
        val noteCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthNoteCache().superType) as JVMTypeToken<NoteCache>, NoteCache::class.java)) as NoteCache
        val reminderCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthReminderCache().superType) as JVMTypeToken<ReminderCache>, ReminderCache::class.java)) as ReminderCache
        val seriesLocalDataSource = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthSeriesLocalDataSource().superType) as JVMTypeToken<SeriesLocalDataSource>, SeriesLocalDataSource::class.java)) as SeriesLocalDataSource
        val sessionLocalDataSource = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthSessionLocalDataSource().superType) as JVMTypeToken<SessionLocalDataSource>, SessionLocalDataSource::class.java)) as SessionLocalDataSource
        val sessionCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthSessionCache().superType) as JVMTypeToken<SessionCache>, SessionCache::class.java)) as SessionCache
        val deviceInfoCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthDeviceInfoCache().superType) as JVMTypeToken<DeviceInfoCache>, DeviceInfoCache::class.java)) as DeviceInfoCache
        val topicLocalDataSource = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthTopicLocalDataSource().superType) as JVMTypeToken<TopicLocalDataSource>, TopicLocalDataSource::class.java)) as TopicLocalDataSource
        val userCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthUserCache().superType) as JVMTypeToken<UserCache>, UserCache::class.java)) as UserCache
        val welteRioStore = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthWelteRioStore().superType) as JVMTypeToken<WelteRioStore>, WelteRioStore::class.java)) as WelteRioStore
        val coachingSessionCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthCoachingSessionCache().superType) as JVMTypeToken<CoachingSessionCache>, CoachingSessionCache::class.java)) as CoachingSessionCache
        val workshopCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthWorkshopCache().superType) as JVMTypeToken<WorkshopCache>, WorkshopCache::class.java)) as WorkshopCache
        val userRepository = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenAuthUserRepository().superType) as JVMTypeToken<UserRepository2>, UserRepository2::class.java)) as UserRepository2

        AuthRepositoryImpl(preferenceKeys, activityCache, userSessionCache, evbeBexCache, messageStore, noteCache, reminderCache, seriesLocalDataSource, sessionLocalDataSource, sessionCache, deviceInfoCache, topicLocalDataSource, userCache, welteRioStore, coachingSessionCache, workshopCache, userRepository)
    }
