package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import auth.AuthTokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Every request passes through JSON content type handling and then the auth token interceptor.
 */
object OkHttpClientFactory : (KoinScope, ParametersHolder) -> OkHttpClient {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): OkHttpClient {
        val authTokenInterceptor = p1.get(
            null,
            AuthTokenInterceptor::class,
            null
        ) as AuthTokenInterceptor

        return OkHttpClient().newBuilder()
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(15L, TimeUnit.MINUTES)
            .addInterceptor(JsonContentTypeInterceptor())
            .addInterceptor(authTokenInterceptor)
            .build()
    }

}
