package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.talvatix.SeriesLocalDataSource
import app.series3.SeriesRemoteDataSource
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import series.repository.SeriesRepositoryImpl
import session.cache.SeriesSessionCache

/**
 * Builds SeriesRepositoryImpl from a session cache, a local source and a remote source, each
 * resolved through the lookup.
 */
internal object DmBinding : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        p1
            .let { it as NoArgBindingDI<Any> }
            .let {
                // Each superType gives the full generic type, and the cast to JVMTypeToken is
                // unchecked.
                val seriesSessionCache = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(
                                SeriesSessionCacheTypeToken().superType
                            ) as JVMTypeToken<SeriesSessionCache>, SeriesSessionCache::class.java
                        )
                    ) as SeriesSessionCache

                val seriesLocalDataSource = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(
                                SeriesLocalDataSourceTypeToken().superType
                            ) as JVMTypeToken<SeriesLocalDataSource>, SeriesLocalDataSource::class.java
                        )
                    ) as SeriesLocalDataSource

                val seriesRemoteDataSource = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(
                                SeriesRemoteDataSourceTypeToken().superType
                            ) as JVMTypeToken<SeriesRemoteDataSource>, SeriesRemoteDataSource::class.java
                        )
                    ) as SeriesRemoteDataSource

                // Argument order follows the constructor: session cache, local source, remote
                // source.
                SeriesRepositoryImpl(
                    seriesSessionCache,
                    seriesLocalDataSource,
                    seriesRemoteDataSource
                )
            }
}
