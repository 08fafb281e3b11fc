/*
 * Base screen that sends Up and back presses through a router supplied by the subclass, and
 * reports app opens on resume. A back press is ignored entirely when any fragment, or the first
 * child of a NavHostFragment, is an onboarding-welcome router fragment. Otherwise system back is
 * used only if systemBackAllowed is true, and the router steps back only when it is not at a
 * top-level destination. onResume reads and then clears an application-level flag, so only the
 * first resume after the flag is set sends an open event.
 */
package app.ui.base3

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.api.DeviceInfoApi
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R
import org.koin.android.ext.android.get
import app.base.ActivityRouterFragment
import session.NavigationActions
import util.TextFormatter

abstract class BaseActivity : AppCompatActivity() {
    val analytics: AnalyticsTracker by lazy { get() }

    /**
     * While false, back never finishes the activity through the system, and a press at a top-level
     * destination does nothing.
     */
    var systemBackAllowed = false

    override fun onSupportNavigateUp() = getRouter().navigateUp()

    abstract fun getRouter(): NavigationActions

    override fun onBackPressed() {
        // A fragment that consumes the back press stops the search
        val disableBackButton = supportFragmentManager.fragments.any {
            val subFragment = when (it) {
                is NavHostFragment -> {
                    it.childFragmentManager.fragments.firstOrNull()
                }
                else -> it
            }
            (subFragment as? ActivityRouterFragment<*, *>)?.isOnboardingWelcome ?: false
        }

        if (disableBackButton) return

        if (systemBackAllowed) {
            super.onBackPressed()
        } else if (!getRouter().isTopLevelDestination) {
            getRouter().navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TextFormatter.setStatusBarColor(this, R.color.white)
        TextFormatter.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Report the app open once, then clear the flag
        if ((application as MainApplication).wasPreviouslyBackgrounded != null) {
            if (intent.data != null) {
                var deep_link: String? = intent.data.toString()
                try {
                    val url = intent.data.toString()
                    // Keeps only the text before the first '?', so a/b?c=1 is reported as a/b.
                    val urlArray = url.split("?").toTypedArray()
                    deep_link = urlArray.firstOrNull()
                } catch (ignored: Exception) {
                }

                analytics.trackEvent("Open App", listOf("deep_link" to deep_link).toMap())
            } else {
                analytics.trackOpenApp()
            }
            // Device info is reported on every counted open, with or without a deep link.
            DeviceInfoApi.reportDeviceInfo()

            with(application as MainApplication) {
                wasPreviouslyBackgrounded = null
            }
        }
    }
}
