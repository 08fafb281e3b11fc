package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.welterio.WelteRioStore
import app.welterio.repository.WelteRioRepositoryImpl
import app.welterio.remote2.WelteRioRemoteDataSource
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds WelteRioRepositoryImpl from a store and a remote source resolved through the lookup.
 */
internal object JmBinding : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        p1
            .let { it as NoArgBindingDI<Any> }
            .let {
                // superType gives the full generic type; the cast to JVMTypeToken is unchecked.
                val welteRioStore = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(WelteRioStoreTypeToken().superType) as JVMTypeToken<WelteRioStore>,
                            WelteRioStore::class.java
                        )
                    ) as WelteRioStore

                val welteRioRemoteDataSource = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(WelteRioRemoteDataSourceTypeToken().superType) as JVMTypeToken<WelteRioRemoteDataSource>,
                            WelteRioRemoteDataSource::class.java
                        )
                    ) as WelteRioRemoteDataSource

                // Argument order follows the constructor: store first, then remote source.
                WelteRioRepositoryImpl(welteRioStore, welteRioRemoteDataSource)
            }
}
