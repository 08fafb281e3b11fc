/*
 * Koin definition that returns a freshly constructed WorkshopsLocalRepositoryImpl typed as
 * WorkshopsLocalRepository; it reads nothing from the scope and ignores its parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.workshops2.WorkshopsLocalRepositoryImpl
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository

object BasicServiceFactory : (Scope, DefinitionParameters) -> WorkshopsLocalRepository {

    override fun invoke(p1: Scope, p2: DefinitionParameters): WorkshopsLocalRepository {

        return WorkshopsLocalRepositoryImpl()
    }

}
