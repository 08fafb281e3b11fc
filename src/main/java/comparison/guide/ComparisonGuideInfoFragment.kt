/*
 * Fragment that shows the comparison guide info layout and binds a position taken from its
 * arguments.
 */
package comparison.guide

import app.base.ActivityRouterFragment
import app.databinding.PositionBinding
import app.navigation.PairingRouter
import com.garvovel.lasting.R

class ComparisonGuideInfoFragment : ActivityRouterFragment<PairingRouter, PositionBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_comparison_guide_info

    override fun onViewReady() {
        // Missing arguments and a missing POSITION_EXTRA key both bind position 1.
        binding!!.setPosition(arguments?.getInt("POSITION_EXTRA", 1) ?: 1)
    }

}
