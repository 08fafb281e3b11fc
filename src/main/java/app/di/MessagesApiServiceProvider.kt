/*
 * Supplies Koin with a MessagesApiService implementation that Retrofit generates from the
 * interface.
 */
package app.di

import app.messages.api.MessagesApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MessagesApiServiceProvider : Function2<Scope, DefinitionParameters, MessagesApiService> {

    /**
     * The Retrofit instance is looked up in the scope and must be registered there, or the call
     * fails; parameters unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MessagesApiService {
        return scope.get<Retrofit>().create(MessagesApiService::class.java)
    }
}
