package app.di3

import app.di.binding.BindingBuilderImpl
import app.repository.single.SingleRepositoryImpl
import binding.lookup.instance

/**
 * Each instance() infers its type from that constructor parameter's declared position.
 */
val SingleRepositoryBinding: BindingBuilderImpl.() -> SingleRepositoryImpl = {
    SingleRepositoryImpl(
        instance(),
        instance(),
    )
}
