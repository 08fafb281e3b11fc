/*
 * Builds a new GetWorkshopEventUseCase on every invoke from the WorkshopsRepository and
 * WorkshopsLocalRepository that the passed Koin scope provides.
 */
package app.di

import app.workshops.GetWorkshopEventUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorkshopsListProvider :
    Function2<Scope, DefinitionParameters, GetWorkshopEventUseCase> {
    /**
     * Either lookup throws if its type has no definition in the scope.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = GetWorkshopEventUseCase(
        p1.get<WorkshopsRepository>(),
        p1.get<WorkshopsLocalRepository>()
    )
}
