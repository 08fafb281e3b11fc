/*
 * Returns a fresh GetWorkshopByIdUseCase for each invoke, built over the WorkshopsRepository and
 * WorkshopsLocalRepository resolved in the given scope.
 */
package app.di

import app.workshops.GetWorkshopByIdUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorkshopsSyncProvider :
    Function2<Scope, DefinitionParameters, GetWorkshopByIdUseCase> {
    /**
     * The positional order must match the constructor's parameters.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = GetWorkshopByIdUseCase(
        p1.get<WorkshopsRepository>(),
        p1.get<WorkshopsLocalRepository>()
    )
}
