/*
 * Billing-capable screen that places the subscription settings fragment in its container and plays
 * a slide-out when it closes.
 */
package com.cyletix.lasting.settings.activities

import android.os.Bundle
import com.cyletix.lasting.R
import com.cyletix.lasting.extensions.replaceFragment
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.settings.fragments.SubscriptionFragment

class SubscriptionActivity: BillingCapableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenLocation = "Settings"

        this.replaceFragment(SubscriptionFragment(), R.id.container, false)
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish() so these two animations replace the default exit transition.
        overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

}
