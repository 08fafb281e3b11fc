package com.cyletix.lasting.data_source.remote.interceptors

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request and response, bodies included, through OkHttp's platform logger.
 */
class LoggingInterceptor : Interceptor by HttpLoggingInterceptor().apply({
    level = HttpLoggingInterceptor.Level.BODY
})
