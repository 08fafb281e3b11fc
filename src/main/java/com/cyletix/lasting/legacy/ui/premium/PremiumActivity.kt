/*
 * Hosts the premium purchase flow. onCreate logs the opening, records a deeplink discount
 * timestamp, reads the launch type from the intent extras and passes it to replaceTypeFragment,
 * which picks the fragment to show. For the default premium type, the choice runs in order through
 * an organization trial screen, then a discount screen gated by two timestamps stored in
 * preferences, then a regular pricing screen chosen by a live experiment. The type is saved and
 * restored across recreation so the same branch is chosen again, and a timer is posted while
 * resumed and removed while paused.
 */
package com.cyletix.lasting.legacy.ui.premium

import android.content.Intent
import android.os.Bundle
import com.cyletix.lasting.R
import com.cyletix.lasting.data.extensions.getDateTime
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.premium.fragment.Premium30DayTrialFragment
import com.cyletix.lasting.premium.fragment.PremiumDiscountFragment
import com.cyletix.lasting.v2.experiments.LiveExperiments
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PremiumActivity : BillingCapableActivity() {

    // region Properties

    var type: String? = null
    @JvmField
    var startSeries: Int = -1
    var startSingle: Int = -1

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val screenLocation = intent.getStringExtra("mixpanel_location") ?: "Open app popup"
        analyticsTracker.trackEvent(
            "Premium Screen Interaction",
            mapOf(
                "Location" to screenLocation,
                "Action" to "Premium Screen Opened",
                "Duration" to getDurationString(),
                "Variant" to variant
            ).toList()
        )

        // Track deeplink launch param if it is passed
        try {
            // When the first path segment contains "introductory", the current time is stored in
            // preferences; validateDeeplinkDiscount later reads it to open a one-day discount
            // window. Any exception is ignored, so a malformed link just leaves no timestamp.
            intent?.data?.let { data ->
                val pathSegments = data.pathSegments
                if (pathSegments.isNotEmpty()) {
                    val firstQueryParamSegment = pathSegments.first()
                    if (firstQueryParamSegment.contains("introductory")) {
                        val currentDate = Date()
                        val formattedDate = DateHelper.getDateTimeString(
                            currentDate,
                            "yyyy-MM-dd'T'HH:mm:ssZ"
                        )
                        PreferencesHelper.writePreference(
                            "PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP",
                            formattedDate
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // swallow
        }

        // Handle intent extras
        when {
            // Only the first extra present is read: if "type" is set, "startSeries" and
            // "startSingle" are ignored and stay at -1.
            intent.hasExtra("type") -> type = intent.getStringExtra("type")
            intent.hasExtra("startSeries") -> startSeries = intent.getIntExtra("startSeries", -1)
            intent.hasExtra("startSingle") -> startSingle = intent.getIntExtra("startSingle", -1)
        }

        // Falls back to PREMIUM when no "type" extra was given, so this call always passes one of
        // the handled values.
        type = type ?: PREMIUM
        replaceTypeFragment(type)

        setOverridingExitAnimation(R.anim.appear, R.anim.slide_out)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("PremiumActivity.type", type)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Reapplies the saved type after recreation. A missing entry falls back to PREMIUM, as in
        // onCreate.
        type = savedInstanceState.getString("PremiumActivity.type")
        hideLoading()
        type = type ?: PREMIUM
        replaceTypeFragment(type)
    }

    override fun onResume() {
        super.onResume()

        // startTime is set only while duration is still zero, so resuming after time has
        // accumulated does not restart the count.
        if (duration == 0L) {
            startTime = System.currentTimeMillis()
        }

        // Posting with zero delay starts timerRunnable at once. onPause removes it, so it does not
        // keep running while the screen is paused.
        timerHandler.postDelayed(timerRunnable, 0)
    }

    override fun onPause() {
        super.onPause()

        timerHandler.removeCallbacks(timerRunnable)
    }

    override fun finish() {
        // When this is the only activity in its task, MainActivity is started before finishing, so
        // closing the premium screen lands on the main screen.
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }

        super.finish()
    }

    // endregion

    // region Internal

    fun goToPremiumActivated() {
        // Does nothing when no fragment is shown yet or when the activated screen is already
        // displayed, which avoids a duplicate replace.
        if (getCurrentFragment() != null && getCurrentFragment()!!.javaClass != PremiumActivatedFragment::class.java) {
            tryReplaceFragment(PremiumActivatedFragment.newInstance())
        }
    }

    // region Helpers

    fun replaceTypeFragment(type: String?) {
        when (type) {
            PREMIUM -> {
                // Without a current user the method returns and no fragment is shown.
                val currentUser = DataController.shared().currentUser ?: return

                // Fragment for org's on a trial pricing model
                val organization = currentUser.organization
                // Organizations whose name contains either substring get the trial screen. Each
                // flag reflects which substring matched, and both can be true.
                if (!organization.isNullOrBlank() &&
                    (organization.contains("b2b2c") || organization.contains("TKWW30"))
                ) {
                    tryReplaceFragment(Premium30DayTrialFragment().apply {
                        this.showTherapistCopy = currentUser.organization?.contains("b2b2c") == true
                        this.showTheKnotCopy = currentUser.organization?.contains("TKWW30") == true
                    })
                    return
                }

                // Logic for showing intro discount screen on first load
                // for user's who haven't had/purchased one previously
                if (!validatePreviousIntroductoryPurchase()) {
                    val created = currentUser.createdAt
                    // && binds tighter than ||, so the deeplink window is checked whenever the
                    // user has no creation date or the creation-date check fails.
                    // validateUserCreatedDiscount runs only with a non-null date.
                    if (created != null && validateUserCreatedDiscount(created.time) || validateDeeplinkDiscount()) {
                        screenLocation = "24 hour discount screen"
                        tryReplaceFragment(PremiumDiscountFragment())
                        return
                    }
                }

                when {
                    // The experiment flag chooses between the single-price screen and the standard
                    // pricing screen.
                    LiveExperiments.showSinglePremiumPricing -> tryReplaceFragment(PremiumSingleFragment.newInstance())
                    else -> tryReplaceFragment(PremiumFragment.newInstance())
                }
            }
            PREMIUM_ACTIVATED -> tryReplaceFragment(PremiumActivatedFragment.newInstance())
            PREMIUM_BLOCKER -> {
                // The blocker path sets the "Free" variant before its fragment sends events, and
                // those events read activity.variant.
                variant = "Free"
                tryReplaceFragment(PremiumBlockerFragment())
            }
        }
    }

    /**
     * Checks one specific introductory product id through the billing base class.
     */
    private fun validatePreviousIntroductoryPurchase(): Boolean =
        hasPurchasedIntroSubscription("com.garvovel.plus.subscription.6months.89.99.introductory.49.99")

    private fun validateDeeplinkDiscount(): Boolean {
        // Validate 24 hour discounted screen on deeplink
        var deepLinkValid = false
        val deeplinkDate = PreferencesHelper.getStringPreference("PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP")
        try {
            if (deeplinkDate != null) {
                deeplinkDate.getDateTime("PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP")?.let { date ->

                    val days = date.timeDifference(TimeUnit.DAYS)
                    // Only a zero-day difference counts, so the deeplink discount lasts until
                    // timeDifference reports a full day. A missing or unparseable timestamp
                    // returns false.
                    if (days == 0L) {
                        deepLinkValid = true
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.w("Something went wrong when getting the PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP timestamp")
        }
        return deepLinkValid
    }

    /**
     * Releases the discount page when the account is at least 20 minutes old and the stored
     * discount window is still open. The window starts the first time this runs, even if the
     * account is still too new, so it is counted from the first check rather than from release.
     * Example: for an account created 30 minutes ago with no stored timestamp, the timestamp is
     * written, shouldResetTimer is true and minuteDiff 30 ≥ 20, so it returns true. Once
     * DateHelper reports a nonzero day difference from that timestamp, it returns false.
     */
    private fun validateUserCreatedDiscount(userTimestamp: Long): Boolean {
        val currentDate = Date()

        val dayDiff = DateHelper.getTimeDifference(
            currentDate.time,
            userTimestamp,
            TimeUnit.DAYS
        )
        val hourDiff = DateHelper.getTimeDifference(
            currentDate.time,
            userTimestamp,
            TimeUnit.HOURS
        )

        val minuteDiff = DateHelper.getTimeDifference(
            currentDate.time,
            userTimestamp,
            TimeUnit.MINUTES
        )

        var pageIsReleased = false

        // has the deadline expired or reset?
        val discountDate = PreferencesHelper.getStringPreference("premium_discount_timestamp")
        var shouldResetTimer = false

        // get the formatter
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

        // if it exists, the deadline is either active or expired, so check if it has expired or not
        if (discountDate != null) {

            try {
                val deadline = format.parse(discountDate)

                if (deadline != null) {
                    // get the difference between now and the deadline
                    val diff = DateHelper.getTimeDifference(
                        Date().time,
                        deadline.time,
                        TimeUnit.DAYS
                    )

                    // still active while less than a day has passed
                    shouldResetTimer = diff == 0L
                }

            } catch (ex: Exception) {
                Timber.w("Something went wrong when getting the premium_discount_timestamp timestamp")
                // A timestamp that fails to parse is treated as an open window rather than an
                // expired one.
                shouldResetTimer = true
            }

        } else {
            // if this is user's first time, save the current date as the start date
            val formattedDate = DateHelper.getDateTimeString(
                Date(),
                "yyyy-MM-dd'T'HH:mm:ssZ"
            )
            PreferencesHelper.writePreference(
                "premium_discount_timestamp", formattedDate
            )
            shouldResetTimer = true
        }

        // The day and hour checks let older accounts pass whatever the minute value is. Both the
        // age test and an open window are required.
        if ((dayDiff > 0 || hourDiff > 0 || minuteDiff >= 20) && shouldResetTimer) {
            pageIsReleased = true
        }

        return pageIsReleased
    }

    // endregion

    // endregion

    companion object {

        /**
         * Values accepted in the "type" extra and by replaceTypeFragment; any other string shows
         * no fragment.
         */
        const val PREMIUM = "premium"
        const val PREMIUM_ACTIVATED = "activated"
        const val PREMIUM_BLOCKER = "premium_blocker"
    }
}
