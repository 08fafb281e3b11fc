/*
 * Kodein binding body that builds SessionRepositoryImpl, taking its one constructor argument from
 * the container by type.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.repository.SessionRepositoryImpl
import org.kodein.di.instance

val SessionRepositoryBinding: NoArgBindingDI<Any>.() -> SessionRepositoryImpl = { SessionRepositoryImpl(instance()) }
