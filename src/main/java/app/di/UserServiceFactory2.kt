/*
 * Koin definition function building a ValidateSubscriptionCodeUseCase from the UserRepository
 * resolved in the scope; Koin's get throws if no UserRepository definition is reachable from it.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.user.usecase2.ValidateSubscriptionCodeUseCase
import com.cyletix.lasting.data.user.UserRepository

object UserServiceFactory2: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = ValidateSubscriptionCodeUseCase(
        repository = viewStateHolder.get<UserRepository>(null, null)
    )
}
