package app.di3

import binding.BindingScope
import app.cache2.SessionCacheImpl

/**
 * Ignores the scope; each call constructs a fresh SessionCacheImpl with no dependencies.
 */
internal val SessionCacheBindingFactory: (BindingScope) -> SessionCacheImpl = { context: BindingScope ->
        SessionCacheImpl()
    }
