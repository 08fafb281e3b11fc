/*
 * Binding lambda that looks up UserRepository2 and constructs a new GetUserUseCase with it.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.user.usecase.GetUserUseCase
import app.user.repository.UserRepository2

val UseCaseProviderE2: NoArgBindingDI<Any>.() -> GetUserUseCase = {

    val repo: UserRepository2 = instance()
    GetUserUseCase(repo)

}
