/*
 * Binding lambda that takes AuthRepository2 from the container and builds a SignInUseCase around
 * it.
 */
package app.di3

import app.auth.SignInUseCase
import app.auth3.AuthRepository2
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

val UseCaseProviderC1: NoArgBindingDI<Any>.() -> SignInUseCase = {

    val repo: AuthRepository2 = instance()
    SignInUseCase(repo)


}
