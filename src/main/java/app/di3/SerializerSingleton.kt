package app.di3

import app.di.binding.BindingBuilderImpl
import app.setup.SessionStorage

/**
 * Each call returns a fresh SessionStorage; sharing depends on how it's bound.
 */
val SerializerSingleton: BindingBuilderImpl.() -> SessionStorage = { SessionStorage() }
