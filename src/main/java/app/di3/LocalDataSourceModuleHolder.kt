/*
 * Defines a Kodein DI module that registers local cache and data source types as lazily built,
 * synchronized singletons. Each run block makes a TypeBinder for an interface token, then a
 * Singleton binding that records a concrete created type and uses a binder object as its creator,
 * and attaches that binding with with(). The blocks share only the module builder's scope and
 * context type, and are otherwise independent. Their order does not affect lookups, but two
 * untagged blocks with the same token would make Kodein reject the module when it is imported.
 */
package app.di3

import app.activity.ActivityCache
import app.activity.ActivityCacheImpl
import coaching.cache.CoachingSessionCache
import coaching.cache.CoachingSessionCacheImpl
import app.device2.DeviceInfoCache
import app.device2.DeviceInfoCacheImpl
import app.cache.KeyConceptCache
import app.cache.KeyConceptCacheImpl
import app.message.LocalMessageStore
import app.message.MessageStore
import app.notes.LocalNoteCache
import app.notes.NoteCache
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.type.generic
import app.prefs2.PreferenceKeys
import app.quiz.cache2.QuizAnswerCache
import app.quiz.cache2.QuizAnswerCacheImpl
import app.reminder.cache.LocalReminderCache
import app.reminder.cache.ReminderCache
import app.talvatix.SeriesLocalDataSource
import app.talvatix.SeriesLocalDataSourceImpl
import session.cache.InMemorySessionCache
import session.cache.SessionCache
import app.cache2.SessionCacheImpl
import app.setup.SessionStorage
import app.topic2.TopicLocalDataSource
import app.topic2.TopicLocalDataSourceImpl
import cache.user.UserCache
import cache.user.UserCacheImpl
import app.welterio.UserSeriesCache
import app.welterio.UserSeriesStore
import app.session.UserSessionCache
import app.session.UserSessionCacheImpl
import workshop.localcache.WorkshopLocalCache
import workshop.localcache.WorkshopLocalCacheImpl

/**
 * As a Kotlin object, the module value is built once, on first access, and the same DI.Module is
 * handed to every container that imports it.
 */
