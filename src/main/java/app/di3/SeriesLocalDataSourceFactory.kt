/*
 * Builds a SeriesLocalDataSourceImpl with no arguments and ignores the binding context it is
 * given.
 */
package app.di3

import app.talvatix.SeriesLocalDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Creator of the SeriesLocalDataSource singleton in LocalDataSourceModuleHolder.
 */
object SeriesLocalDataSourceFactory : (NoArgBindingDI<Any>) -> SeriesLocalDataSourceImpl {
    /**
     * Each call returns a new instance.
     */
    override fun invoke(scope: NoArgBindingDI<Any>): SeriesLocalDataSourceImpl =
        SeriesLocalDataSourceImpl()
}
