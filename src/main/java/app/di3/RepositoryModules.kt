/*
 * Defines one Kodein module that maps each repository interface to a singleton produced by a
 * creator object. Kodein calls a creator with the binding scope on the first request for its type,
 * then returns that same instance for later requests from the same container. Importing
 * repositoryModule into a DI container makes all eighteen repositories resolvable by their
 * interface types.
 */
package app.di3

import app.auth3.AuthRepository2
import app.auth3.AuthRepositoryImpl
import app.repository.SessionRepository2
import app.repository.SessionRepositoryImpl
import app.repository.single.SingleRepository
import app.repository.single.SingleRepositoryImpl
import app.repository2.KeyConceptRepository
import app.repository2.KeyConceptRepositoryImpl
import app.quiz.QuizAnswerRepository
import app.quiz.QuizAnswerRepositoryImpl
import app.reminder2.ReminderRepository
import app.reminder2.ReminderRepositoryImpl
import app.startup.StartupRepository
import app.startup.StartupRepositoryImpl
import app.user.repository.UserRepository2
import app.user.repository.UserRepositoryImpl
import app.welterio.repository.UserSeriesRepository2
import app.welterio.repository.UserSeriesRepositoryImpl
import app.message3.MessageRepository
import app.message3.MessageRepositoryImpl
import core.data.coaching.CoachingRepository2
import core.data.coaching.CoachingRepositoryImpl
import data.workshop.WorkshopRepository
import data.workshop.WorkshopRepositoryImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import repository.note.NoteRepository
import repository.note.NoteRepositoryImpl
import repository.topics.TopicRepository
import repository.topics.TopicRepositoryImpl
import series.repository.SeriesRepository2
import series.repository.SeriesRepositoryImpl
import session.repository.SessionRepository2 as SessionPackageRepository2
import session.repository.SessionRepositoryImpl as SessionPackageRepositoryImpl
import session2.UserSessionRepository2
import session2.UserSessionRepositoryImpl
import activity.ActivityRepository as ServiceSettingsRepository

object RepositoryModules {
    /**
     * Kodein rejects binding the same type twice without an explicit override, so other modules
     * cannot silently rebind any of these interfaces.
     */
    val repositoryModule = DI.Module("RepositoryModule") {
        // Bindings are keyed on interface types, so callers must request the interface; asking for
        // an Impl class finds no binding in this module.
        bind<AuthRepository2>() with singleton(creator = RootComponentFactory)
        bind<UserRepository2>() with singleton(creator = UserRepositoryBindingFactory)
        bind<SessionRepository2>() with singleton(creator = SessionRepositoryBinding)
        // ServiceSettingsRepository is an import alias for activity.ActivityRepository, so the
        // binding key is that interface.
        bind<ServiceSettingsRepository>() with singleton(creator = ServiceFactory6.instance)
        bind<WorkshopRepository>() with singleton(creator = StorageBindingsFactory)
        bind<TopicRepository>() with singleton(creator = TopicRepositorySingletonBinding)
        bind<KeyConceptRepository>() with singleton(creator = KeyConceptRepositorySingletonBinding)
        bind<ReminderRepository>() with singleton(creator = ReminderRepositoryFactory)
        bind<SeriesRepository2>() with singleton(creator = DmBinding)
        bind<UserSeriesRepository2>() with singleton(creator = JmBinding)
        // This SessionRepository2 comes from the session.repository package under an alias, so its
        // key differs from the app.repository SessionRepository2 bound above and the two do not
        // collide.
        bind<SessionPackageRepository2>() with singleton(creator = SessionRepositoryBindingFactory)
        bind<SingleRepository>() with singleton(creator = SingleRepositoryBinding)
        bind<UserSessionRepository2>() with singleton(creator = ServiceFactory5.instance)
        bind<CoachingRepository2>() with singleton(creator = SessionBindingsFactory)
        bind<MessageRepository>() with singleton(creator = MessageRepositorySingletonBinding)
        bind<NoteRepository>() with singleton(creator = NoteRepositorySingletonBinding)
        bind<QuizAnswerRepository>() with singleton(creator = QuizAnswerRepositoryFactory)
        bind<StartupRepository>() with singleton(creator = GmBinding)
    }
}