object LocalDataSourceModuleHolder {
    /**
     * Kodein refuses a second import of a module with the same name into one container, so this
     * name must stay unique among the modules a container imports.
     */
    val localDataSourceModule: DI.Module = DI.Module(
        name = "LocalDataSourceModule"
    ) {

        // Each binding sits in its own run block so the same local names can be reused without
        // clashing; nothing from the block is returned or kept.
        run {
            // Only a type token is passed to Bind, so the binding is untagged and does not ask to
            // override; any other untagged PreferenceKeys binding in the same container would make
            // Kodein throw.
            val typeBinder = Bind(
                generic<PreferenceKeys>() // org.kodein.type.TypeToken<app.prefs2.PreferenceKeys>
            )
            // The binder object serves as the creator lambda; Kodein runs it inside the binding's
            // context the first time the instance is needed.
            val binder = SerializerSingleton
            // SessionStorage is the concrete type recorded on the binding, while lookups use the
            // PreferenceKeys token; retrieving PreferenceKeys yields whatever SerializerSingleton
            // builds.
            val boundType = generic<SessionStorage>() // org.kodein.type.TypeToken<app.setup.SessionStorage>
            // Scope and context type are taken from the module builder, so this singleton is held
            // at the builder's level rather than in a narrower scope.
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            // Arguments follow the positional order of Kodein's Singleton: explicitContext false,
            // the created type, null so the default reference maker is used, and true so creation
            // is synchronized and concurrent first lookups still build just one instance.
            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            // Attaching the binding does not build anything; the instance is created on the first
            // retrieval and then reused.
            typeBinder.with(spec)
        }

        // Every UserCache lookup returns the same UserCacheImpl, built by LocalSourceProvider on
        // the first request.
        run {
            val typeBinder = Bind(
                generic<UserCache>() // org.kodein.type.TypeToken<cache.user.UserCache>
            )
            val binder = LocalSourceProvider
            val boundType = generic<UserCacheImpl>() // org.kodein.type.TypeToken<cache.user.UserCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        run {
            val typeBinder = Bind(
                generic<ActivityCache>() // org.kodein.type.TypeToken<app.activity.ActivityCache>
            )
            // Here the creator is ServiceFactory0.instance, a member, rather than the object
            // itself; the next block does the same with ServiceFactory1.
            val binder = ServiceFactory0.instance
            val boundType = generic<ActivityCacheImpl>() // org.kodein.type.TypeToken<app.activity.ActivityCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // WorkshopLocalCache follows the same pattern: an untagged key, one shared
        // WorkshopLocalCacheImpl, and synchronized first creation.
        run {
            val typeBinder = Bind(
                generic<WorkshopLocalCache>() // org.kodein.type.TypeToken<workshop.localcache.WorkshopLocalCache>
            )
            val binder = ServiceFactory1.instance
            val boundType = generic<WorkshopLocalCacheImpl>() // org.kodein.type.TypeToken<workshop.localcache.WorkshopLocalCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // TopicLocalDataSource lookups get a single TopicLocalDataSourceImpl made by
        // TopicLocalDataSourceFactory.
        run {
            val typeBinder = Bind(
                generic<TopicLocalDataSource>() // org.kodein.type.TypeToken<app.topic2.TopicLocalDataSource>
            )
            val binder = TopicLocalDataSourceFactory
            val boundType = generic<TopicLocalDataSourceImpl>() // org.kodein.type.TypeToken<app.topic2.TopicLocalDataSourceImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // KeyConceptCache resolves to one KeyConceptCacheImpl, created lazily by
        // KeyConceptCacheFactory.
        run {
            val typeBinder = Bind(
                generic<KeyConceptCache>() // org.kodein.type.TypeToken<app.cache.KeyConceptCache>
            )
            val binder = KeyConceptCacheFactory
            val boundType = generic<KeyConceptCacheImpl>() // org.kodein.type.TypeToken<app.cache.KeyConceptCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // The concrete type recorded is LocalReminderCache and ClockBindingsFactory supplies the
        // instance; the type tokens, not the binder's name, decide what Kodein records.
        run {
            val typeBinder = Bind(
                generic<ReminderCache>() // org.kodein.type.TypeToken<app.reminder.cache.ReminderCache>
            )
            val binder = ClockBindingsFactory
            val boundType = generic<LocalReminderCache>() // org.kodein.type.TypeToken<app.reminder.cache.LocalReminderCache>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // SeriesLocalDataSourceTypeReference in this package captures the same type, so a lookup
        // made through it resolves to this binding.
        run {
            val typeBinder = Bind(
                generic<SeriesLocalDataSource>() // org.kodein.type.TypeToken<app.talvatix.SeriesLocalDataSource>
            )
            val binder = SeriesLocalDataSourceFactory
            val boundType = generic<SeriesLocalDataSourceImpl>() // org.kodein.type.TypeToken<app.talvatix.SeriesLocalDataSourceImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // The key is UserSeriesStore and the recorded concrete type is UserSeriesCache;
        // UserSeriesStoreTypeReference in this package names the same key.
        run {
            val typeBinder = Bind(
                generic<UserSeriesStore>() // org.kodein.type.TypeToken<app.welterio.UserSeriesStore>
            )
            val binder = UserSeriesCacheFactory
            val boundType = generic<UserSeriesCache>() // org.kodein.type.TypeToken<app.welterio.UserSeriesCache>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // CacheBinding builds the InMemorySessionCache once, on the first lookup of the
        // session.cache key.
        run {
            // This token is session.cache.SessionCache. It is a different type from
            // app.cache2.SessionCache further down, so the two bindings do not clash.
            val typeBinder = Bind(
                generic<SessionCache>() // org.kodein.type.TypeToken<session.cache.SessionCache>
            )
            val binder = CacheBinding
            val boundType = generic<InMemorySessionCache>() // org.kodein.type.TypeToken<session.cache.InMemorySessionCache>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // UserSessionCache resolves to a single UserSessionCacheImpl produced by ConfigBinding.
        run {
            val typeBinder = Bind(
                generic<UserSessionCache>() // org.kodein.type.TypeToken<app.session.UserSessionCache>
            )
            val binder = ConfigBinding
            val boundType = generic<UserSessionCacheImpl>() // org.kodein.type.TypeToken<app.session.UserSessionCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // This block's instance is independent of the session.cache one above; each key keeps its
        // own singleton in the container.
        run {
            // The package prefix is needed because session.cache.SessionCache is imported under the same
            // simple name. Without the prefix this would bind that type a second time and clash with
            // the binding above.
            val typeBinder = Bind(
                generic<app.cache2.SessionCache>() // org.kodein.type.TypeToken<app.cache2.SessionCache>
            )
            // SessionCacheBindingFactory is the creator for SessionCacheImpl under the app.cache2
            // key.
            val binder = SessionCacheBindingFactory
            val boundType = generic<SessionCacheImpl>() // org.kodein.type.TypeToken<app.cache2.SessionCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // MessageStore lookups get one LocalMessageStore, created by MessageStoreBindingFactory on
        // first use.
        run {
            val typeBinder = Bind(
                generic<MessageStore>() // org.kodein.type.TypeToken<app.message.MessageStore>
            )
            val binder = MessageStoreBindingFactory
            val boundType = generic<LocalMessageStore>() // org.kodein.type.TypeToken<app.message.LocalMessageStore>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // NoteCache resolves to one LocalNoteCache made by NoteCacheBindingFactory.
        run {
            val typeBinder = Bind(
                generic<NoteCache>() // org.kodein.type.TypeToken<app.notes.NoteCache>
            )
            val binder = NoteCacheBindingFactory
            val boundType = generic<LocalNoteCache>() // org.kodein.type.TypeToken<app.notes.LocalNoteCache>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // QuizAnswerCache lookups share a single QuizAnswerCacheImpl from
        // QuizAnswerCacheBindingFactory.
        run {
            val typeBinder = Bind(
                generic<QuizAnswerCache>() // org.kodein.type.TypeToken<app.quiz.cache2.QuizAnswerCache>
            )
            val binder = QuizAnswerCacheBindingFactory
            val boundType = generic<QuizAnswerCacheImpl>() // org.kodein.type.TypeToken<app.quiz.cache2.QuizAnswerCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // DeviceInfoCacheTypeReference in this package names this key, so retrievals through it
        // return the DeviceInfoCacheImpl built here.
        run {
            val typeBinder = Bind(
                generic<DeviceInfoCache>() // org.kodein.type.TypeToken<app.device2.DeviceInfoCache>
            )
            val binder = DeviceInfoCacheBindingFactory
            val boundType = generic<DeviceInfoCacheImpl>() // org.kodein.type.TypeToken<app.device2.DeviceInfoCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            typeBinder.with(spec)
        }

        // CoachingSessionCache resolves to a CoachingSessionCacheImpl created by
        // MetricsModuleSingleton.
        run {
            val typeBinder = Bind(
                generic<CoachingSessionCache>() // org.kodein.type.TypeToken<coaching.cache.CoachingSessionCache>
            )
            val binder = MetricsModuleSingleton
            val boundType = generic<CoachingSessionCacheImpl>() // org.kodein.type.TypeToken<coaching.cache.CoachingSessionCacheImpl>
            val scope = this.scope
            val contextType = this.contextType
            this.explicitContext

            val spec = Singleton(
                scope,
                contextType,
                false,
                boundType,
                null,
                true,
                binder
            )
            // To add a cache, copy a block and change the key, creator and created type, keeping
            // every untagged key unique within the container.
            typeBinder.with(spec)
        }

    }
}
