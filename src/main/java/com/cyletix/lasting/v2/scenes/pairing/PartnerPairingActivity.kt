/*
 * Drives pairing navigation from the launch intent through the PartnerNavigator that Koin injects
 * with this activity as its parameter. onCreate picks the enter transition, onResume consumes one
 * navigation extra per resume, and onStart handles a pair deep link from the intent data or from
 * Firebase Dynamic Links and then clears the data.
 */
package com.cyletix.lasting.v2.scenes.pairing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.base3.BaseActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.garvovel.lasting.R
import app.navigation.PartnerNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.analytics2.AnalyticsValue

/**
 * Hosts the partner pairing screens and routes pairing deep links to the code input screen.
 */
class PartnerPairingActivity : BaseActivity() {

    val viewModel: PartnerNavigator by inject { parametersOf(this) }

    override fun finish() {
        // When this is the task root, closing it would leave the task empty, so MainActivity is
        // started first. A negative request code means no result is delivered back.
        if (isTaskRoot) {
            val intent = Intent(
                this,
                MainActivity::class.java
            )
            launchIntentInitializer(intent)
            intent.data = null
            startActivityForResult(intent, -1, null)
        }

        super.finish()

        overridePendingTransition(R.anim.appear, R.anim.slide_out)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.getBooleanExtra("FROM_SESSION_EXTRA", false)) {
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } else {
            overridePendingTransition(R.anim.slide_in, R.anim.appear)
        }

        setContentView(R.layout.activity_partner_pairing)
    }

    override fun onResume() {
        super.onResume()

        // Only the first true extra in this chain is handled and removed, so a later resume does
        // not repeat it. For example, with both SHOW_PARTNER_INVITE and SHOW_PARTNER_PAIRED set,
        // the first resume opens the invite popup and the next one opens the paired screen.
        if (intent.getBooleanExtra("SHOW_PARTNER_INVITE", false)) {
            getRouter().showPartnerInvitePopup(true)
            intent.removeExtra("SHOW_PARTNER_INVITE")
        } else if (intent.getBooleanExtra("SHOW_PARTNER_INVITE_IDEAS", false)) {
            getRouter().showPartnerPreFills()
            intent.removeExtra("SHOW_PARTNER_INVITE_IDEAS")
        } else if (intent.getBooleanExtra("SHOW_PARTNER_PAIRED", false)) {
            val fromPopup = intent.getBooleanExtra("FROM_POPUP_EXTRA", false)

            getRouter().showPartnerPaired(true, fromPopup)
            intent.removeExtra("SHOW_PARTNER_PAIRED")
            intent.removeExtra("FROM_POPUP_EXTRA")
        }

    }

    override fun getRouter(): PartnerNavigator {
        return viewModel
    }

    override fun onStart() {
        super.onStart()
        if (null != this.intent.data) {
            intent.data?.let {
                handleDeepLink(it)
            }


        }

        // The Activity-scoped listeners are removed when this activity stops, and a failure is
        // only recorded to Crashlytics.
        FirebaseDynamicLinks.getInstance().getDynamicLink(this.intent).addOnSuccessListener(this, object : OnSuccessListener<PendingDynamicLinkData> {
            override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
                // Get deep link from result (may be null if no link is found)
                if (null != pendingDynamicLinkData) {

                    val deepLink = pendingDynamicLinkData.getLink()
                    deepLink?.let {
                        handleDeepLink(it)
                    }
                }
            }
        }).addOnFailureListener(
            this,
            (OnFailureListener { FirebaseCrashlytics.getInstance().recordException(it) })
        )
        // Clearing the data right after starting the lookup keeps a later onStart from handling
        // the same intent data again.
        this.intent.data = null
    }

    fun handleDeepLink(uri: Uri) {
        // Matches a URI whose host is pair, or whose path is exactly the single segment pair. A
        // path of pair followed by a code segment fails the second test.
        if (uri.host == "pair" || uri.pathSegments == listOf("pair")) {
            getRouter().showPartnerInputCode(AnalyticsValue.LOCATION_DEEP_LINK.displayName)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        private val launchIntentInitializer: (Intent.() -> Unit) = {}
    }
}
