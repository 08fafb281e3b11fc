package app.organisation

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.base.PartnerBindingFragment
import app.databinding.OrganisationCodeBinding
import app.dialogs2.DialogHelper
import com.cyletix.lasting.extensions.value
import app.ui.anim.ViewUtils
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.garvovel.lasting.R
import session.NavigationActions

/**
 * Base Organization Code Fragment
 *
 * OrgRouter - The router that implements [NavigationActions] and handles the navigation
 * of the OrganisationCodeBaseFragment.
 */
abstract class OrganisationCodeBaseFragment<OrgRouter> :
    PartnerBindingFragment<OrgRouter, OrganisationCodeBinding, OrganisationCodeViewModel>(
        OrganisationCodeViewModel::class
    ) where OrgRouter : NavigationActions {

    companion object {
        const val initialValue = 0
    }

    /**
     * Hides the keyboard of the code input when the fragment is resumed
     */
    override fun onResume() {
        super.onResume()
        ViewUtils.hideKeyboard(binding.codeInput)
    }

    override fun getLayoutId(): Int = R.layout.fragment_organization_code

    override fun onViewReady() {
        binding.setViewModel(viewModel)
        val listener = CodeKeyListener(this)
        binding.codeInput.setOnKeyListener(listener)
    }

    /**
     * Submits access code for validation via view model
     */
    internal fun submitCode() {

        /**
         * Get the entered access code
         */
        val code = binding.codeInput.value

        /**
         * Show an error for a blank code, a lock dialog after too many failures, else validate it
         */
        if (code.isNotBlank()) {
            AppUtils.attachActivityFromFragment(this)
            val count = viewModel.failureCount
            // Ten or more recorded failures lock entry: no validation is requested, and the user
            // is only offered an email to the help address.
            if (count >= 10) {
                // If the context is no longer alive, the locked submission is dropped without any
                // dialog.
                if (AppUtils.isContextAlive(requireContext())) {
                    val lockedListener = DialogInterface.OnClickListener { _, _ ->
                        // ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
                        val intent = Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse("mailto:" + getString(R.string.help_email))
                        )
                        startActivity(intent)
                    }

                    DialogHelper.showSimpleAlert(requireContext(), getString(R.string.error),
                        getString(R.string.subscription_code_locked_error, getString(R.string.help_email)),
                        getString(R.string.email_label), lockedListener,
                        getString(R.string.ok_button))
                }
            } else {
                // The flag is raised before handing off, so it is already set when the subclass
                // starts validating.
                viewModel.validatingCode = true
                validateCode(code)
            }
        } else {
            // Blank or whitespace-only input never reaches validateCode or the failure count.
            showError(null, getString(R.string.fill_in_organisation_code))
        }
    }

    /**
     * Called only with a non-blank code while fewer than ten failures are recorded.
     */
    abstract fun validateCode(code: String)

    /**
     * Releases the keyboard and the focus of the code input.
     */
    override fun onPause() {
        AppUtils.attachActivityFromFragment(this)
        binding.codeInput.clearFocus()
        super.onPause()
    }
}
