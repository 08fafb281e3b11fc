/*
 * Retreat purchase prompt that is styled from the remote retreatDetails config. It reads
 * fromRecommendations and location from the arguments. It passes the location and itself, as
 * reaction listener, to RetreatViewModel and then observes product details and active purchases.
 * The first SkuDetails is bound, and updateOwnership shows the timer when any active purchase
 * contains that SKU. Both observers call updateOwnership, so whichever result arrives second still
 * sees the other. A purchase reported back through notifyPurchased stores a timestamp and posts a
 * delayed task.
 */
package app.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.support.v4.media.a_2
import androidx.activity.h_2
import androidx.navigation.k0_2
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.databinding.PurchaseBinding
import app.dialogs.ClickDispatcher
import app.dialogs.ClickListener
import app.prefs.PreferenceStorage
import app.remoteconfig.RemoteConfigValues
import app.ui.base.BaseBindingFragment
import util.TextFormatter
import app.util.AppUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.retreat.vm.RetreatViewModel
import com.garvovel.lasting.R
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RetreatFragment : BaseBindingFragment<PurchaseBinding>(),
    RetreatViewModel.ReactionListener {

    /**
     * Adds the fragment's location, read when the intent is built, and a fixed screen type to an
     * intent.
     */
    class EmailConfirmationIntentInitializer(private val fragment: RetreatFragment) :
        (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra("LOCATION_EXTRA", fragment.location)
            intent.putExtra(
                "TYPE_EXTRA",
                "retreat_email_confirmation"
            )
        }
    }

    var fromRecommendations = false
    /**
     * Stays "Session" when no arguments are given. When arguments exist without LOCATION_EXTRA, it
     * becomes the settings location's display name.
     */
    private var location = "Session"
    val viewModel: RetreatViewModel by viewModel()
    private val preferences: PreferenceStorage by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_retreat_prompt
    }

    override fun onStart() {
        super.onStart()

        val c = activity ?: return
        if (c is SessionActivity) {
            c.setupSkipHeader()
        }
        // Without retreatDetails the status bar is left as it is. The same styling is also applied
        // in onAttach, so it is set again each time the fragment starts.
        val config = RemoteConfigValues.retreatDetails ?: return
        TextFormatter.setStatusBarColor(c, config.backgroundColor)
        TextFormatter.clearLightStatusBar(c)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.setupSkipHeader()
        }
        if (context is Activity) {
            val c = RemoteConfigValues.retreatDetails ?: return
            TextFormatter.setStatusBarColor(context, c.backgroundColor)
            TextFormatter.clearLightStatusBar(context)
        }
    }

    override fun onBindingCreated() {
        arguments?.let {
            fromRecommendations = it.getBoolean("FROM_RECOMMENDATIONS_EXTRA", false)
            location = it.getString("LOCATION_EXTRA") ?: AnalyticsValue.LOCATION_SETTINGS.displayName
        }
        mBinding.viewModel = RemoteConfigValues.retreatDetails
        mBinding.setShowBanner(fromRecommendations)
        mBinding.actionButton.setOnClickListener(ClickDispatcher(11, this))
        mBinding.toolbar.closeButton.setOnClickListener(ClickListener(16, this))
        // The location and the listener are given to the view model before it starts observing the
        // lifecycle.
        viewModel.fromLocation = location
        viewModel.mReactionListener = this
        lifecycle.addObserver(viewModel)

        viewModel.inAppProductDetailsResult().observe(viewLifecycleOwner) { r: Resource<List<SkuDetails>> ->
            if (r != null) {
                when (r.status) {
                    Resource.Status.SUCCESS -> if (AppUtils.isContextAlive(context)) {
                        val d = r.data
                        // Null or empty product data leaves the binding unchanged, and only the
                        // first product is used.
                        if (d != null && d.isNotEmpty()) {
                            mBinding.skuDetails = d[0]
                            // Active purchases are read through k0_2.q0; a null value becomes an
                            // empty set, which hides the timer.
                            updateOwnership(
                                (k0_2.q0(viewModel.activePurchasesResult()) as HashSet<Purchase>?) ?: emptySet()
                            )
                        }
                    }
                    Resource.Status.ERROR -> if (AppUtils.isContextAlive(context)) notifyError(r.error?.message ?: getString(R.string.error_try_again))
                    else -> {}
                }
            }
        }
        viewModel.activePurchasesResult().observe(viewLifecycleOwner) { r: Resource<HashSet<Purchase>> ->
            if (r != null) {
                when (r.status) {
                    Resource.Status.SUCCESS -> if (AppUtils.isContextAlive(context)) {
                        r.data?.apply { updateOwnership(this.toSet()) }
                    }
                    Resource.Status.ERROR -> if (AppUtils.isContextAlive(context)) notifyError(r.error?.message ?: getString(R.string.error_try_again))
                    else -> {}
                }
            }
        }
    }

    private fun updateOwnership(purchases: Set<Purchase>) {
        // Purchases that arrive before any SKU is bound are ignored here and are applied later
        // when the details observer runs.
        val sku = mBinding.skuDetails ?: return
        // For example, with a bound SKU "x" and one purchase whose skus list is ["x"], a match is
        // found and the timer is shown.
        val isOwnedWithSubs = purchases.firstOrNull { it.skus.contains(sku.sku) }
        val hasPurchased = isOwnedWithSubs != null
        mBinding.setShowTimer(hasPurchased)
    }

    override fun notifyError(msg: String) {
        val context = context
        val message = if (msg != null) msg else getString(R.string.error_try_again)
        a_2.A0(context, null, message)
    }

    override fun notifyPurchased(purchase: Purchase) {
        if (AppUtils.isContextAlive(context)) {
            // The purchase time is stored first, and then h_2(12, this) is posted to the main
            // thread 100 ms later.
            preferences.setRetreatIapPurchasedTimestamp(Date())
            Handler(Looper.getMainLooper()).postDelayed(h_2(12, this), 100)
        }
    }

    companion object {
        /** Read by the session's runnables that open this screen. */
        const val FLAG_NONE = 0
    }
}
