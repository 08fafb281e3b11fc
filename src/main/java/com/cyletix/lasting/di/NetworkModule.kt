/*
 * Registers the HTTP stack with Koin. An OkHttpClient carries a JSON content-type interceptor and
 * an auth interceptor, and it feeds one shared Retrofit instance. Each API service interface is
 * created from that Retrofit. Resolving any service pulls in Retrofit, which on first use pulls in
 * the client, which in turn pulls in AuthInterceptor. AuthInterceptor's own dependency must
 * therefore be registered in the same container.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.common.GsonHelper
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.data_source.remote.activity.ActivityApiService
import com.cyletix.lasting.data_source.remote.auth.AuthApiService
import com.cyletix.lasting.data_source.remote.coaching.CoachingApiService
import com.cyletix.lasting.data_source.remote.device.DeviceApiService
import com.cyletix.lasting.data_source.remote.interceptors.AuthInterceptor
import com.cyletix.lasting.data_source.remote.interceptors.LoggingInterceptor
import com.cyletix.lasting.data_source.remote.interceptors.MockInterceptor
import com.cyletix.lasting.data_source.remote.interceptors.TimberLoggingInterceptor
import com.cyletix.lasting.data_source.remote.key_concepts.KeyConceptApiService
import com.cyletix.lasting.data_source.remote.messages.MessagesApiService
import com.cyletix.lasting.data_source.remote.moments.MomentsApiService
import com.cyletix.lasting.data_source.remote.notes.NotesApiService
import com.cyletix.lasting.data_source.remote.quiz_answers.QuizAnswersApiService
import com.cyletix.lasting.data_source.remote.reminders.RemindersApiService
import com.cyletix.lasting.data_source.remote.series.SeriesApiService
import com.cyletix.lasting.data_source.remote.session.SessionApiService
import com.cyletix.lasting.data_source.remote.user.UserApiService
import com.cyletix.lasting.data_source.remote.user_quiz.UserQuizApiService
import com.cyletix.lasting.data_source.remote.user_series.UserSeriesApiService
import com.cyletix.lasting.data_source.remote.user_session.UserSessionApiService
import com.cyletix.lasting.data_source.remote.utils.RetryCallAdapterFactory
import com.cyletix.lasting.data_source.remote.utils.RxErrorHandlingCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {
    // Services are factories, so every injection calls retrofit.create again and yields a new
    // proxy. All of them share the same Retrofit and client.
    factory { provideActivityApi(get()) }
    factory { provideAuthApi(get()) }
    factory { provideCoachingApi(get()) }
    factory { provideDeviceApi(get()) }
    factory { provideKeyConceptsApi(get()) }
    factory { provideMessagesApi(get()) }
    factory { provideMomentsApi(get()) }
    factory { provideNotesApi(get()) }
    factory { provideQuizAnswersApi(get()) }
    factory { provideRemindersApi(get()) }
    factory { provideSeriesApi(get()) }
    factory { provideSessionApi(get()) }
    factory { provideUserApi(get()) }
    factory { provideUserQuizApi(get()) }
    factory { provideUserSeriesApi(get()) }
    factory { provideUserSessionApi(get()) }

    factory { AuthInterceptor(get()) }
    // Both logging arguments are null and the mock defaults to null. A client resolved through
    // this definition therefore has only the content-type and auth interceptors.
    factory { provideOkHttpClient(get(), null, null) }

    // As a single, Retrofit is built once per Koin container. The client it resolves from the
    // factory above is created only at that moment and is then shared by every service.
    single { provideRetrofit(get()) }
}

fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
    val retrofitBuilder = Retrofit.Builder()
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())

    // Retrofit asks call adapter factories in the order they were added and uses the first one
    // that returns an adapter. The retry factory therefore only handles return types the
    // error-handling factory declines. The flag is read once, when the single is built.
    if (RemoteConfig.useRetryLogic) {
        retrofitBuilder.addCallAdapterFactory(RetryCallAdapterFactory.create())
    }

    // Retrofit rejects a base URL whose path doesn't end with a slash, so whatever resolve returns
    // must keep the trailing one.
    return retrofitBuilder
        .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGsonBuilder()))
        .baseUrl(app.setup.BackendUrl.resolve("https://backend.example/api/v1/"))
        .client(okHttpClient)
        .build()
}

fun provideOkHttpClient(
    authInterceptor: AuthInterceptor,
    loggingInterceptor: LoggingInterceptor?,
    timberLoggingInterceptor: TimberLoggingInterceptor?,
    mockInterceptor: MockInterceptor? = null
): OkHttpClient {
    // Application interceptors run in the order they are added: content type, then auth, then the
    // optional logging, Timber and mock interceptors. The loggers therefore see the headers set by
    // the first two. Writes may take up to 15 minutes, while connects and reads time out after 30
    // seconds.
    val builder = OkHttpClient()
        .newBuilder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.MINUTES)
        // Every request is sent with a JSON content type.
        .addInterceptor(object : Interceptor {
            // header() replaces any Content-Type already on the request rather than adding a
            // second one. The method and body carry over unchanged into the rebuilt request.
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val rb = request.newBuilder()
                rb.header("Content-Type", "application/json")
                rb.method(request.method, request.body)
                return chain.proceed(rb.build())
            }
        })
        .addInterceptor(authInterceptor)

    // Each optional interceptor is added only when it is non-null, so passing null leaves it out
    // of the chain.
    loggingInterceptor?.let { builder.addInterceptor(it) }

    timberLoggingInterceptor?.let { builder.addInterceptor(timberLoggingInterceptor) }

    mockInterceptor?.let { builder.addInterceptor(mockInterceptor) }

    return builder.build()
}

/**
 * retrofit.create returns a runtime proxy that implements the interface's annotated methods. Every
 * provider below follows the same pattern.
 */
