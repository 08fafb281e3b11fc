package app.di

import app.workshops.GetWorkshopByIdUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object WorkshopsSyncProvider :
    Function2<Scope, ParametersHolder, GetWorkshopByIdUseCase> {
    /**
     * The remote WorkshopsRepository goes first and WorkshopsLocalRepository second, matching the
     * constructor's order.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = GetWorkshopByIdUseCase(
        p1.get<WorkshopsRepository>(),
        p1.get<WorkshopsLocalRepository>()
    )
}
