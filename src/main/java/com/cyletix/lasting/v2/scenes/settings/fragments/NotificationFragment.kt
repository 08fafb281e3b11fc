/*
 * Shows two notification toggles bound to NotificationViewModel and sends their changes to it. The
 * fragment observes the view model's user result, writes the loaded settings into the toggles and
 * only then attaches itself as their listener. Each toggle change detaches both listeners before
 * asking the view model to update, so the isChecked writes from the next result do not call
 * onCheckedChanged again. The listeners come back when that result arrives, even if it carries no
 * data.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.PartnerBindingFragment
import app.navigation.OnboardingRouter
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel
import com.garvovel.lasting.R
import com.cyletix.lasting.databinding.FragmentNotificationsNewBinding
import kotlinx.coroutines.launch
import ui.header.HeaderCell

class NotificationFragment :
    PartnerBindingFragment<OnboardingRouter, FragmentNotificationsNewBinding, NotificationViewModel>(
        NotificationViewModel::class
    ), CompoundButton.OnCheckedChangeListener {

    override fun getLayoutId(): Int = R.layout.fragment_notifications_new

    override fun onViewReady() {
        binding!!.setViewModel(viewModel)
        binding!!.headerLayout.applyConfig(HeaderCell(showBack = true))

        // Observed with viewLifecycleOwner so updates stop once the fragment's view is destroyed
        // and never reach a dead binding.
        viewModel.userResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                // The toggles show the loaded settings (set while no listener is attached)
                result.data?.let { user ->
                    binding!!.partnerToggle.setOnCheckedChangeListener(null)
                    binding!!.messagesToggle.setOnCheckedChangeListener(null)
                    binding!!.partnerToggle.isChecked = user.allowPartnerNotifications
                    binding!!.messagesToggle.isChecked = user.allowPartnerMessageNotifications
                }
                // Listen to the toggles again once the settings are updated
                binding!!.partnerToggle.setOnCheckedChangeListener(this)
                binding!!.messagesToggle.setOnCheckedChangeListener(this)
            })
    }

    override fun onCheckedChanged(toggle: CompoundButton?, isChecked: Boolean) {
        // Listeners stay detached until the new settings are applied
        when (toggle?.id) {
            R.id.partner_toggle -> {
                binding!!.partnerToggle.setOnCheckedChangeListener(null)
                binding!!.messagesToggle.setOnCheckedChangeListener(null)
                // Both settings are always sent together, with the other toggle's current state.
                // For example, turning partner off while messages is on sends (false, true).
                viewModel.updatePartnerNotifications(isChecked, binding!!.messagesToggle.isChecked)
                val model = viewModel
                // Only the partner toggle also updates device info, launched in the view model's
                // scope rather than the fragment's.
                model.viewModelScope.launch { model.updateDeviceInfo() }
            }
            R.id.messages_toggle -> {
                binding!!.partnerToggle.setOnCheckedChangeListener(null)
                binding!!.messagesToggle.setOnCheckedChangeListener(null)
                // Sends the partner toggle's current state with the new messages value, without a
                // device info update.
                viewModel.updatePartnerNotifications(binding!!.partnerToggle.isChecked, isChecked)
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
