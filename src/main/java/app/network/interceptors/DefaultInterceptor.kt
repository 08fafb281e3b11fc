package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The engine's last interceptor: passes each request on unchanged.
 */
class DefaultInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
