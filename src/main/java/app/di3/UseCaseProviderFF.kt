/*
 * Binding lambda that fetches UserRepository2 from the DI container and returns a new
 * UpdateUserPreferencesUseCase wrapping it.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.user.usecase.UpdateUserPreferencesUseCase
import app.user.repository.UserRepository2

val UseCaseProviderFF: NoArgBindingDI<Any>.() -> UpdateUserPreferencesUseCase = {

    val repo: UserRepository2 = instance()

    UpdateUserPreferencesUseCase(repo)

}
