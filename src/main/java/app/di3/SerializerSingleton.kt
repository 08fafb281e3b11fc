/*
 * Kodein binding body that builds a SessionStorage with no arguments and no injected dependencies.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.setup.SessionStorage

val SerializerSingleton: NoArgBindingDI<Any>.() -> SessionStorage = { SessionStorage() }
