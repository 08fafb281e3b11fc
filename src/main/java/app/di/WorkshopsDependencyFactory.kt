package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import app.workshops.RemoveWorkshopUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository

/**
 * Builds RemoveWorkshopUseCase from the remote and local workshops repositories; the parameters
 * holder is unused.
 */
object WorkshopsDependencyFactory : (KoinScope, ParametersHolder) -> RemoveWorkshopUseCase {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): RemoveWorkshopUseCase {

        val wrapper = p1.get(
            null,
            WorkshopsRepository::class,
            null
        ) as WorkshopsRepository

        val localRepository = p1.get(
            null,
            WorkshopsLocalRepository::class,
            null
        ) as WorkshopsLocalRepository

        // The argument order must match the constructor: remote first, then local.
        return RemoveWorkshopUseCase(
            wrapper,
            localRepository
        )
    }

}
