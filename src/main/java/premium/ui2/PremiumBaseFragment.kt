/*
 * Drives a 30-day-trial paywall bound to the shared PremiumViewModel. When the view is ready it
 * registers as the error listener, reads the optional location argument, wires the close header to
 * navigate back and binds the trial button. It then observes two results. The user result sets the
 * title from the organization and calls onPremiumActivated once the user is premium. The product
 * details result builds the priced subtitle with tappable privacy and terms links, then binds the
 * trial button again.
 */
package premium.ui2

import app.util.isContextAlive
import android.graphics.Color
import android.support.v4.media.a_2
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.base.PartnerBindingFragment
import app.core.resource.Resource
import app.databinding.OnboardingPairedBinding
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import session.NavigationActions
import ui.header.HeaderCell
import ui.header.HeaderTheme

abstract class PremiumBaseFragment<RouterType : NavigationActions> :
    PartnerBindingFragment<RouterType, OnboardingPairedBinding, PremiumViewModel>(PremiumViewModel::class),
    PremiumViewModel.PurchaseErrorListener {

    override fun onViewReady() {

        viewModel.mReactionListener = this

        arguments?.getString("LOCATION_EXTRA")?.let { viewModel.fromLocation = it }

        // Exposes the view model to the layout's binding expressions.
        binding.premiumViewModel = viewModel

        HeaderCell(HeaderTheme.TRANSPARENT, showClose = true, closeListener = {
            router.navigateBack()
        }).let {
            binding.headerLayout.applyConfig(it)
        }

        // This returns early while product details are not loaded yet; the details observer calls
        // it again on success.
        bindTrialButton()

        viewModel.userResult().observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            when (result.status) {
                Resource.Status.SUCCESS -> if (context.isContextAlive()) {

                    val user = result.data as User? ?: return@observe

                    // Only users with an organization change the title. Matching ignores case, and
                    // an organization that matches neither marker gets an empty title.
                    user.organization?.let {
                        val title = when {
                            it.contains("b2b2c", true) -> {
                                val subscription = getString(R.string.premium_therapist_description_label)
                                val defaultLength = getString(R.string.an_entire_month_label)

                                subscription.joinText(defaultLength)
                            }
                            it.contains("TKWW30", true) -> {
                                val subscription = getString(R.string.premium_the_knot_description_label)
                                val defaultLength = getString(R.string.an_entire_month_label)

                                subscription.joinText(defaultLength)
                            }
                            else -> {
                                ""
                            }
                        }

                        binding.titleText.text = title
                    }

                    // Either the user record or a true active-subscription flag counts as premium,
                    // and a null flag counts as inactive. Tracking identifies the user before the
                    // subclass is told.
                    if (user.isPremium || viewModel.subscriptionActive.value == true) {
                        trackingViewModel.identify(user)
                        onPremiumActivated()
                    }
                }
                Resource.Status.ERROR -> handleResult(result.error)
                else -> {}
            }
        }

        viewModel.subProductDetailsResult().observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            when (result.status) {
                Resource.Status.SUCCESS -> if (context.isContextAlive()) {

                    // This only checks that the list is non-null; the price is then looked up by
                    // SKU through the view model rather than read from this list.
                    result.data as List<*>? ?: return@observe

                    viewModel.getProductDetails("com.garvovel.lasting.subscription.annual.30_trial")?.let { details ->
                        val savingsCost = details.price

                        // The price goes into the yearly terms text, and the privacy and terms
                        // labels inside that text are then made tappable.
                        getString(R.string.premium_yearly_terms, savingsCost).run {
                            val privacyLabel = getString(R.string.privacy_policy_label)
                            val termsLabel = getString(R.string.terms_label)
                            val subtitleText = binding.subtitleText

                            val subtitle = SpannableString(this)
                            AppUtils.highlightText(subtitle, R.color.text_highlight, privacyLabel) {
                                // The context is checked at tap time, since the view may have lost
                                // it by then; a null context ends the click without opening
                                // anything.
                                if (subtitleText.context.isContextAlive()) {
                                    AppUtils.openUrl(subtitleText.context ?: return@highlightText,
                                        RemoteConfigValues.privacyPolicyLink)
                                }
                            }
                            AppUtils.highlightText(subtitle, R.color.grey, termsLabel) {
                                if (subtitleText.context.isContextAlive()) {
                                    AppUtils.openUrl(subtitleText.context ?: return@highlightText,
                                        RemoteConfigValues.termsLink)
                                }
                            }
                            AppUtils.setTextWithLinks(subtitleText, subtitle)

                            // LinkMovementMethod lets the clickable spans receive taps, and the
                            // transparent highlight removes the colored press background.
                            subtitleText.highlightColor = Color.TRANSPARENT
                            subtitleText.movementMethod = LinkMovementMethod.getInstance()
                        }
                    }

                    bindTrialButton()
                }
                Resource.Status.ERROR -> handleResult(result.error)
                else -> {}
            }
        }

    }

    /**
     * Shows the trial price on the status text and makes the detail text start the purchase flow
     * for that SKU; without an activity the click does nothing.
     */
    fun bindTrialButton() {
        val oldDetails = viewModel.getProductDetails("com.garvovel.lasting.subscription.annual.30_trial") ?: return
        val details = viewModel.getProductDetails("com.garvovel.lasting.subscription.annual.30_trial") ?: return
        binding.pairedErrorBinding.statusText.text =
            getString(R.string.therapist_button_info_p_label, details.price)

        binding.pairedErrorBinding.detailText.setOnClickListener {
            viewModel.startPurchaseFlow(activity ?: return@setOnClickListener, oldDetails)
        }
    }

    abstract fun onPremiumActivated()

    abstract fun setupPurchaseOptions()

    /**
     * Final so that every subclass uses the trial layout whose views this class binds.
     */
    final override fun getLayoutId(): Int = R.layout.fragment_premium_30_day_trial_new

    companion object {
        const val DEFAULT_CODE = 0
    }

    /** The offer text followed by its length, e.g. "Includes sessions with a therapist. An entire month". */
    private fun String.joinText(other: String): String = "$this $other"

    /**
     * Passes the message with the error title string to a_2.A0, but only while the context is
     * alive.
     */
    final override fun onError(message: String) {
        if (context.isContextAlive())
            a_2.A0(context, getString(R.string.error), message)
    }

}
