/*
 * Binding lambda that resolves KeyConceptRepository from the container and constructs a
 * FetchKeyConceptByIdUseCase around it.
 */
package app.di3

import evbebex.FetchKeyConceptByIdUseCase
import app.repository2.KeyConceptRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

val UseCaseProviderE0: NoArgBindingDI<Any>.() -> FetchKeyConceptByIdUseCase = {

    val repo: KeyConceptRepository = instance()
    FetchKeyConceptByIdUseCase(repo)


}
