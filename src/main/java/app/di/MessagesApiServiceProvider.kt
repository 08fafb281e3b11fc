package app.di

import app.messages.api.MessagesApiService
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MessagesApiServiceProvider : Function2<Scope, ParametersHolder, MessagesApiService> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MessagesApiService {
        // Proxy built from the scope's Retrofit, so it shares that instance's configuration.
        return scope.get<Retrofit>().create(MessagesApiService::class.java)
    }
}
