package app.di3

import binding.BindingScope
import app.notes.LocalNoteCache

/**
 * Ignores the scope; each call constructs a new LocalNoteCache.
 */
internal val NoteCacheBindingFactory: (BindingScope) -> LocalNoteCache = { context: BindingScope ->
        LocalNoteCache()
    }
