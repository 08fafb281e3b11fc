/*
 * Runs the shared premium purchase screen. onInitialize wires the view model, the close and
 * purchase buttons, and three LiveData observers. When product details load, it builds the monthly
 * and three‑month buttons, the terms text and the banner height. The chosen plan is kept in
 * mBinding.selectedSubscription: the monthly cell is stored there first, onItemSelected replaces
 * it, and the footer button buys it. Both the user result and the subscription flag lead to
 * onUserLoaded, which hands off to the subclass once the user counts as premium.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.common

import android.graphics.BitmapFactory
import android.text.method.LinkMovementMethod
import com.cyletix.lasting.R
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.converter.toDataUser
import com.cyletix.lasting.databinding.FragmentPremiumNewBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.v2.common.fragments.BaseSharedViewModelFragment
import app.core.resource.Resource
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.premium.cells.PremiumSubscriptionCell
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import kotlin.math.min

@Suppress("MemberVisibilityCanBePrivate")
abstract class BasePremiumFragment<RouterType : Router> :
    BaseSharedViewModelFragment<RouterType, FragmentPremiumNewBinding, PremiumViewModel>(PremiumViewModel::class),
    PremiumViewModel.PurchaseErrorListener,
    PremiumSubscriptionButton.PremiumSubscriptionButtonListener {

    /**
     * Subclass hook run when the close button is tapped.
     */
    abstract fun onClose()
    /**
     * Subclass hook called from onUserLoaded once the user is premium or a subscription is active.
     * Both the user observer and the subscription observer can reach it, so it may run more than
     * once.
     */
    abstract fun handleSuccessfulNavigation()

    override fun shouldAddObserver(): Boolean = false
    override fun getLayoutResourceId() = R.layout.fragment_premium_new

    override fun onInitialize() {
        super.onInitialize()

        //Set reaction listener
        mViewModel.mReactionListener = this

        //Set intent location if available
        arguments?.let {
            // If the argument is missing, fromLocation keeps whatever value the view model already
            // holds.
            val location = it.getString("LOCATION_EXTRA")
            if (location != null) {
                mViewModel.fromLocation = location
            }
        }

        //Set up the binding
        mBinding.apply {
            viewModel = mViewModel

            mBinding.closeButton.setOnClickListener {
                onClose()
            }
        }

        // The click listener is attached before any plan exists, so taps do nothing until
        // setupPremiumSubscriptionButtons has stored a selected cell.
        setupFooterButton()

        //Observe
        observeUserResult()
        observePremiumPurchase()
        observeSKUDetailsResult()

    }

    override fun onResume() {
        super.onResume()

        // The user is fetched again on every resume, so a premium status gained elsewhere reaches
        // onUserLoaded through observeUserResult.
        mViewModel.fetchUser(false)
    }

    private fun observeUserResult() {
        mViewModel.userResult().observe(viewLifecycleOwner) { state ->
            state?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Results that arrive after the fragment has lost its context are dropped,
                        // not applied.
                        if (context.isAvailable()) {
                            it.data?.let { user ->
                                onUserLoaded(user.toDataUser())
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun observePremiumPurchase() {
        mViewModel.subscriptionActive.observe(viewLifecycleOwner) { active ->
            if (active == true) {
                // Reuses the last user already held by userResult instead of fetching again. If no
                // user has loaded yet, nothing happens.
                val user = mViewModel.userResult().value?.data
                user?.let {
                    onUserLoaded(it.toDataUser())
                }
            }
        }
    }

    private fun observeSKUDetailsResult() {
        mViewModel.subProductDetailsResult().observe(viewLifecycleOwner) { state ->
            state?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        if (context.isAvailable()) {
                            // Sizing runs last because it measures buttonContainer after the
                            // subscription buttons have been bound.
                            setupPremiumSubscriptionButtons()
                            setupPremiumTerms()
                            calculateScreenSizing()
                        }
                    }
                    Resource.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupPremiumTerms() {
        val label = mBinding.subscriptionTerms

        val monthlySKUDetails = mViewModel.getProductDetails(mViewModel.monthlySubscriptionKey)
        val threeMonthsSKUDetails = mViewModel.getProductDetails(mViewModel.threeMonthsSubscriptionKey)

        // The terms line needs both prices. If either product is missing, the label keeps its
        // layout text.
        if (monthlySKUDetails != null && threeMonthsSKUDetails != null) {
            val line1Text = getString(R.string.premium_terms_1_3, threeMonthsSKUDetails.price, monthlySKUDetails.price)
            val privacyPolicyText = getString(R.string.privacy_policy_label)

            val termsTappableText1 = line1Text.createTappableText(
                R.color.grey,
                privacyPolicyText,
            ) {
                if (label.context.isAvailable())
                    label.context?.browse("http://www.app.example/privacy-policy")
            }

            // This call works on the output of the first one, so both the privacy and terms links
            // stay tappable.
            val termsTappableText2 = termsTappableText1.createTappableText(
                R.color.grey,
                getString(R.string.terms_label)
            ) {
                if (label.context.isAvailable())
                    label.context?.browse("http://www.app.example/terms")
            }

            label.text = termsTappableText2
            // A highlight colour of 0 is fully transparent, so tapping a link shows no highlight
            // box.
            label.highlightColor = 0
            // Without LinkMovementMethod the clickable spans would not receive taps.
            label.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupPremiumSubscriptionButtons() {
        val skuDetailsResult = mViewModel.subProductDetailsResult().value

        skuDetailsResult?.let {
            it.data?.let { skuDetailsList ->
                val monthlySKUDetails = skuDetailsList.firstOrNull { details -> details.sku == mViewModel.monthlySubscriptionKey }
                val threeMonthsSKUDetails = skuDetailsList.firstOrNull { details -> details.sku == mViewModel.threeMonthsSubscriptionKey }

                // The monthly cell also becomes selectedSubscription, so the footer buys the
                // monthly plan until the user picks another.
                monthlySKUDetails?.let { skuDetails ->
                    val cell = PremiumSubscriptionCell(this@BasePremiumFragment, skuDetails, true, true)
                    mBinding.selectedSubscription = cell
                    mBinding.leftButton.bind(cell)
                }

                threeMonthsSKUDetails?.let { skuDetails ->
                    val cell = PremiumSubscriptionCell(this@BasePremiumFragment, skuDetails, false, false)
                    mBinding.middleButton.bind(cell)
                }

                // Both savings values are worked out for the three‑month plan and shown under the
                // middle button.
                val savingsPercentage = mViewModel.getSubscriptionSavingsPercentage(mViewModel.threeMonthsSubscriptionKey)
                val savingsCost = mViewModel.getSubscriptionSavingsCost(mViewModel.threeMonthsSubscriptionKey)

                mBinding.middleSavingsLabel.text = getString(R.string.premium_savings, savingsPercentage, savingsCost)
            }
        }
    }

    private fun setupFooterButton() {
        mBinding.startTrialButtonButtonLayout.nextButton.setOnClickListener {
            mBinding.selectedSubscription?.let {
                mViewModel.startPurchaseFlow(requireActivity(), it.skuDetails)
            }
        }
    }

    /**
     * Shrinks the banner so it fits the space left above the buttons, and never lets it grow past
     * the drawable's own pixel height.
     */
    protected fun calculateScreenSizing() {
        if (context.isAvailable()) {
            // post defers the work until after layout, when the container heights are no longer
            // zero.
            mBinding.contentScrollContainer.post {
                mBinding.apply {
                    val space = contentScrollContainer.height - buttonContainer.measuredHeight
                    val bannerImageLP = bannerImage.layoutParams
                    val currentHeight = bannerImageLP.height
                    // Example: container 1600 and buttons 600 give space 1000. A current height of
                    // 1200 then gives newHeight 1000.
                    val newHeight = min(space, currentHeight)

                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }

                    // Here the image data is not loading in memory
                    // You can calculate image data even it is not loading it in memory
                    // using inJustDecodeBounds
                    BitmapFactory.decodeResource(resources, R.drawable.img_premium_page_bg, options)

                    // This is only the decoded height of the drawable; the bitmap itself is never
                    // allocated.
                    val newHeightBounds = options.outHeight

                    // Continuing the example: with an image height of 1400, the banner becomes
                    // 1000. With an image height of 900, the else branch sets it to 900.
                    if (newHeight < newHeightBounds) {
                        if (newHeight != currentHeight) {
                            bannerImageLP.height = newHeight
                            bannerImage.layoutParams = bannerImageLP
                        }
                    }
                    else {
                        //Don't let the image's height increase more than its pixel height
                        bannerImageLP.height = newHeightBounds
                        bannerImage.layoutParams = bannerImageLP
                    }
                }
            }
        }
    }

    protected fun onUserLoaded(user: User) {
        // A purchase that has just completed counts even if the loaded user is not yet marked
        // premium.
        if (user.isPremium || mViewModel.subscriptionActive.value == true) {
            analyticsTracker.identify(user)

            //Fire off an event if it's just happened
            if (user.hasFreeSubscription == true) {
                mViewModel.trackSegmentEvent("Auto-Upgrade")
            }

            //Finish off
            handleSuccessfulNavigation()
        }
    }

    /**
     * Purchase errors from the view model are shown as an alert, but only while a context is
     * available.
     */
    override fun onError(message: String) {
        if (context.isAvailable()) {
            AlertPopup.showAlert(context, null, message)
        }
    }

    /**
     * Every tapped cell becomes the purchase target. Only the two known SKUs update the buttons'
     * selected states; any other SKU leaves them unchanged.
     */
    override fun onItemSelected(cell: PremiumSubscriptionCell) {
        mBinding.apply {
            selectedSubscription = cell
            if (cell.skuDetails.sku == mViewModel.monthlySubscriptionKey) {
                leftButton.updateSelectedState(true)
                middleButton.updateSelectedState(false)
            }
            else if (cell.skuDetails.sku == mViewModel.threeMonthsSubscriptionKey) {
                leftButton.updateSelectedState(false)
                middleButton.updateSelectedState(true)
            }
        }
    }
}
