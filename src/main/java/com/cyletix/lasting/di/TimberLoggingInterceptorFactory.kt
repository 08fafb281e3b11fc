/*
 * Koin definition that creates a fresh TimberLoggingInterceptor on every call and does not use the
 * scope or the definition parameters.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.remote.interceptors.TimberLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TimberLoggingInterceptorFactory : (Scope, DefinitionParameters) -> TimberLoggingInterceptor {
    override fun invoke(scope: Scope, params: DefinitionParameters) = TimberLoggingInterceptor()
}
