/*
 * Binding lambda that resolves KeyConceptRepository from the container and builds a new
 * FetchKeyConceptsUseCase with it.
 */
package app.di3

import evbebex.FetchKeyConceptsUseCase
import app.repository2.KeyConceptRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

val UseCaseProviderD0: NoArgBindingDI<Any>.() -> FetchKeyConceptsUseCase = {

    val repo: KeyConceptRepository = instance()
    FetchKeyConceptsUseCase(repo)


}
