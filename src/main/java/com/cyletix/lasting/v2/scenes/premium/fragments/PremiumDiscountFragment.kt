/*
 * Limited-time discount screen that shows a one-day countdown and starts buying the six-month
 * discount subscription on tap. onViewReady reads a session id and makes sure the shared
 * DataController exists. It then picks the countdown start from stored timestamps: a deep-link
 * timestamp from today wins over a discount timestamp from today, and otherwise the countdown
 * starts now. setupTimer saves the chosen start as the discount timestamp, so reopening the screen
 * the same day resumes the same countdown. Observers receive subscription state and product
 * details, and onUserLoaded sends premium or subscribed users to the premium-bought screen with
 * the session id.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import app.util.AppUtils

import app.analytics2.AnalyticsValue
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.cyletix.lasting.data.extensions.add
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import com.cyletix.lasting.databinding.FragmentPremiumDiscountBinding
import ui.header.HeaderCell
import app.navigation.PremiumTrialNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.koin.android.ext.android.inject
import premium.ui2.BasePremiumFragment
import app.prefs.PreferenceStorage
import app.premium.PremiumDiscountObserver
import premiumflow.PremiumLimitedObserver
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class PremiumDiscountFragment :
    BasePremiumFragment<PremiumTrialNavigator, FragmentPremiumDiscountBinding>(), View.OnClickListener {

    /**
     * setupTimer creates this once and onPause cancels it.
     */
    private var premiumTimer: CountDownTimer? = null

    private val subscriptionPrefs: PreferenceStorage by inject()

    /**
     * Stays null unless a session id is found, and is forwarded when showing the premium-bought
     * screen.
     */
    private var sessionId: Long? = null

    /**
     * The input is in milliseconds and is split into hours, leftover minutes and leftover seconds.
     * For example, 3,723,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3,723 - 3,720 = 3 seconds.
     */
    private fun formatExpiresIn(timeMinutes: Long): String {
        return requireContext().getString(R.string.expires_in_p_label).format(
            TimeUnit.MILLISECONDS.toHours(timeMinutes),
            TimeUnit.MILLISECONDS.toMinutes(timeMinutes) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeMinutes)
            ),
            TimeUnit.MILLISECONDS.toSeconds(timeMinutes) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(timeMinutes)
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_premium_discount

    override fun onViewReady() {
        super.onViewReady()
        viewModel.fromLocation =
            AnalyticsValue.LOCATION_PREMIUM_DISCOUNT.displayName

        // Arguments take priority. When arguments exist, getLong yields 0 for a missing session
        // id; the intent path leaves sessionId null unless the extra is present.
        arguments?.let { args ->
            val contextSessionId = args.getLong("SESSION_ID_EXTRA")
            val contextMomentId = args.getLong("MOMENT_ID_EXTRA")
            sessionId = contextSessionId
        } ?: activity?.intent?.apply {
            if (hasExtra("SESSION_ID_EXTRA")) {
                val contextSessionId = getLongExtra("SESSION_ID_EXTRA", -1)
                sessionId = contextSessionId
            }
            if (hasExtra("MOMENT_ID_EXTRA")) {
                val contextMomentId = getLongExtra("MOMENT_ID_EXTRA", -1)
            }
        }

        binding.closeButton.setOnClickListener {
            router.close()
        }
        Glide.with(requireContext()).load(R.drawable.hour_glass).into(binding.hourGlass)

        // Same lazy creation and guarded EventBus registration of the shared controller as on the
        // blocker screen.
        if (null == DataController.dataController) {
            DataController.dataController = DataController()
            try {
                if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                    EventBus.getDefault().register(DataController.dataController)
                }
            } catch (ex: EventBusException) {
                //ignore
            }
        }
        val currentUser = DataController.dataController!!.currentUser
        // No countdown starts while the controller has no current user.
        currentUser?.let {
            // Each flag is true only when the stored date exists and its timeDifference in days
            // from now is zero. A missing date makes let return null, and the == true check turns
            // that into false.
            val isIntroDate = subscriptionPrefs.getDcDlTimestamp()?.let { date ->
                Date().timeDifference(date, TimeUnit.DAYS) == 0L
            } == true
            val isDiscountDate = subscriptionPrefs.getDcTimestamp()?.let { date ->
                Date().timeDifference(date, TimeUnit.DAYS) == 0L
            } == true
            if (isIntroDate && null != subscriptionPrefs.getDcDlTimestamp()) {
                setupTimer(subscriptionPrefs.getDcDlTimestamp()!!)
            } else if (isDiscountDate && null != subscriptionPrefs.getDcTimestamp()) {
                setupTimer(subscriptionPrefs.getDcTimestamp()!!)
            } else {
                // With neither date from today, the countdown starts fresh from now, and
                // setupTimer stores now as the new discount timestamp.
                setupTimer(Date())
            }
        }


        (viewModel as PremiumViewModel).subscriptionActive.observe(
            viewLifecycleOwner,
            Observer(PremiumDiscountObserver(this))
        )
        (viewModel as PremiumViewModel).subProductDetailsResult().observe(
            viewLifecycleOwner,
            Observer(PremiumLimitedObserver(this))
        )
    }

    override fun setupPremiumViews() {
        binding.purchaseButtonLayout.actionView.setOnClickListener(this)
    }

    override fun onUserLoaded(user: User) {
        // A premium user or a subscription observed as active both qualify; a null
        // subscriptionActive value does not.
        if (user.isPremium || (viewModel as PremiumViewModel).subscriptionActive.value == true) {
            trackingViewModel.identify(user)

            // Users with a free subscription are also tracked with an auto-upgrade event.
            if (user.hasFreeSubscription) {
                viewModel.trackSegmentEvent("Auto-Upgrade")
            }
            if (AppUtils.isFragmentAlive(this)) {
                router.showPremiumBought(
                    fromLocation = AnalyticsValue.LOCATION_PREMIUM_DISCOUNT.displayName,
                    sessionId = this.sessionId
                )
            }
        }
    }

    fun setupTimer(date: Date) {
        // Storing the start on every call lets a later visit on the same day find a discount
        // timestamp from today and keep the same end point.
        subscriptionPrefs.setDcTimestamp(date)
        // The countdown runs to one calendar day after date; with date set to now, that end point
        // is 86,400,000 ms away.
        val timeMinutes = Date().timeDifference(date.add(Calendar.DATE, 1), TimeUnit.MILLISECONDS)
        // Only the first call builds and starts a timer, ticking once per second and rewriting the
        // label. Later calls update the stored date but leave the running countdown alone.
        if (null == premiumTimer) {
            premiumTimer = object : CountDownTimer(timeMinutes, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.timer.text = formatExpiresIn(millisUntilFinished)
                }

                override fun onFinish() {
                }
            }.start()
        }
    }

    override fun onClick(v: View) {
        val product: SkuDetails? =
            viewModel.getProductDetails(viewModel.sixMonthsDiscountSubscriptionKey)
        // Nothing happens while the six-month discount product's details are unavailable.
        product?.let {
            viewModel.startPurchaseFlow(requireActivity(), product)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on resume lets onUserLoaded detect a purchase completed while the screen was
        // paused.
        viewModel.fetchUser() // force = false: cache first
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops ticks from writing to the binding once the screen leaves the
        // foreground.
        premiumTimer?.cancel()
    }

}
