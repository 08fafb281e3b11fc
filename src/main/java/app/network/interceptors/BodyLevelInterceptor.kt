/*
 * Hands the chain's own request to proceed and returns whatever response comes back, adding no
 * headers or logging.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each request on unchanged.
 */

class BodyLevelInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        return response
    }
}
