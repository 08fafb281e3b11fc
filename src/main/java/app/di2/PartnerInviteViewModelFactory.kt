package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel

/**
 * Function2 singleton with the smallest set: user lookup, data clearing and tracker.
 */
object PartnerInviteViewModelFactory :
    Function2<h00.b_2, f00.a_2, PartnerInviteViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): PartnerInviteViewModel {
        // There is no trailing comma after the tracker, so a new parameter needs one added there.
        return PartnerInviteViewModel(
            getUserUseCase = p1.b(null, GetUserUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null)
        )
    }
}
