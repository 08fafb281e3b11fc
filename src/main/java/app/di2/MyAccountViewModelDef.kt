package app.di2

import analytics.AnalyticsTracker
import app.image.usecase.CreateImageInfoUseCase
import app.image.usecase.FetchImageInfoUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UnPairUserUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel

/**
 * Builds MyAccountViewModel. p is unused.
 */
internal object MyAccountViewModelDef : (h00.b_2, f00.a_2) -> MyAccountViewModel {
    /**
     * The two image use cases come first, create before fetch. User lookup and unpairing follow,
     * then the shared ClearAllDataUseCase and AnalyticsTracker.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): MyAccountViewModel =
        MyAccountViewModel(
            scope.b(null, CreateImageInfoUseCase::class, null),
            scope.b(null, FetchImageInfoUseCase::class, null),
            scope.b(null, GetUserUseCase::class, null),
            scope.b(null, UnPairUserUseCase::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
