package com.cyletix.lasting.settings.fragments

import android.widget.CompoundButton
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.FragmentNotificationsBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.webservice.handlers.DeviceInfoHandler
import com.cyletix.lasting.settings.vm.NotificationViewModel

/**
 * Displays the notification setting.
 */
class NotificationFragment :
        BaseViewModelFragment<FragmentNotificationsBinding, NotificationViewModel>(),
        NotificationViewModel.ReactionListener,
        CompoundButton.OnCheckedChangeListener {

    override fun getLayoutResourceId(): Int? = R.layout.fragment_notifications

    override fun onCreateViewModel(): NotificationViewModel = NotificationViewModel(this)

    override fun onInitialize() {
        super.onInitialize()

        mBinding.headerLayout.showHeader = true
        val header = mBinding.headerLayout.root as Header
        header.hideProgressBar()
        header.showBackButton()
        header.setLightHeaderTheme()
    }

    /**
     * Sets on the messages toggle button the state corresponding to the "Messages" notification
     * and adds also a checked change listener to it.
     */
    private fun setupMessagesNotifications(user: User) {
        // A null setting is shown as off.
        mBinding.messagesToggle.isChecked = user.allowPartnerMessageNotifications ?: false
        // The listener is attached after isChecked is set, so setting the loaded state does not
        // trigger an update.
        mBinding.messagesToggle.setOnCheckedChangeListener(this)
    }

    /**
     * Sets on the partner toggle button the state corresponding to the "Partner" notification
     * and adds also a checked change listener to it.
     */
    private fun setupPartnerActivityNotifications(user: User) {
        // Same order as the messages toggle: set the state first, then listen.
        mBinding.partnerToggle.isChecked = user.allowPartnerNotifications ?: false
        mBinding.partnerToggle.setOnCheckedChangeListener(this)
    }

    /**
     * Occurs every time a toggle button is pressed. Passes the new values on to be stored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Each change sends both settings together. The toggled one comes from isChecked and the
        // other from its toggle's current state.
        when (buttonView?.id) {
            R.id.partner_toggle -> {
                // Both listeners are detached before the update. Further taps then send nothing
                // until onUserLoaded attaches them again.
                mBinding.partnerToggle.setOnCheckedChangeListener(null)
                mBinding.messagesToggle.setOnCheckedChangeListener(null)

                // Only a partner toggle change also requests a device info update. A messages
                // toggle change does not.
                val partnerAllow = isChecked
                val messageAllow = mBinding.messagesToggle.isChecked
                mViewModel.updatePartnerNotifications(partnerAllow, messageAllow)

                // Requests a device info update.
                DeviceInfoHandler.requestUpdateDeviceInfo(null)
            }

            R.id.messages_toggle -> {
                mBinding.partnerToggle.setOnCheckedChangeListener(null)
                mBinding.messagesToggle.setOnCheckedChangeListener(null)

                val partnerAllow = mBinding.partnerToggle.isChecked
                val messageAllow = isChecked
                mViewModel.updatePartnerNotifications(partnerAllow, messageAllow)
            }
        }
    }

    /**
     * Reloading the user resets both toggles and re-attaches the listeners that onCheckedChanged
     * removed.
     */
    override fun onUserLoaded(user: User) {
        if (context?.isAvailable == true) {
            mBinding.user = user
            setupMessagesNotifications(user)
            setupPartnerActivityNotifications(user)
        }
    }

    override fun showError(message: String?) {
        if (context?.isAvailable == true && message != null) {
            AlertPopup.showAlert(activity, null, message)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context?.isAvailable == true) {
            mBinding.showProgress = isVisible
        }
    }
}
