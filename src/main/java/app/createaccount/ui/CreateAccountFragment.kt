/*
 * Sign-up screen that checks an email and password on the device before asking the view model to
 * create the account. onViewReady sets up the binding, the Enter-key handler, the linked legal
 * text and two LiveData observers. Those observers pass results to CreateAccountStateHandler2 and
 * UserSeriesStateHandler2, which call back into this fragment and its view model. The email
 * field's keyboard is shown on resume and hidden on pause.
 */
package app.createaccount.ui

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.base.PartnerBindingFragment
import app.databinding.CreateAccountBinding
import androidx.lifecycle.Observer
import app.navigation.AuthFlowRouter
import util.TextFormatter
import app.ui.anim.ViewUtils
import app.ui3.SwipeTouchListener
import app.util.AppUtils
import kv.d0
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel
import com.garvovel.lasting.R
import ui.header.HeaderCell

/**
 * Sign-up screen. Every binding access uses !!, so the binding must exist from onViewReady through
 * onDestroyView.
 */
abstract class CreateAccountFragment2 :
    PartnerBindingFragment<AuthFlowRouter, CreateAccountBinding, CreateAccountViewModel>
        (CreateAccountViewModel::class), View.OnClickListener {

    override fun onResume() {
        super.onResume()
        ViewUtils.showKeyboardWhenFocused(binding!!.emailInput)
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hideKeyboard(binding!!.emailInput)
    }

    override fun getLayoutId(): Int = R.layout.fragment_create_account

    override fun onViewReady() {
        arguments?.let {
            // Runs only when arguments exist; if the key is absent, getString gives null and that
            // null is assigned as is.
            viewModel.organisationCode = it.getString("SUBSCRIPTION_CODE_EXTRA")
        }

        val binding = binding!!
        binding.viewModel = viewModel
        binding.headerLayout.applyConfig(HeaderCell(showBack = true))
        val enterKeyListener = EnterKeyListener()
        binding.passwordInput.setOnKeyListener(enterKeyListener)
        binding.titleText.setOnClickListener(this)

        // Both click handlers receive the submit TextView, so each one reads that view's context
        // at click time rather than the fragment's.
        val tos: TextView = binding!!.submitText
        val spannable = TextFormatter.createLinkedText(
            AppUtils.getString(tos, R.string.terms_of_service),
            R.color.text_highlight,
            AppUtils.getString(tos, R.string.privacy_policy_label), TermsOfServiceClickHandler2(tos)
        )

        AppUtils.highlightText(
            spannable, R.color.text_highlight,
            AppUtils.getString(tos, R.string.terms_label), PrivacyPolicyClickHandler2(tos)
        )

        AppUtils.setTextWithLinks(tos, spannable)

        // Observing with viewLifecycleOwner ties both observers to the view, so results stop
        // arriving after onDestroyView and a recreated view registers new observers.
        viewModel.createAccountResult().observe(
            viewLifecycleOwner,
            Observer(CreateAccountStateHandler2(this)::invoke)
        )

        viewModel.userSeriesResult().observe(
            viewLifecycleOwner,
            Observer(UserSeriesStateHandler2(this)::invoke)
        )
    }

    /**
     * Consumes only the key-down of Enter and hides the keyboard for that view; the matching
     * key-up and every other key return false and fall through to default handling.
     */
    class EnterKeyListener : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            val isEnterKey = event?.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER
            if (isEnterKey) {
                v?.let { ViewUtils.hideKeyboard(it) }
            }
            return isEnterKey
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.continueEmail -> {
                AppUtils.attachActivityFromFragment(this)
                val email = d0.M(binding!!.emailInput)
                val password = d0.M(binding!!.passwordInput)
                // The checks run in a fixed order and stop at the first failure: blank fields,
                // then password length, then email format. For example, "a@b" with "12345" fails
                // on the 5-character password before the email is checked. Only input that passes
                // all three checks reaches emailCreateAccount.
                if (!email.isBlank() && !password.isBlank()) {
                    if (password.length < 6) {
                        showError(null, getString(R.string.error_password_to_short))
                    } else if (!TextFormatter.isValidEmail(email)) {
                        showError(null, getString(R.string.email_invalid_message))
                    } else {
                        viewModel.emailCreateAccount(email, password)
                    }
                } else showError(null, getString(R.string.fill_in_email_and_password))
            }

            R.id.done_button -> AppUtils.attachActivityFromFragment(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an Activity context gets its status bar reset; any other context is ignored.
        if (context is Activity) TextFormatter.resetStatusBar(context)
    }

    override fun onDestroyView() {
        SwipeTouchListener(binding!!.emailInput)
        SwipeTouchListener(binding!!.passwordInput)
        super.onDestroyView()
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
