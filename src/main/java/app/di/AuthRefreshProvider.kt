package app.di

import app.usecase2.ChangePasswordUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object AuthRefreshProvider :
    Function2<Scope, ParametersHolder, ChangePasswordUseCase> {
    /**
     * Unlike the login provider, ChangePasswordUseCase needs only AuthRepository.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        ChangePasswordUseCase(p1.get<AuthRepository>())
}
