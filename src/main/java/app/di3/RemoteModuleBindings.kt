/*
 * Registers the remote data sources, and the HttpClient they draw on, into the builder that
 * RemoteModule.module runs as its init block. Every binding is a Kodein singleton, so its creator
 * runs on first retrieval and later lookups in the same container get that object. Most creators
 * pass instance() to an Impl constructor, which resolves the parameter's type from the container
 * at that moment. The client comes from RemoteModule.createClient, and six bindings use creator
 * objects instead. Nothing here binds PreferenceKeys, so another module in the same DI must, or
 * building the client fails on first lookup.
 */
package app.di3

import data.remote.activity.ActivityRemoteSource as ActivityRemoteDataSource
import app.repository.user.UserRepository2 as AuthRemoteDataSource
import app.repository.user.AuthRemoteDataSourceImpl
import image.remote.ImageRemoteDataSource
import message.remote.MessageRemoteDataSource
import app.coaching.CoachingSessionRepository
import app.series3.SeriesRemoteDataSource
import app.session3.SingleRemoteDataSource
import app.session3.SingleRemoteDataSourceImpl
import app.welterio.remote2.UserSeriesRemoteDataSource
import io.ktor.client.HttpClient
import evbeBex.KeyConceptRemoteDataSource
import evbeBex.KeyConceptRemoteDataSourceImpl
import kn.NoteRemoteDataSource
import kn.NoteRemoteDataSourceImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import app.quiz.remote.QuizAnswerRemoteDataSource
import app.quiz.remote.QuizAnswerRemoteDataSourceImpl
import app.reminder.remote.ReminderDataSource as ReminderRemoteDataSource
import app.reminder.remote.ReminderRemoteDataSourceImpl
import session.remote.SessionRemoteDataSource
import session.remote.SessionRemoteDataSourceImpl
import app.startup2.StartupRemoteDataSource
import app.startup2.StartupRemoteDataSourceImpl
import app.topic.remote.TopicRemoteSource as TopicRemoteDataSource
import app.topic.remote.TopicRemoteDataSourceImpl
import app.remote.user.UserRemoteDataSourceImpl as UserRemoteSource
import app.remote.user.UserRepository2
import app.usersession.remote2.UserSessionRemoteDataSource
import app.usersession.remote2.UserSessionRemoteDataSourceImpl
import remote.workshop.WorkshopRemoteDataSource
import remote.workshop.WorkshopRemoteDataSourceImpl

/**
 * A function object, so it can be handed straight to the module as its init argument.
 */
object RemoteModuleBindings : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.apply {
            // Built with PreferenceKeys from the container; sources whose constructor takes an
            // HttpClient through instance() all share this one client.
            bind<HttpClient>() with singleton { RemoteModule.createClient(instance()) }

            // AuthRemoteDataSource aliases app.repository.user.UserRepository2, a different type
            // from the app.remote.user.UserRepository2 bound below, so the two bindings do not
            // clash.
            bind<AuthRemoteDataSource>() with singleton {
                AuthRemoteDataSourceImpl(
                    instance()
                )
            }

            // RepositoryProvider calls createClient itself, so the activity source gets a separate
            // client with the same settings rather than the shared singleton.
            bind<ActivityRemoteDataSource>() with singleton(creator = RepositoryProvider)

            bind<UserRepository2>() with singleton {
                UserRemoteSource(
                    instance()
                )
            }

            bind<KeyConceptRemoteDataSource>() with singleton {
                KeyConceptRemoteDataSourceImpl(
                    instance()
                )
            }

            // Creator objects receive the NoArgBindingDI context and, under singleton, run once
            // per container.
            bind<ImageRemoteDataSource>() with singleton(creator = ImageRemoteDataSourceProvider)

            bind<MessageRemoteDataSource>() with singleton(creator = MessageRemoteDataSourceFactory)

            bind<NoteRemoteDataSource>() with singleton {
                NoteRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<StartupRemoteDataSource>() with singleton {
                StartupRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<TopicRemoteDataSource>() with singleton {
                TopicRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<UserSessionRemoteDataSource>() with singleton {
                UserSessionRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<CoachingSessionRepository>() with singleton(creator = CoachingRemoteSourceFactory)

            bind<WorkshopRemoteDataSource>() with singleton {
                WorkshopRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<SeriesRemoteDataSource>() with singleton(creator = ServiceFactory7.instance)

            bind<SingleRemoteDataSource>() with singleton { SingleRemoteDataSourceImpl(instance()) }

            bind<QuizAnswerRemoteDataSource>() with singleton {
                QuizAnswerRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<ReminderRemoteDataSource>() with singleton {
                ReminderRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<SessionRemoteDataSource>() with singleton {
                SessionRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<UserSeriesRemoteDataSource>() with singleton(creator = UserSeriesRemoteDataSourceProvider)
        }
    }
}
