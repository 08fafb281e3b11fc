/*
 * Builds the HTTP client for API calls: it resolves the AuthTokenInterceptor from the scope and
 * chains it after a JsonContentTypeInterceptor.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import auth.AuthTokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object OkHttpClientFactory : (Scope, DefinitionParameters) -> OkHttpClient {

    override fun invoke(p1: Scope, p2: DefinitionParameters): OkHttpClient {
        val authTokenInterceptor = p1.get(
            AuthTokenInterceptor::class,
            null,
            null
        ) as AuthTokenInterceptor

        // Application interceptors run in the order they are added, so JsonContentTypeInterceptor
        // sees each request before authTokenInterceptor does; writes and reads time out after 30
        // seconds, connecting after 15.
        return OkHttpClient().newBuilder()
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .addInterceptor(JsonContentTypeInterceptor())
            .addInterceptor(authTokenInterceptor)
            .build()
    }

}
