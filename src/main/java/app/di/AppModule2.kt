/*
 * Declares a Koin module that binds the auth token interceptor, the OkHttp client and each remote
 * API interface to a provider object, so that callers can resolve them by type. Each binding
 * except Retrofit uses factory, so every lookup runs its provider again and yields a new instance.
 * Retrofit is a single that is kept for the container's lifetime.
 */
package app.di

import app.auth2.AuthApi
import app.data.workshops.WorkshopApiService
import app.image.remote.ImageApi
import app.magiclink.MagicLinkApi
import app.messages.api.MessagesApiService
import app.moments.remote.MomentsApiService
import app.notes.remote.NotesApi
import app.series.remote.SeriesApi
import app.session.remote.SessionApiService
import userremote.UserApiService
import app.usersingle.remote.UserSingleApiService
import app.welterio.remote.UserSeriesApi
import app.usersession.remote.UserSessionApiService
import auth.AuthTokenInterceptor
import device.remote.DeviceApiService
import com.cyletix.lasting.data_source.remote.coaching.CoachingApiService
import okhttp3.OkHttpClient
import org.koin.dsl.module
import quiz.remote.QuizAnswersApiService
import retrofit2.Retrofit

object AppModule2 {
    val appModule = module {
        factory<AuthTokenInterceptor>(definition = AuthServiceFactory)
        factory<OkHttpClient>(definition = OkHttpClientFactory)
        factory<AuthApi>(definition = AuthApiServiceProvider)
        factory<CoachingApiService>(definition = CoachingApiServiceProvider)
        factory<DeviceApiService>(definition = DeviceApiServiceProvider)
        factory<MessagesApiService>(definition = MessagesApiServiceProvider)
        factory<MomentsApiService>(definition = MomentsApiServiceFactory)
        // NotesApi, QuizAnswersApiService, SeriesApi and SessionApiService take their definition
        // from an instance property of their provider, not from the provider object itself.
        factory<NotesApi>(definition = NotesApiServiceProvider.instance)
        factory<QuizAnswersApiService>(definition = QuizAnswersApiServiceProvider.instance)
        factory<SeriesApi>(definition = SeriesApiServiceProvider.instance)
        factory<SessionApiService>(definition = SessionApiServiceProvider.instance)
        factory<UserApiService>(definition = UserApiProvider)
        factory<UserSingleApiService>(definition = UserSingleApiProvider)
        factory<UserSeriesApi>(definition = UserSeriesApiProvider)
        factory<UserSessionApiService>(definition = UserSessionApiProvider)
        factory<WorkshopApiService>(definition = WorkshopApiProvider)
        factory<ImageApi>(definition = ImageApiProvider)
        factory<MagicLinkApi>(definition = MagicLinksApiFactory)
        // Because this is registered with single, its definition runs on the first lookup only,
        // and later lookups in this container return that same object.
        single<Retrofit>(definition = RetrofitFactory)
    }
}
