/*
 * Binding lambda that resolves SingleRepository from the container and returns a new
 * GetSessionUseCase using it.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import session.usecase.GetSessionUseCase
import app.repository.single.SingleRepository

val UseCaseProviderB1: NoArgBindingDI<Any>.() -> GetSessionUseCase = {

    val repo: SingleRepository = instance()
    GetSessionUseCase(repo)


}
