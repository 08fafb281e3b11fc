/*
 * Creates a fresh TopicLocalDataSourceImpl with no dependencies, ignoring the binding scope it
 * receives.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.topic2.TopicLocalDataSourceImpl

object TopicLocalDataSourceFactory : (NoArgBindingDI<Any>) -> TopicLocalDataSourceImpl {

    override fun invoke(scope: NoArgBindingDI<Any>): TopicLocalDataSourceImpl =
        TopicLocalDataSourceImpl()
}
