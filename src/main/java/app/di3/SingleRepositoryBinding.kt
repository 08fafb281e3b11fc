/*
 * Kodein binding body that builds SingleRepositoryImpl. Each of its two arguments comes from the
 * container by its parameter type, so both types must be bound.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.repository.single.SingleRepositoryImpl
import org.kodein.di.instance

val SingleRepositoryBinding: NoArgBindingDI<Any>.() -> SingleRepositoryImpl = {
    SingleRepositoryImpl(
        instance(),
        instance(),
    )
}
