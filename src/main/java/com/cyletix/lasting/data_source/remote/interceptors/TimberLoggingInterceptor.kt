package com.cyletix.lasting.data_source.remote.interceptors

import com.cyletix.lasting.data.sources.common.base.OkHttpLogger
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request and response, bodies included, to Timber under the "OkHttp" tag.
 */
class TimberLoggingInterceptor : Interceptor by HttpLoggingInterceptor(OkHttpLogger()).apply({
    level = HttpLoggingInterceptor.Level.BODY
})
