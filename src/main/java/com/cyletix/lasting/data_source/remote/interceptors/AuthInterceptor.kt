/*
 * OkHttp interceptor that adds a bearer Authorization header to outgoing requests when a stored
 * token is available.
 */
package com.cyletix.lasting.data_source.remote.interceptors

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val preferenceStorage: PreferenceStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // A non-blank authToken wins; otherwise the token on the stored user object is used, and
        // it may be null.
        val token = if (preferenceStorage.authToken.isNotBlank()) {
            preferenceStorage.authToken
        } else {
            preferenceStorage.userObj?.token
        }

        // With no usable token the request is sent unchanged.
        val modifiedRequest = if (token.isNullOrBlank()) {
            request
        } else {
            request.newBuilder()
                .addHeader("Authorization", "Bearer: $token")
                .build()
        }

        return chain.proceed(modifiedRequest);
    }
}
