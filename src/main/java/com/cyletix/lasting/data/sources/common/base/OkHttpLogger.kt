/*
 * Sends each line from OkHttp's logging interceptor to Timber at debug level under the tag OkHttp.
 */
package com.cyletix.lasting.data.sources.common.base

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

internal class OkHttpLogger : HttpLoggingInterceptor.Logger {

            override fun log(message: String) {
                Timber.tag("OkHttp").d(message)
            }

}
