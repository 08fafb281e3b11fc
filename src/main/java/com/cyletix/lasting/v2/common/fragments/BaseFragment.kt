/*
 * Base fragment that inflates the data-binding layout a subclass names, keeps the binding in
 * mBinding and calls onInitialize once the view exists. It finds its router by checking which
 * known activity hosts it, and offers an alert helper that falls back to a generic message.
 * Analytics tracking comes from Koin injection, and a keyboard-resize workaround is built lazily
 * from the host activity.
 */
package com.cyletix.lasting.v2.common.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyletix.lasting.R
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.utils.AndroidBug5497Workaround
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.comparison.ComparisonGuidePreviewActivity
import com.cyletix.lasting.v2.scenes.general.RoutingActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.settings.SettingsActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.android.ext.android.inject

abstract class BaseFragment<TRouter : Router, TDataBinding : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: TDataBinding

    protected val analyticsTracker : AnalyticsTracking by inject()

    protected var loaderCounter = 0

    /**
     * Built on first access, which needs the fragment attached, otherwise requireActivity throws.
     */
    protected val work : AndroidBug5497Workaround by lazy { AndroidBug5497Workaround(requireActivity() as Activity) }

    /**
     * Any other host, or no attached activity, reaches the else branch and throws
     * IllegalArgumentException. RoutingActivity exposes a router property rather than getRouter.
     * The cast to TRouter is unchecked because of erasure, so a mismatched router type fails later
     * where the result is used.
     */
    fun getRouter(): TRouter {
        return when (activity) {
            is SplashActivity -> (activity as SplashActivity).getRouter()
            is LoginActivity -> (activity as LoginActivity).getRouter()
            is OnboardingActivity -> (activity as OnboardingActivity).getRouter()
            is MainActivity -> (activity as MainActivity).getRouter()
            is RoutingActivity -> (activity as RoutingActivity).router
            is SettingsActivity -> (activity as SettingsActivity).getRouter()
            is PremiumActivity -> (activity as PremiumActivity).getRouter()
            is PartnerPairingActivity -> (activity as PartnerPairingActivity).getRouter()
            is ComparisonGuidePreviewActivity -> (activity as ComparisonGuidePreviewActivity).getRouter()
            else -> throw IllegalArgumentException()
        } as TRouter
    }

    abstract fun getLayoutResourceId(): Int

    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding and view exist, so subclass setup in onInitialize can use
        // mBinding safely.
        onInitialize()
    }

    open fun onInitialize() {}

    /**
     * Shows nothing when context.isAvailable() is false; a null message becomes the
     * error_try_again string, while title may stay null.
     */
    protected fun showError(title: String? = null, message: String?) {
        if (context.isAvailable())
            AlertPopup.showAlert(
                context,
                title,
                message ?: getString(R.string.error_try_again)
            )
    }
}
