package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.user.usecase2.UnPairUserUseCase

internal object UserServiceProvider : Function2<Scope, ParametersHolder, UnPairUserUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UnPairUserUseCase {
        // Both arguments resolve from the scope by their constructor parameter types.
        return UnPairUserUseCase(scope.get(), scope.get())
    }
}
