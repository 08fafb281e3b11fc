/*
 * Kodein binding lambda that builds a LocalNoteCache with no dependencies from the context.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.notes.LocalNoteCache

internal val NoteCacheBindingFactory: (NoArgBindingDI<Any>) -> LocalNoteCache = { context: NoArgBindingDI<Any> ->
        LocalNoteCache()
    }
