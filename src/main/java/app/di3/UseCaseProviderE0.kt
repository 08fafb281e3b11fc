package app.di3

import evbebex.FetchEvbeBexByIdUseCase
import app.repository2.EvbeBexRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Whether this shares a EvbeBexRepository with others depends on its binding.
 */
val UseCaseProviderE0: NoArgBindingDI<Any>.() -> FetchEvbeBexByIdUseCase = {

    val repo: EvbeBexRepository = instance()
    FetchEvbeBexByIdUseCase(repo)


}
