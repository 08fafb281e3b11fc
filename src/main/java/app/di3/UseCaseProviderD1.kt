/*
 * Binding lambda that fetches SingleRepository from the container and constructs a
 * GetSessionsUseCase around it.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import session.usecase.GetSessionsUseCase
import app.repository.single.SingleRepository

val UseCaseProviderD1: NoArgBindingDI<Any>.() -> GetSessionsUseCase = {

    val repo: SingleRepository = instance()
    GetSessionsUseCase(repo)

}
