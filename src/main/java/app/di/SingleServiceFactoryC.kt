/*
 * Definition that returns a new UserLocalRepositoryImpl typed as UserLocalRepository. It reads
 * nothing from the scope or the parameters.
 */
package app.di

import app.data.local.UserLocalRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.user.UserLocalRepository

object SingleServiceFactoryC : Function2<Scope, DefinitionParameters, UserLocalRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UserLocalRepository = UserLocalRepositoryImpl()
}
