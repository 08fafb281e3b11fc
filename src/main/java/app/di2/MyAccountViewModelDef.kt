/*
 * Builds a MyAccountViewModel from six dependencies looked up in the Koin scope and passed
 * positionally in the constructor's order.
 */
package app.di2

import analytics.AnalyticsTracker
import app.image.usecase.CreateImageInfoUseCase
import app.image.usecase.FetchImageInfoUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UnPairUserUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object MyAccountViewModelDef : (Scope, DefinitionParameters) -> MyAccountViewModel {
    /**
     * The two image use cases come first and the two user use cases next; any lookup without a
     * definition reachable from the scope throws here.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): MyAccountViewModel =
        MyAccountViewModel(
            scope.get<CreateImageInfoUseCase>(),
            scope.get<FetchImageInfoUseCase>(),
            scope.get<GetUserUseCase>(),
            scope.get<UnPairUserUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
