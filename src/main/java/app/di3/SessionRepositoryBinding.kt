package app.di3

import app.di.binding.BindingBuilderImpl
import app.repository.SessionRepositoryImpl
import binding.lookup.instance

/**
 * The single instance() resolves the type SessionRepositoryImpl's constructor declares.
 */
val SessionRepositoryBinding: BindingBuilderImpl.() -> SessionRepositoryImpl = { SessionRepositoryImpl(instance()) }
