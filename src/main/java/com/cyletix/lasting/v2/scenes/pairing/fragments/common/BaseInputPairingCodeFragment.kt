/*
 * Base screen where a user enters a partner's pairing code and submits it to PartnerPairViewModel,
 * while subclasses supply the screen location and the navigation after success. Setup wires the
 * paste, submit and code-entry listeners, then observes the pairing result. A paired user triggers
 * analytics and a delayed navigation, and an error returns focus to the code field. The submit
 * button's enabled state flows through the binding's canSubmit flag.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments.common

import com.cyletix.lasting.R
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.FragmentInputPairingCodeBinding
import com.cyletix.lasting.extensions.hideKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.cyletix.lasting.views.code.CodeListener

abstract class BaseInputPairingCodeFragment<RouterType : Router> :
    BaseViewModelFragment<RouterType, FragmentInputPairingCodeBinding, PartnerPairViewModel>(
        PartnerPairViewModel::class
    ) {

    override fun onInitialize() {
        super.onInitialize()

        // An explicit LOCATION_EXTRA argument overrides the subclass default, and the result is
        // later sent as Location in the analytics event.
        mViewModel.fromLocation = arguments?.getString("LOCATION_EXTRA") ?: getScreenLocation()

        mBinding.viewModel = this.mViewModel

        mBinding.pasteButton.setOnClickListener {
            // Hyphens are stripped before filling the code view, so a pasted "ABC-1234" becomes
            // "ABC1234", seven characters. executePendingBindings then pushes the view-model
            // change to the layout at once.
            mBinding.inputCode.setCode(mViewModel.clipboardText.replace("-", ""))
            mViewModel.clearClipboardText()
            mBinding.executePendingBindings()
        }

        mBinding.submitButtonLayout.submitButton.setOnClickListener {
            val code = mBinding.inputCode.code

            // Only blank input is rejected here and length is not checked, so the button state is
            // the main guard.
            if (code.isNotBlank()) {
                mBinding.inputCode.clearFocus()
                mViewModel.pairUser(code)
            }
        }

        mBinding.inputCode.apply {
            requestFocusCode()
            setCodeListener(object : CodeListener {
                override fun onInteractionListener() {
                    // The button is enabled only at exactly seven characters, so deleting one from
                    // a full code disables it again.
                    mBinding.canSubmit = mBinding.inputCode.code.length == 7
                }

                override fun onCodeComplete(code: String) {
                    // A completed code enables submit without checking length again.
                    mBinding.canSubmit = true
                }
            })
        }

        observerPairingResult()
    }

    override fun onResume() {
        // The listener is attached only while the screen is resumed and detached in onPause, so
        // registrations stay balanced.
        work.addListener()
        mBinding.inputCode.requestFocusCode()
        super.onResume()
    }

    override fun onPause() {
        work.removeListener()
        super.onPause()
    }

    private fun observerPairingResult() {
        mViewModel.pairingResult().observe(viewLifecycleOwner) {
            // Null emissions carry nothing to act on and are skipped.
            if (it == null) return@observe

            when (it.status) {
                ViewState.Status.SUCCESS -> {
                    // Results that arrive after the fragment has lost its context are dropped.
                    if (context.isAvailable()) {
                        // A success whose user is null or not yet paired leaves the screen
                        // unchanged.
                        val user = it.data as User?

                        if (user != null && user.isPaired) {
                            // Analytics runs only when DataController has a current user; the
                            // navigation below happens either way.
                            DataController.shared().currentUser?.run {
                                analyticsTracker.identify(this)
                                analyticsTracker.trackEvent(
                                    "Pairing Screen Interaction",
                                    mapOf(Pair("Action", "submit partner code"), Pair("Location", mViewModel.fromLocation)).toList()
                                )
                            }

                            hideKeyboard(mBinding.inputCode)
                            // Navigation waits 100 ms after the keyboard is hidden, and the
                            // subclass decides the destination.
                            mBinding.inputCode.postDelayed({ handleSuccessNavigation() }, 100L)
                        }
                    }
                }

                ViewState.Status.ERROR -> {
                    // Focus returns to the code field so the user can correct the code and retry.
                    mBinding.inputCode.requestFocusCode()
                }

                else -> {}
            }
        }
    }

    abstract fun getScreenLocation(): String

    abstract fun handleSuccessNavigation()

    override fun getLayoutResourceId(): Int = R.layout.fragment_input_pairing_code
}
