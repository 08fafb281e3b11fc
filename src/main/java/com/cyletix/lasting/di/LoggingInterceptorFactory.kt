/*
 * Koin definition that returns a new LoggingInterceptor on each call and ignores both the scope
 * and the parameters.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.remote.interceptors.LoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoggingInterceptorFactory : (Scope, DefinitionParameters) -> LoggingInterceptor {
    override fun invoke(scope: Scope, params: DefinitionParameters) = LoggingInterceptor()
}
