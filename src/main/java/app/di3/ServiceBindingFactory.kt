package app.di3

import app.di.binding.BindingBuilderImpl
import app.repository.user.AuthRemoteDataSourceImpl
import binding.lookup.instance

/**
 * instance() resolves whatever type createClient takes, inferred from its parameter.
 */
val ServiceBindingFactory: BindingBuilderImpl.() -> AuthRemoteDataSourceImpl = {
    AuthRemoteDataSourceImpl(
        RemoteModule.createClient(
            instance(),
        ),
    )
}
