package app.di2

import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.key_concepts.vm.EvbeBexViewModel

/**
 * Needs only the two dependencies that most view models here take last.
 */
internal object EvbeBexViewModelDef : (h00.b_2, f00.a_2) -> EvbeBexViewModel {
    /**
     * ClearAllDataUseCase comes before AnalyticsTracker, as in every other view model here.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): EvbeBexViewModel =
        EvbeBexViewModel(
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
