/*
 * Hosts the comparison guide preview: Koin builds a PairingRouter from this activity to serve as
 * its navigation actions, the layout supplies the fragments, opening and closing use paired slide
 * animations, and back presses are held while onboarding welcome shows.
 */
package com.cyletix.lasting.v2.scenes.comparison

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.ActivityRouterFragment
import app.navigation.PairingRouter
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class ComparisonGuidePreviewActivity : BaseActivity() {

    private val viewModel: PairingRouter by inject { parametersOf(this) }
    override fun getRouter(): NavigationActions = viewModel

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the exit uses slide_out instead of the default transition.
        overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    override fun onBackPressed() {
        // Checks each top-level fragment; for a NavHostFragment only its last child counts, and
        // other fragment types count as false.
        val shouldNotForward = getSupportFragmentManager().fragments.any {
            val isOnboardingWelcome = when (it) {
                is NavHostFragment -> (it.childFragmentManager.fragments.last() as? ActivityRouterFragment<*, *>)?.isOnboardingWelcome ?: false
                is ActivityRouterFragment<*, *> -> it.isOnboardingWelcome
                else -> false
            }
            isOnboardingWelcome
        }

        if (!shouldNotForward) {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in, R.anim.appear)
        setContentView(R.layout.activity_comparison_guide_preview)
    }

}
