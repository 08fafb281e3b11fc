/*
 * Binding lambda that resolves SingleRepository from the DI container and builds a fresh
 * FetchSessionsFromCacheUseCase around it on every run.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import session.usecase.FetchSessionsFromCacheUseCase
import app.repository.single.SingleRepository

val UseCaseProviderA1: NoArgBindingDI<Any>.() -> FetchSessionsFromCacheUseCase = {

    val repo: SingleRepository = instance()
    FetchSessionsFromCacheUseCase(repo)


}
