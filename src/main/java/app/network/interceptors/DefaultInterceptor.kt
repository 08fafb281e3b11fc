package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The client's last interceptor: passes each request on unchanged, like BodyLevelInterceptor.
 */
class DefaultInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
