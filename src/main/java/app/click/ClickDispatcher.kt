package app.click

import android.view.View
import com.cyletix.lasting.v2.scenes.pairing.fragments.InputPairingCodeFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPairFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPairedFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingInputPairingCodeFragment

/**
 * Click listener of the onboarding-web and pairing screens: runs the action chosen by [type] on
 * [target]. A mismatched pair throws ClassCastException.
 */
class ClickDispatcher(
    @JvmField val type: Int,
    @JvmField val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Next button of the workshops page (its binding's headerLayout is the layout_next_button include)
            1 -> (target as OnboardingWebWorkshopsFragment).router.showNextPage()
            // Header back of the code input screen
            4 -> (target as InputPairingCodeFragment).router.navigateBack()
            // Footer tap shows its message and fades back
            5 -> (target as PartnerPairFragment).playFadeAnimation()
            // Header back of the paired screen
            6 -> (target as PartnerPairedFragment).checkSubscriptionAndClose()
            // Header trailing action (skip) of the onboarding code input: on to the next step
            else -> (target as OnboardingInputPairingCodeFragment).onPairingComplete()
        }
    }
}
