/*
 * Koin definition that builds an OkHttpClient from interceptors resolved in the given scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.remote.interceptors.AuthInterceptor
import com.cyletix.lasting.data_source.remote.interceptors.LoggingInterceptor
import com.cyletix.lasting.data_source.remote.interceptors.TimberLoggingInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InterceptingOkHttpClientFactory : (Scope, DefinitionParameters) -> OkHttpClient {
    /**
     * The definition parameters are ignored. Both loggers are passed non-null, so this client gets
     * both logging interceptors, and the mock one stays null.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = provideOkHttpClient(
        authInterceptor = scope.get<AuthInterceptor>(),
        loggingInterceptor = scope.get<LoggingInterceptor>(),
        timberLoggingInterceptor = scope.get<TimberLoggingInterceptor>()
    )
}
