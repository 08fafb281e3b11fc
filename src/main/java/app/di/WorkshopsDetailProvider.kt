/*
 * Creates a GetWorkshopEventByIdUseCase per invoke and gives it both a WorkshopsRepository and a
 * WorkshopsLocalRepository resolved from the supplied Koin scope.
 */
package app.di

import app.workshops.GetWorkshopEventByIdUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorkshopsDetailProvider :
    Function2<Scope, DefinitionParameters, GetWorkshopEventByIdUseCase> {
    /**
     * The repository comes first and the local repository second, as the constructor takes them.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = GetWorkshopEventByIdUseCase(
        p1.get<WorkshopsRepository>(),
        p1.get<WorkshopsLocalRepository>()
    )
}
