/*
 * Kodein binding body that wraps a client from RemoteModule.createClient in
 * AuthRemoteDataSourceImpl. Kodein resolves the client's argument from the container by type.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.repository.user.AuthRemoteDataSourceImpl
import org.kodein.di.instance

val ServiceBindingFactory: NoArgBindingDI<Any>.() -> AuthRemoteDataSourceImpl = {
    AuthRemoteDataSourceImpl(
        RemoteModule.createClient(
            instance(),
        ),
    )
}
