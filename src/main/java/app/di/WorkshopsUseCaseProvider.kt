/*
 * Constructs a GetPurchasedWorkshopsUseCase on each invoke with the WorkshopsRepository and
 * WorkshopsLocalRepository looked up through the supplied Koin scope.
 */
package app.di

import app.workshops.GetPurchasedWorkshopsUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorkshopsUseCaseProvider :
    Function2<Scope, DefinitionParameters, GetPurchasedWorkshopsUseCase> {
    /**
     * Both arguments are positional, so reordering the constructor means changing this call too.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = GetPurchasedWorkshopsUseCase(
        p1.get<WorkshopsRepository>(),
        p1.get<WorkshopsLocalRepository>()
    )
}
