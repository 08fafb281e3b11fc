/*
 * Builds the Koin module that binds each repository interface to a singleton, with
 * RepositoryBindings passed to module() as its declaration block. The module only declares
 * bindings: nothing is created until something asks Koin for one of these interfaces, and each
 * single definition then runs once and its result is shared.
 */
package app.di

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data.image.ImageRepository
import com.cyletix.lasting.data.magic_links.MagicLinksRepository
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.data.notes.NotesRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_single.UserSingleRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
    /**
     * Expose this module so it can be loaded at Koin startup; until it is loaded, resolving any of
     * the repository interfaces below fails with no definition found.
     */
    val module = module(moduleDeclaration = RepositoryBindings)

    /**
     * Registers every repository as a single definition, keyed by the repository interface; the
     * definition objects build the remote implementations.
     */
    object RepositoryBindings : (Module) -> Unit {

        override fun invoke(module: Module) {
            // The type argument fixes the binding key, and the definition only has to return a
            // subtype of it, so swapping an implementation means changing just the definition
            // object.
            module.single<AuthRepository>(definition = LocalSingleDefinition.instance)
            module.single<CoachingRepository>(definition = CoachingRemoteRepositoryProvider)
            module.single<DeviceRepository>(definition = DeviceRemoteRepositoryProvider)
            module.single<MessagesRepository>(definition = MessagesRemoteRepositoryProvider)
            module.single<MomentsRepository>(definition = MomentsRemoteRepositoryProvider)
            module.single<SeriesRepository>(definition = SeriesRemoteRepositoryProvider)
            // Each interface appears exactly once in this list, so no binding overrides another.
            module.single<SessionRepository>(definition = SettingsSingleton)
            module.single<UserRepository>(definition = CacheSingleton)
            // ServiceWrapperFactory builds its repository from a UserSeriesApi taken from the
            // scope, so a UserSeriesApi definition must be loaded before UserSeriesRepository is
            // first requested.
            module.single<UserSeriesRepository>(definition = ServiceWrapperFactory)
            module.single<UserSessionRepository>(definition = UserSessionRepositorySingle)
            module.single<UserSingleRepository>(definition = UserSingleRepositorySingle)
            module.single<NotesRepository>(definition = NotesRemoteRepositorySingle)
            module.single<WorkshopsRepository>(definition = WorkshopsRepositorySingle)
            module.single<ImageRepository>(definition = SingleWrapperDefinition.instance)
            module.single<MagicLinksRepository>(definition = ConfigSingleDefinition.instance)
            module.single<QuizAnswersRepository>(definition = QuizSingleDefinition.instance)
        }
    }
}
