package app.di3

import binding.BindingScope
import app.message.LocalMessageStore

/**
 * Ignores the scope; every call constructs a new LocalMessageStore.
 */
internal val MessageStoreBindingFactory: (BindingScope) -> LocalMessageStore = { context: BindingScope ->
        LocalMessageStore()
    }