fun provideActivityApi(retrofit: Retrofit): ActivityApiService = retrofit.create(ActivityApiService::class.java)

fun provideAuthApi(retrofit: Retrofit): AuthApiService = retrofit.create(AuthApiService::class.java)

fun provideCoachingApi(retrofit: Retrofit): CoachingApiService = retrofit.create(CoachingApiService::class.java)

fun provideDeviceApi(retrofit: Retrofit): DeviceApiService = retrofit.create(DeviceApiService::class.java)

fun provideKeyConceptsApi(retrofit: Retrofit): KeyConceptApiService =
    retrofit.create(KeyConceptApiService::class.java)

fun provideMessagesApi(retrofit: Retrofit): MessagesApiService = retrofit.create(MessagesApiService::class.java)

fun provideMomentsApi(retrofit: Retrofit): MomentsApiService = retrofit.create(MomentsApiService::class.java)

fun provideNotesApi(retrofit: Retrofit): NotesApiService = retrofit.create(NotesApiService::class.java)

fun provideQuizAnswersApi(retrofit: Retrofit): QuizAnswersApiService =
    retrofit.create(QuizAnswersApiService::class.java)

fun provideRemindersApi(retrofit: Retrofit): RemindersApiService =
    retrofit.create(RemindersApiService::class.java)

fun provideSeriesApi(retrofit: Retrofit): SeriesApiService = retrofit.create(SeriesApiService::class.java)

fun provideSessionApi(retrofit: Retrofit): SessionApiService = retrofit.create(SessionApiService::class.java)

fun provideUserApi(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)

fun provideUserQuizApi(retrofit: Retrofit): UserQuizApiService = retrofit.create((UserQuizApiService::class.java))

fun provideUserSeriesApi(retrofit: Retrofit): UserSeriesApiService = retrofit.create(UserSeriesApiService::class.java)

fun provideUserSessionApi(retrofit: Retrofit): UserSessionApiService = retrofit.create(UserSessionApiService::class.java)
