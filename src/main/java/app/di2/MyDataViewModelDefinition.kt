/*
 * Builds a MyDataViewModel from GetUserUseCase, ExportUserDataUseCase, ClearAllDataUseCase and
 * AnalyticsTracker, resolved from the scope in argument order. Params is ignored, and any failed
 * lookup propagates out of invoke uncaught.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ExportUserDataUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MyDataViewModelDefinition : Function2<Scope, DefinitionParameters, MyDataViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MyDataViewModel {
        return MyDataViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<ExportUserDataUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
