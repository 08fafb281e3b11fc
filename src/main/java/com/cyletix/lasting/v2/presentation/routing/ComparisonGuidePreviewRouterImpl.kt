/*
 * Sends the user from the comparison guide preview to partner pairing by starting
 * PartnerPairingActivity with the origin and finishing the current activity. It blocks no screens.
 * At construction it registers itself as a destination listener on the navHost controller, which
 * requires BaseRouterImpl to supply that listener interface, since this class does not declare it.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import timber.log.Timber

@Suppress("DEPRECATION")
class ComparisonGuidePreviewRouterImpl(activity: FragmentActivity) :
    BaseRouterImpl(activity, R.id.navHost), ComparisonGuidePreviewRouter {

    override val blockScreensSet: Set<Int> get() = setOf()

    init {
        navController.addOnDestinationChangedListener(this)
    }

    override fun showPairing(fromLocation: String) {
        Timber
            .tag(TAG())
            .i("show pairing screen")

        val intent = Intent(activity, PartnerPairingActivity::class.java).apply {
            // fromLocation travels unchanged as LOCATION_EXTRA.
            putExtra("LOCATION_EXTRA", fromLocation)
        }
        intent.data = null

        activity.startActivity(intent, null)
        // Finishing here means back from pairing does not return to the preview.
        activity.finish()
    }
}
