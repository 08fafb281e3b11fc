/*
 * Sets up a name form. It binds the view model, gives the header a back button, hooks a click
 * listener and focuses the last-name input. It then hands user and update results to two observer
 * classes that call back into this fragment.
 */
package settings

import androidx.lifecycle.Observer
import app.base.PartnerBindingFragment
import app.databinding.NameFormBinding
import app.navigation.OnboardingRouter
import app.listeners.ViewClickListener
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import ui.header.HeaderCell

abstract class NameFragment : PartnerBindingFragment<OnboardingRouter, NameFormBinding, NameViewModel>(
    NameViewModel::class
) {
    final override fun getLayoutId(): Int = R.layout.fragment_name

    override fun onViewReady() {
        binding.apply {
            setViewModel(this@NameFragment.viewModel)

            val headerCell = HeaderCell(
                showBack = true,
            )
            headerLayout.applyConfig(headerCell)

            // The binding enables this view as the save button while nothing loads.
            errorText.setOnClickListener(ViewClickListener(18, this@NameFragment))

            // Posting runs the focus request on a later pass of the UI message queue rather than
            // during setup.
            lastNameInput.post {
                lastNameInput.requestFocus()
            }
        }

        // Both observers hold this fragment and call showUser, handleResult or router.navigateBack
        // on it.
        viewModel.userResult().observe(viewLifecycleOwner, Observer(NameUserObserver(this@NameFragment)))
        viewModel.userUpdateResult().observe(viewLifecycleOwner, Observer(NameUpdateStateObserver(this@NameFragment)))
    }

    abstract fun showUser(user: User)
}
