/*
 * Abstract base for the screen where a partner's pairing code is typed. When the view is ready, it
 * records where the user came from, binds the view model and wires the paste and submit buttons.
 * It also focuses the code field with the keyboard and observes pairing results through
 * PairingResultHandler, which calls onPairingComplete after a paired result.
 */
package app.pairing

import androidx.lifecycle.Observer
import app.base.PartnerBindingFragment
import app.databinding.PartnerPairBinding
import app.ui.anim.showKeyboardWhenFocused
import com.cyletix.lasting.views.code.CodeListener
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.lasting.R
import session.NavigationActions

abstract class PairingCodeFragment<RouterType : NavigationActions> : PartnerBindingFragment<RouterType, PartnerPairBinding, PartnerPairViewModel>(PartnerPairViewModel::class) {

    companion object {
        val defaultPosition = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_input_pairing_code
    }

    override fun onResume() {
        // Focus and keyboard are requested again on every resume, not only when the view is first
        // set up.
        binding.codeView.also { view ->
            view.editText?.requestFocus()
            view.editText?.let { showKeyboardWhenFocused(it) }
        }

        super.onResume()
    }

    override fun onViewReady() {

        // The location comes from the LOCATION_EXTRA argument, or else from the subclass default;
        // PairingResultHandler later reads it for the analytics event.
        viewModel.fromLocation = arguments?.getString("LOCATION_EXTRA") ?: getDefaultLocation()

        binding.also { headerBinding ->
            headerBinding.setPartnerPairViewModel(viewModel)

            // The paste button (shown while the clipboard holds a code) puts the code in the input.
            headerBinding.messageView.setOnClickListener {
                // Dashes are stripped, so clipboard text "12-34" fills the field as "1234", and
                // the stored clipboard text is then cleared.
                headerBinding.codeView.setCode(viewModel.getClipboardText().replace("-", ""))
                viewModel.clearClipboardText()
            }

            // The footer's "Pair" button submits the typed code; a paired result then runs onPairingComplete.
            headerBinding.footer.actionButton.setOnClickListener { submitCode() }

            headerBinding.codeView.also { view ->
                view.editText?.requestFocus()
                view.editText?.let { showKeyboardWhenFocused(it) }

                view.setCodeListener(object: CodeListener {

                    override fun onInteractionListener() {
                        // setBusy gets true only while the typed code is exactly 7 characters
                        // long, and false otherwise.
                        binding.setBusy(headerBinding.codeView.code.length == 7)
                    }

                    override fun onCodeComplete(code: String) {
                        binding.setBusy(true)
                    }
                })
            }

            viewModel.pairingResult().observe(viewLifecycleOwner, Observer(PairingResultHandler(this))) //handles the result of the pairing attempt
        }
    }

    abstract fun getDefaultLocation(): String

    fun submitCode() {

        // Blank codes are ignored; otherwise the field loses focus before pairUser sends the code.
        binding.codeView.code.also { code ->
            if(!code.isBlank()) {
                binding.codeView.clearFocus()
                viewModel.pairUser(code)
            }
        }
    }

    abstract fun onPairingComplete()
}
