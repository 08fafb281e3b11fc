/*
 * Kodein binding for UserSeriesRepositoryImpl. It resolves a UserSeriesStore and a
 * UserSeriesRemoteDataSource through the direct DI container and passes both to the constructor,
 * store first.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.welterio.UserSeriesStore
import app.welterio.repository.UserSeriesRepositoryImpl
import app.welterio.remote2.UserSeriesRemoteDataSource
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object JmBinding : (NoArgBindingDI<Any>) -> UserSeriesRepositoryImpl {
    override fun invoke(p1: NoArgBindingDI<Any>): UserSeriesRepositoryImpl =
        p1
            .let { it as NoArgBindingDI<Any> }
            .let {
                // Each lookup wraps the type reference's superType and the raw class in a
                // GenericJVMTypeTokenDelegate. The final cast throws if the bound instance has a
                // different type.
                val userSeriesStore = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(TypeTokenUserSeriesStore().superType) as JVMTypeToken<UserSeriesStore>,
                            UserSeriesStore::class.java
                        )
                    ) as UserSeriesStore

                // Uses UserSeriesRemoteDataSourceTypeToken, paired with the
                // UserSeriesRemoteDataSource class.
                val userSeriesRemoteDataSource = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(UserSeriesRemoteDataSourceTypeToken().superType) as JVMTypeToken<UserSeriesRemoteDataSource>,
                            UserSeriesRemoteDataSource::class.java
                        )
                    ) as UserSeriesRemoteDataSource

                UserSeriesRepositoryImpl(userSeriesStore, userSeriesRemoteDataSource)
            }
}
