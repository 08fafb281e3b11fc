/*
 * Builds a Koin module that maps each local repository interface to the factory object that
 * creates it, so consumers ask for the interface and receive whatever that object returns. Each
 * binding is a single, so the first lookup runs the factory and every later lookup gets the same
 * instance. That shared instance is what the use-case factories receive when they ask for a local
 * repository, such as the session and moments ones. Nothing is created until the module is loaded
 * and a lookup happens.
 */
package app.di

import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.notes.NotesLocalRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_single.UserSingleLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import org.koin.dsl.module

object DiModules {
    // Every local repository is bound as a single instance
    val localRepositoriesModule = module {
        // Each definition object must return a subtype of the interface named in the type
        // argument, or the binding does not compile.
        single<MessagesLocalRepository>(definition = AppInfoProvider)
        single<NotesLocalRepository>(definition = PreferencesProvider)
        single<MomentsLocalRepository>(definition = SessionProvider)
        single<SeriesLocalRepository>(definition = SingleServiceFactoryA)
        single<SessionLocalRepository>(definition = SingleServiceFactoryB)
        single<UserLocalRepository>(definition = SingleServiceFactoryC)
        single<UserSessionLocalRepository>(definition = UserSessionLocalStoreSingle)
        single<UserSeriesLocalRepository>(definition = UserSeriesRepositorySingle)
        single<UserSingleLocalRepository>(definition = UserSingleCacheRepositorySingle)
        single<DeviceLocalRepository>(definition = EmptyServiceFactory)
        single<WorkshopsLocalRepository>(definition = BasicServiceFactory)
        single<QuizAnswersLocalRepository>(definition = TimeSourceProvider)
    }
}
