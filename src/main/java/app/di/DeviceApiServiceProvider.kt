/*
 * Supplies Koin with a DeviceApiService implementation that Retrofit generates from the interface.
 */
package app.di

import device.remote.DeviceApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object DeviceApiServiceProvider : Function2<Scope, DefinitionParameters, DeviceApiService> {

    /**
     * The Retrofit instance is looked up in the scope and must be registered there; parameters go
     * unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DeviceApiService {
        return scope.get<Retrofit>().create(DeviceApiService::class.java)
    }
}
