/*
 * Binding lambda that fetches UserRepository2 from the container and constructs a
 * SuspendUserUseCase with it.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.user.usecase.SuspendUserUseCase
import app.user.repository.UserRepository2

val UseCaseProviderAA: NoArgBindingDI<Any>.() -> SuspendUserUseCase = {

    val repo: UserRepository2 = instance()

    SuspendUserUseCase(repo)

}
