package app.di

import app.workshops.GetWorkshopEventUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object WorkshopsListProvider :
    Function2<Scope, ParametersHolder, GetWorkshopEventUseCase> {
    /**
     * Supplies GetWorkshopEventUseCase with the same remote-then-local repository pair used by the
     * other workshop use cases.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = GetWorkshopEventUseCase(
        p1.get<WorkshopsRepository>(),
        p1.get<WorkshopsLocalRepository>()
    )
}
