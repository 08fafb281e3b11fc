/*
 * Shows a countdown discount offer for a six-month subscription and lets the user buy it, close
 * the screen or be moved to an activated screen once premium. At start the timer's base date comes
 * from a deeplink timestamp or a shown timestamp stored in preferences, if either is valid and
 * parseable, and otherwise from the current time. The single CountDownTimer updates the label each
 * second and closes the activity when it runs out. Prices and terms come from the hosting
 * BillingCapableActivity on each resume and on billing-initialized events, which arrive over
 * EventBus only between onStart and onStop.
 */
package com.cyletix.lasting.premium.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.extensions.add
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.FragmentPremiumDiscountBinding
import com.cyletix.lasting.extensions.createStrikeThroughText
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.highlightText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.legacy.ui.base.events.BillingInitializedEvent
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.premium.PremiumDiscountViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class PremiumDiscountFragment: BaseViewModelFragment<FragmentPremiumDiscountBinding, PremiumDiscountViewModel>(), PremiumDiscountViewModel.ReactionListener, View.OnClickListener {
    /**
     * Sent as the "Location" value in every analytics event this screen tracks.
     */
    private val location = "24 hour discount screen"

    override fun getLayoutResourceId(): Int? = R.layout.fragment_premium_discount

    override fun onCreateViewModel(): PremiumDiscountViewModel = PremiumDiscountViewModel(this)

    override fun onInitialize() {
        super.onInitialize()
        GlideApp.with(requireContext())
            .load(R.drawable.hour_glass)
            .into(mBinding.hourGlass)

        // With no current user no timer is created, so the label stays unset and the screen never
        // closes by itself. Otherwise the deeplink timestamp wins over the shown timestamp, and
        // the current time is the fallback.
        if (DataController.shared().currentUser != null) {
            val deeplinkDiscountValid = validateDeeplinkDiscount()
            val discountShownValid = validateDiscountShown()
            if (deeplinkDiscountValid) {
                val discountDate = getDeeplinkDiscountDate()
                if (discountDate != null) {
                    handleDateTimer(discountDate)
                } else if (discountShownValid) {
                    handleDiscountShownTimer()
                }
            } else if (discountShownValid) {
                handleDiscountShownTimer()
            } else {
                handleDateTimer(Date())
            }
        }
        mBinding.purchaseButtonLayout.actionView.setOnClickListener(this)

        // Logs the exit only when the host is a PremiumActivity. The cast to BaseActivity below
        // throws for any other host type.
        mBinding.closeButton.setOnClickListener {
            activity?.let { activity ->
                if (activity is PremiumActivity) {
                    activity.run {
                        this@PremiumDiscountFragment.analyticsTracker.trackEvent("Premium Screen Interaction",
                            mapOf("product_id" to "com.garvovel.plus.subscription.6months.89.99.introductory.49.99",
                                "Location" to location,
                                "Action" to "Exit Screen",
                                "Duration" to activity.getDurationString(),
                                "Variant" to activity.variant
                            ).toList()
                        )
                    }
                }

                // Starts MainActivity first when getMainActivity returns null, so finishing this
                // activity still leaves the main screen open.
                if ((activity as BaseActivity).getMainActivity() == null) {
                    startActivity(Intent(context, MainActivity::class.java))
                }
                activity.finish()
                activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
            }
        }
    }

    private fun handleDiscountShownTimer() {
        val discountDate = getDiscountShownDate()
        if (discountDate != null) {
            handleDateTimer(discountDate)
        } else {
            handleDateTimer(Date())
        }
    }

    /**
     * The deadline is the base date moved by the add extension. The remaining time until that
     * deadline, in milliseconds, is the countdown length.
     */
    private fun handleDateTimer(timerDate: Date) {
        var difference = Date().timeDifference(timerDate.add(5, 1), TimeUnit.MILLISECONDS)
        setupTimer(difference)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so both @Subscribe handlers run only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Needed because premiumTimer is lateinit and is never set when there is no current user.
        // Reading it unset would throw.
        if (this::premiumTimer.isInitialized) {
            premiumTimer.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes both the profile and the prices on each resume, so a purchase made elsewhere
        // can lead to the auto-upgrade path in onSuccessResponse.
        UserHandler.getProfile(null)
        updateBillingInfo()
    }

    /**
     * Returns null when the preference is missing or fails to parse with the ISO-like pattern and
     * numeric zone. The parse failure is only logged.
     */
    private fun getDeeplinkDiscountDate(): Date? {
        var date: Date? = null
        PreferencesHelper.getStringPreference("PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP")?.run {
            try {
                date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(this)
            } catch (ex: Exception) {
                Timber.w("Something went wrong when getting the PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP timestamp")
            }
        }

        return date
    }

    private fun getDiscountShownDate(): Date? {
        var date: Date? = null
        PreferencesHelper.getStringPreference("premium_discount_timestamp")?.run {
            try {
                date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(this)
            } catch (ex: Exception) {
                Timber.w("Something went wrong when getting the premium_discount_timestamp timestamp")
            }
        }

        return date
    }

    /**
     * True only when a stored deeplink date exists and timeDifference in days gives exactly 0. A
     * missing or unparseable value counts as invalid.
     */
    private fun validateDeeplinkDiscount(): Boolean {
        val date = getDeeplinkDiscountDate()
        if (date != null) {
            val difference = Date().timeDifference(date, TimeUnit.DAYS)
            return difference == 0L
        }

        return false
    }

    private fun validateDiscountShown(): Boolean {
        val date = getDiscountShownDate()
        if (date != null) {
            val difference = Date().timeDifference(date, TimeUnit.DAYS)
            return difference == 0L
        }

        return false
    }

    private fun setupTimer(millisInFuture: Long) {
        // Creates the timer once. Later calls are ignored, so a second base date cannot restart or
        // replace a running countdown.
        if (!this::premiumTimer.isInitialized) {
            premiumTimer = object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Checks the context before touching the binding, since ticks can still arrive
                    // after the view is gone.
                    if (requireContext().isAvailable()) {
                        val timerString = "${getCountDownString(millisUntilFinished)} "
                        mBinding.timer.text = timerString
                    }
                }

                // When the countdown ends the offer expires, so the activity closes with the same
                // animation as the close button.
                override fun onFinish() {
                    if (activity.isAvailable()) {
                        activity?.run {
                            finish()
                            overridePendingTransition(R.anim.appear, R.anim.slide_out)
                        }
                    }
                }
            }.start()
        }
    }

    /**
     * Splits the milliseconds into hours, leftover minutes and leftover seconds for the three
     * format arguments. For example, 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 −
     * 3720 = 5 seconds. Hours are not capped at 24.
     */
    private fun getCountDownString(millisUntilFinished: Long): String {
        val timeString = String.format(requireContext().getString(R.string.expires_in_p_label),
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) ,

            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            ),

            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            ))

        return timeString
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingInitialized(event: BillingInitializedEvent) = updateBillingInfo()

    /**
     * The nullable cast skips everything when there is no activity, but throws if the host is not
     * a BillingCapableActivity.
     */
    private fun updateBillingInfo() {
        (activity as BillingCapableActivity?)?.run {
            var discountCostFull = getSixMonthDiscountFullSubscriptionCost()

            // Builds "discountCost fullCost" with the full price greyed and struck through to show
            // the reduction.
            with(getSixMonthDiscountSubscriptionCost() + " " + discountCostFull) {
                var discountText = highlightText(R.color.grey_text, discountCostFull).createStrikeThroughText(discountCostFull)
                mBinding.discountPrice.setText(discountText, TextView.BufferType.SPANNABLE)
            }

            var terms = this@PremiumDiscountFragment.getString(R.string.premium_discount_terms, discountCostFull)
            // Makes the "Terms" word tappable first, then the privacy label in the result, so both
            // links live in one spannable.
            var clickableTerms = terms.createTappableText(R.color.grey, "Terms") {
                if (context.isAvailable()) {
                    this@PremiumDiscountFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/terms")))
                }
            }

            clickableTerms =
                clickableTerms.createTappableText(R.color.grey, this@PremiumDiscountFragment.getString(R.string.privacy_policy_label)) {
                    if (context.isAvailable()) {
                        this@PremiumDiscountFragment.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://www.vendor.example/privacy-policy")
                            )
                        )
                    }
                }

            mBinding.subscriptionTerms.text = clickableTerms
            // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
            // tappable spans receive clicks.
            mBinding.subscriptionTerms.highlightColor = Color.TRANSPARENT
            mBinding.subscriptionTerms.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onClick(v: View?) {
        (activity as BillingCapableActivity?)?.run {
            purchaseSixMonthDiscountSubscription()
        }
    }

    /**
     * Posts to the UI thread so the ViewModel may report errors from any thread. It is skipped
     * when the fragment is detached.
     */
    override fun setError(message: String) {
        if (context.isAvailable() && activity.isAvailable()) {
            requireActivity().runOnUiThread {
                AlertPopup.showAlert(context, null, message)
            }
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context.isAvailable() && activity.isAvailable()) {
            requireActivity().runOnUiThread {
                mBinding.showProgress = isVisible
            }
        }
    }

    private fun refreshActivity() {
        val user = DataController.shared().currentUser
        // Upgrades when the cached user is premium or a subscription is active, but only a
        // PremiumActivity host is switched to the "activated" fragment.
        if ((user != null && user.isPremium) || DataController.shared().subscriptionActive) {
            requireActivity().run {
                if (this is PremiumActivity) {
                    this@PremiumDiscountFragment.analyticsTracker.trackEvent("Premium Screen Interaction",
                        mapOf("Location" to location,
                            "Action" to "Auto-Upgrade",
                            "Duration" to this.getDurationString(),
                            "Variant" to this.variant
                        ).toList()
                    )

                    this.replaceTypeFragment("activated")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        // A null response is ignored. Any non-null UserResponse posted on the bus triggers the
        // premium check.
        response?.run {
            refreshActivity()
        }
    }

    /**
     * Holds the only countdown. It is assigned in setupTimer and cancelled in onDestroy.
     */
    lateinit var premiumTimer: CountDownTimer
}
