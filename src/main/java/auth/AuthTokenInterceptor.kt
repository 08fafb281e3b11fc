/*
 * Adds an Authorization header to each OkHttp request when a token exists. It prefers the stored
 * auth token and falls back to the user model's token when that is null or blank. With no usable
 * token, the request goes out unchanged.
 */
package auth

import okhttp3.Interceptor
import okhttp3.Response
import app.prefs.PreferenceStorage

class AuthTokenInterceptor(val preferenceStorage: PreferenceStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var accessToken: String? = preferenceStorage.getAuthToken()

        if (accessToken.isNullOrBlank()) {
            accessToken = preferenceStorage.getUserModel()?.token
        }

        var newRequest = chain.request()
        if (accessToken != null && !accessToken.isBlank()) {
            newRequest = newRequest.newBuilder().addHeader("Authorization", "Bearer: $accessToken").build()
        }
        return chain.proceed(newRequest)
    }
}
