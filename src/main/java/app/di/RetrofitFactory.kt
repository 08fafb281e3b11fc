/*
 * Builds the Retrofit instance that API interfaces are created from. It takes the OkHttpClient
 * from the scope, adds RxCallAdapterFactory and, when RemoteConfigValues.useRetryLogic is true,
 * RetryCallAdapterFactory, and parses bodies with the Gson built by DefaultTypeAdapters.
 */
package app.di

import app.adapters.DefaultTypeAdapters
import org.koin.core.parameter.DefinitionParameters
import app.remoteconfig.RemoteConfigValues
import org.koin.core.scope.Scope
import networkretry.RetryCallAdapterFactory
import networkretry.RxCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory : (Scope, DefinitionParameters) -> Retrofit {

    override fun invoke(p1: Scope, p2: DefinitionParameters): Retrofit {
        val okHttpClient = p1.get(
            OkHttpClient::class,
            null,
            null
        ) as OkHttpClient

        return Retrofit.Builder()
            .addCallAdapterFactory(RxCallAdapterFactory())
            .also {
                // The flag is read only when this definition runs, so changing it later does not
                // alter an instance already built; call adapter factories are tried in the order
                // added, so the Rx factory gets first claim on each return type.
                if (RemoteConfigValues.useRetryLogic) {
                    it.addCallAdapterFactory(RetryCallAdapterFactory())
                }
            }
            .addConverterFactory(
                GsonConverterFactory.create(
                    DefaultTypeAdapters.createGson()
                )
            )
            .baseUrl(app.setup.BackendUrl.resolve("https://backend.example/api/v1/"))
            .client(okHttpClient)
            .build()
    }

}
