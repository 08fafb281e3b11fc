/*
 * Kodein binding lambda that builds a LocalMessageStore with no dependencies from the context.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.message.LocalMessageStore

internal val MessageStoreBindingFactory: (NoArgBindingDI<Any>) -> LocalMessageStore = { context: NoArgBindingDI<Any> ->
        LocalMessageStore()
    }
