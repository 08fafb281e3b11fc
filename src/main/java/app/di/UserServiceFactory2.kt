package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import app.user.usecase2.ValidateSubscriptionCodeUseCase
import com.cyletix.lasting.data.user.UserRepository

/**
 * Constructs a ValidateSubscriptionCodeUseCase around the UserRepository that this scope resolves.
 */
object UserServiceFactory2: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = ValidateSubscriptionCodeUseCase(
        repository = viewStateHolder.get<UserRepository>(null, null)
    )
}
