/*
 * Shows a discount countdown: once the caller starts it, each second the remaining time, formatted
 * by PremiumDiscountFragment.formatExpiresIn, replaces the terms text. When time runs out, the
 * hosting activity is finished with a slide-out transition.
 */
package app.premium

import android.os.CountDownTimer
import app.databinding.FragmentPremiumDiscountBinding
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumDiscountFragment
import com.garvovel.lasting.R
import app.logging.Logger
class DiscountCountdownTimer(
    millis: Long,
    private val fragment: PremiumDiscountFragment,
) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        if (AppUtils.isFragmentAlive(fragment)) {
            try {
                // A missing binding or formatting error is logged rather than thrown, so one bad
                // tick does not stop the later ones.
                val s = "${PremiumDiscountFragment.formatExpiresIn(millisUntilFinished, fragment)} "
                (fragment.binding!! as FragmentPremiumDiscountBinding).termsText.text = s
            } catch (exception: Exception) {
                Logger.error(exception)
            }
        }
    }

    override fun onFinish() {
        if (AppUtils.isContextAlive(fragment.activity)) {
            fragment.activity?.finish()
            fragment.activity?.overridePendingTransition(R.anim.appear, R.anim.slide_out)
        }
    }
}
