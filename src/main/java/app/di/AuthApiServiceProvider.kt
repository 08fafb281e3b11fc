/*
 * Supplies Koin with an AuthApi implementation that Retrofit generates from the interface.
 */
package app.di

import app.auth2.AuthApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AuthApiServiceProvider : Function2<Scope, DefinitionParameters, AuthApi> {

    /**
     * A Retrofit must be resolvable in this scope or the lookup fails; parameters are unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AuthApi {
        return scope.get<Retrofit>().create(AuthApi::class.java)
    }
}
