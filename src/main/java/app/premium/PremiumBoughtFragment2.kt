/*
 * Shows the premium-purchased screen and, when its header close is tapped, ends the host
 * activity's flow with a result telling the caller that premium is active. onViewReady copies the
 * start series and partner-premium flags from the fragment arguments into the view model, and
 * finishWithPremiumResult later reads the series back from there.
 */
package app.premium

import android.app.Activity
import android.content.Intent
import app.databinding.PremiumBinding4
import android.view.View
import com.garvovel.lasting.R
import app.navigation.PremiumTrialNavigator
import premium.ui2.BasePremiumFragment
import ui.header.HeaderCell

abstract class PremiumBoughtFragment2 : BasePremiumFragment<PremiumTrialNavigator, PremiumBinding4>() {

    override final fun getLayoutId(): Int = R.layout.fragment_premium_bought

    override fun setupPremiumViews() {

    }

    final override fun onViewReady() {
        super.onViewReady()

        arguments?.let { bundle ->
            viewModel.startSeries = bundle.getLong("START_SERIES_EXTRA", -1)
            viewModel.isPremiumFromPartner = bundle.getBoolean("IS_PARTNER_PREMIUM_EXTRA", false)
        }

        binding.setViewModel(viewModel)

        binding.headerLayout.applyConfig(
            HeaderCell(
                closeListener = View.OnClickListener {
                    finishWithPremiumResult()
                },
                showClose = true
            )
        )
    }

    fun finishWithPremiumResult() {
        val i = Intent()
        i.putExtra("PREMIUM_EXTRA", "true")
        // The -1 default from the arguments means no series, so the extra is left out; e.g. a
        // series id of 42 is passed back as START_SERIES_EXTRA 42.
        if (viewModel.startSeries != -1L) {
            i.putExtra("START_SERIES_EXTRA", viewModel.startSeries)
        }
        // With no attached activity, the result is not set and the router is not closed.
        activity?.let {
            it.setResult(Activity.RESULT_OK, i)
            router.close()
        }
    }
}
