/*
 * Binding lambda that fetches SingleRepository from the container and hands it to a new
 * SessionStatusUseCase.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import session.usecase.SessionStatusUseCase
import app.repository.single.SingleRepository

val UseCaseProviderE1: NoArgBindingDI<Any>.() -> SessionStatusUseCase = {

    val repo: SingleRepository = instance()
    SessionStatusUseCase(repo)


}
