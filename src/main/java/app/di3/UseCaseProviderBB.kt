/*
 * Binding lambda that looks up UserRepository2 and builds an UnpairUserUseCase on it each time it
 * runs.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.user.usecase.UnpairUserUseCase
import app.user.repository.UserRepository2

val UseCaseProviderBB: NoArgBindingDI<Any>.() -> UnpairUserUseCase = {

    val repo: UserRepository2 = instance()
    UnpairUserUseCase(repo)

}
