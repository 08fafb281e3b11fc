/*
 * Runs the password reset screen: it takes the reset token from the link that opened the activity,
 * collects the new password and hands both to ResetPasswordViewModel. onCreateView reads the
 * activity intent first, both its plain data URI and any Firebase dynamic link, and handleDeepLink
 * stores the token on the view model. onViewReady then wires the header, submit button and focus,
 * and subscribes two observers to the view model's reset result and session state. Navigation goes
 * through the router to login or home, and the link failure and connectivity paths check that the
 * context is alive before navigating.
 */
package com.cyletix.lasting.v2.scenes.reset_password.fragments

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.base.PartnerBindingFragment
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import com.garvovel.lasting.R
import app.databinding.ResetPasswordBinding
import ui.header.HeaderCell
import app.navigation.HomeLoginRouter
import app.resetpassword.ui.ResetPasswordStateObserver
import app.resetpassword.ui.ResetPasswordUserObserver
import app.util.AppUtils
import app.dialogs.ActionClickListener

class ResetPasswordFragment :
    PartnerBindingFragment<HomeLoginRouter, ResetPasswordBinding, ResetPasswordViewModel>(
        ResetPasswordViewModel::class
    ) {

    override fun getLayoutId() = R.layout.fragment_reset_password

    override fun onViewReady() {
        binding.viewModel = viewModel
        with(binding) {
            headerLayout.applyConfig(HeaderCell(showBack = true, closeListener = {
                router.navigateToLogin()
            }))
            // Both fields filled and equal, else the screen says which; then the reset.
            submitButton.setOnClickListener(ActionClickListener(this, 10, this@ResetPasswordFragment))
            // Posting defers the focus request until the view has been attached and laid out,
            // since a direct request during setup may not take effect.
            confirmInput.post { confirmInput.requestFocus() }
        }

        with(viewModel) {
            // Both observers are tied to viewLifecycleOwner, so they stop receiving updates when
            // the view is destroyed and do not pile up if the view is recreated.
            resetPasswordResult().observe(
                viewLifecycleOwner,
                Observer(ResetPasswordUserObserver(this@ResetPasswordFragment))
            )
            userLoggedIn().observe(
                viewLifecycleOwner,
                Observer(ResetPasswordStateObserver(this@ResetPasswordFragment))
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        activity?.apply {
            intent?.apply {
                if (data != null) {
                    val deepLink = data
                    deepLink?.apply {
                        handleDeepLink(this)
                        // Here data resolves to the intent's data, since Uri has no such property;
                        // clearing it keeps the same link from being handled again when the view
                        // is created anew.
                        data = null
                    }
                }

                // The dynamic link lookup is asynchronous, so its token can arrive after, and
                // overwrite, one taken from the plain URI above. Its listeners are bound to the
                // activity and are dropped when the activity stops.
                FirebaseDynamicLinks.getInstance().getDynamicLink(this).apply {
                    addOnSuccessListener(requireActivity()) { linkData ->
                        linkData?.link?.apply {
                            handleDeepLink(this)
                        }
                    }
                    // Without a usable link there is no token, so the user is sent back to login.
                    addOnFailureListener(requireActivity()) {
                        if (AppUtils.isContextAlive(context))
                            router.navigateToLogin()
                    }
                }
            }
        }

        return view
    }

    // The token follows the "reset_password" segment; otherwise the last segment is used.
    fun handleDeepLink(uri: Uri) {
        uri.pathSegments.apply {
            if (isEmpty()) {
                return@apply
            }
            // Examples: /a/reset_password/xyz gives xyz. /reset_password/xyz has index 0, which
            // the range excludes, so it falls to the last segment, also xyz. A path without the
            // segment uses its last one, and an empty path leaves the token unchanged.
            val resetPasswordIndex = indexOf("reset_password")
            if (resetPasswordIndex in 1..size) {
                viewModel.token = try {
                    this[resetPasswordIndex + 1]
                } catch (e: Exception) {
                    this[resetPasswordIndex]
                }
            } else {
                viewModel.token = last()
            }
        }
    }

    /**
     * Reading this property has a side effect: it navigates to login before reporting true.
     */
    override val isOnboardingWelcome: Boolean get() {
        router.navigateToLogin()
        return true
    }

    /**
     * Being online sends the user home and being offline sends them back to login.
     */
    fun onConnectivityChanged(isInternetAvailable: Boolean) {
        if (isInternetAvailable) {
            if (AppUtils.isContextAlive(context)) {
                router.navigateToHome()
            }
        } else {
            if (AppUtils.isContextAlive(context)) {
                router.navigateToLogin()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
