/*
 * Koin definition that fetches the WorkshopsRepository and the WorkshopsLocalRepository from the
 * scope and builds a RemoveWorkshopUseCase from both.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.workshops.RemoveWorkshopUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository

object WorkshopsDependencyFactory : (Scope, DefinitionParameters) -> RemoveWorkshopUseCase {

    override fun invoke(p1: Scope, p2: DefinitionParameters): RemoveWorkshopUseCase {

        val wrapper = p1.get(
            WorkshopsRepository::class,
            null,
            null
        ) as WorkshopsRepository

        // BasicServiceFactory is one definition that returns this type; if none is loaded, get()
        // throws here and the use case is never created.
        val localRepository = p1.get(
            WorkshopsLocalRepository::class,
            null,
            null
        ) as WorkshopsLocalRepository

        return RemoveWorkshopUseCase(
            wrapper,
            localRepository
        )
    }

}
