/*
 * Builds the AuthRepositoryImpl binding by resolving every cache, store and repository it needs
 * from the Kodein context and passing them to its constructor. Each instance call is a lookup by
 * type, so each imported type needs its own binding. Two distinct SessionCache types take part:
 * app.cache2.SessionCache and session.cache.SessionCache, which is aliased here as
 * SessionLocalDataSource. Because the aliased type differs from app.cache2.SessionCache, the two
 * resolve to separate bindings.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.activity.ActivityCache
import app.auth3.AuthRepositoryImpl
import coaching.cache.CoachingSessionCache
import app.device2.DeviceInfoCache
import app.cache.KeyConceptCache
import app.message.MessageStore
import app.notes.NoteCache
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import app.prefs2.PreferenceKeys
import app.reminder.cache.ReminderCache
import app.talvatix.SeriesLocalDataSource
import app.cache2.SessionCache
import session.cache.SessionCache as SessionLocalDataSource
import app.topic2.TopicLocalDataSource
import cache.user.UserCache
import app.repository.user.UserRepository2
import app.welterio.UserSeriesStore
import app.session.UserSessionCache
import workshop.localcache.WorkshopLocalCache as WorkshopCache

/**
 * Seventeen dependencies are resolved, and all of them are looked up before construction begins.
 * Kodein throws at the first one that has no binding. The constructor takes them positionally, in
 * an order that differs from the lookup order; coachingSessionCache and userSessionCache, for
 * example, sit third and fifteenth. Reordering the arguments without matching the
 * AuthRepositoryImpl parameters would pass the wrong objects wherever types coincide and break
 * compilation elsewhere.
 */
internal val RootComponentFactory: (NoArgBindingDI<Any>) -> AuthRepositoryImpl = { context: NoArgBindingDI<Any> ->
        val preferenceKeys = context.instance<PreferenceKeys>()
        val activityCache = context.instance<ActivityCache>()
        val userSessionCache = context.instance<UserSessionCache>()
        val keyConceptCache = context.instance<KeyConceptCache>()
        val messageStore = context.instance<MessageStore>()
        val noteCache = context.instance<NoteCache>()
        val reminderCache = context.instance<ReminderCache>()
        val seriesLocalDataSource = context.instance<SeriesLocalDataSource>()
        val sessionLocalDataSource = context.instance<SessionLocalDataSource>()
        val sessionCache = context.instance<SessionCache>()
        val deviceInfoCache = context.instance<DeviceInfoCache>()
        val topicLocalDataSource = context.instance<TopicLocalDataSource>()
        val userCache = context.instance<UserCache>()
        val userSeriesStore = context.instance<UserSeriesStore>()
        val coachingSessionCache = context.instance<CoachingSessionCache>()
        val workshopCache = context.instance<WorkshopCache>()
        val userRepository = context.instance<UserRepository2>()

        AuthRepositoryImpl(preferenceKeys, activityCache, coachingSessionCache, keyConceptCache, messageStore, noteCache, reminderCache, seriesLocalDataSource, sessionLocalDataSource, sessionCache, deviceInfoCache, topicLocalDataSource, userCache, userSeriesStore, userSessionCache, workshopCache, userRepository)
    }
