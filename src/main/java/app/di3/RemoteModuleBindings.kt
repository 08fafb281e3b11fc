package app.di3

import activity.ActivityRemoteDataSource
import auth.AuthRemoteDataSource
import app.repository.user.AuthRemoteDataSourceImpl
import deviceinfo.DeviceInfoRemoteDataSource
import deviceinfo.DeviceInfoRemoteDataSourceImpl
import feedback.FeedbackRemoteDataSource
import feedback.FeedbackRemoteDataSourceImpl
import io.ktor.client.HttpClient
import evbeBex.EvbeBexRemoteDataSource
import evbeBex.EvbeBexRemoteDataSourceImpl
import kn.NoteRemoteDataSource
import kn.NoteRemoteDataSourceImpl
import notification.NotificationRemoteDataSource
import notification.NotificationRemoteDataSourceImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import progress.ProgressRemoteDataSource
import progress.ProgressRemoteDataSourceImpl
import app.quiz.remote.QuizAnswerRemoteDataSource
import app.quiz.remote.QuizAnswerRemoteDataSourceImpl
import reminder.ReminderRemoteDataSource
import app.reminder.remote.ReminderRemoteDataSourceImpl
import schedule.ScheduleRemoteDataSource
import schedule.ScheduleRemoteDataSourceImpl
import session.remote.SessionRemoteDataSource
import session.remote.SessionRemoteDataSourceImpl
import speaker.SpeakerRemoteDataSource
import speaker.SpeakerRemoteDataSourceImpl
import app.startup2.StartupRemoteDataSource
import app.startup2.StartupRemoteDataSourceImpl
import app.topic.remote.TopicRemoteDataSource
import topic.TopicRemoteDataSourceImpl
import app.remote.user.UserRemoteSource
import user.UserRepository2
import app.usersession.remote2.UserSessionRemoteDataSource
import app.usersession.remote2.UserSessionRemoteDataSourceImpl
import remote.workshop.WorkshopRemoteDataSource
import remote.workshop.WorkshopRemoteDataSourceImpl

/**
 * Used as the init block of RemoteModule.module. Importing that module twice into one container
 * binds each type twice, which Kodein rejects unless overriding is allowed.
 */
object RemoteModuleBindings : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.apply {
            // The one shared client, built lazily on first request. PreferenceKeys must be bound
            // by then in another module, or resolution throws.
            bind<HttpClient>() with singleton { RemoteModule.createClient(instance()) }

            // Each instance() here resolves the constructor parameter by its type from the same
            // container, so that type needs a binding of its own.
            bind<AuthRemoteDataSource>() with singleton {
                AuthRemoteDataSourceImpl(
                    instance()
                )
            }

            // The only data source here that does not take the bound HttpClient.
            // RepositoryProvider gives it a separate client, so closing or reconfiguring the
            // shared one does not reach it.
            bind<ActivityRemoteDataSource>() with singleton(creator = RepositoryProvider)

            // Bound under UserRepository2, not a data-source interface; asking the container for
            // UserRemoteSource directly finds no binding.
            bind<UserRepository2>() with singleton {
                UserRemoteSource(
                    instance()
                )
            }

            bind<EvbeBexRemoteDataSource>() with singleton {
                EvbeBexRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<ProgressRemoteDataSource>() with singleton {
                ProgressRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<NotificationRemoteDataSource>() with singleton {
                NotificationRemoteDataSourceImpl(
                    instance()
                )
            }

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

            bind<FeedbackRemoteDataSource>() with singleton {
                FeedbackRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<WorkshopRemoteDataSource>() with singleton {
                WorkshopRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<SpeakerRemoteDataSource>() with singleton {
                SpeakerRemoteDataSourceImpl(
                    instance()
                )
            }

            bind<DeviceInfoRemoteDataSource>() with singleton {
                DeviceInfoRemoteDataSourceImpl(
                    instance()
                )
            }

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

            bind<ScheduleRemoteDataSource>() with singleton {
                ScheduleRemoteDataSourceImpl(
                    instance()
                )
            }
        }
    }
}
