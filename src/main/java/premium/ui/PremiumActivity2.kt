/*
 * Base screen for premium flows that inflates the shared premium layout and gets its navigator
 * from Koin, passing the activity as the parameter. On every resume it reads one-shot intent flags
 * to decide what to show. A "bought" or "blocker" flag is routed through the navigator with the
 * location extra, and it navigates back when that extra is missing. The flag is then removed, so a
 * later resume shows the subclass content.
 */
package premium.ui

import android.content.Intent
import android.os.Bundle
import app.navigation.PremiumTrialNavigator
import app.ui.base3.BaseActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class PremiumActivity2 : BaseActivity() {

    /**
     * Koin resolves this lazily on first access, and this activity is handed to the navigator's
     * definition as its parameter.
     */
    private val viewModel: PremiumTrialNavigator by inject { parametersOf(this) }

    override fun getRouter(): PremiumTrialNavigator {
        return viewModel
    }

    override fun finish() {
        if (isTaskRoot) {
            // nothing is left behind this screen, so reopen the main screen
            val intent = Intent(this, MainActivity::class.java)
            intent.data = null
            startActivityForResult(intent, -1, null)
            overridePendingTransition(R.anim.appear, R.anim.slide_out)
        }

        super.finish()
    }

    abstract fun showContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
    }

    override fun onResume() {
        super.onResume()

        // Bought is checked before blocker. If both flags are set, only bought is handled now, and
        // the blocker is handled on the next resume because only the bought flag is removed here.
        if (intent.getBooleanExtra("SHOW_PREMIUM_BOUGHT", false)) {
            val source = intent.getStringExtra("LOCATION_EXTRA")
            if (source != null) {
                getRouter().showPremiumBought(true, source)
            } else {
                getRouter().navigateBack()
            }

            intent.removeExtra("SHOW_PREMIUM_BOUGHT")
        } else if (intent.getBooleanExtra("SHOW_PREMIUM_BLOCKER", false)) {
            val source = intent.getStringExtra("LOCATION_EXTRA")
            if (source != null) {
                getRouter().showPremiumBlocker(source)
            } else {
                getRouter().navigateBack()
            }

            intent.removeExtra("SHOW_PREMIUM_BLOCKER")
        } else {
            showContent()
        }
    }
}
