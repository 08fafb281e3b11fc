/*
 * Builds the account settings screen: it shows an optional message passed in by the hosting
 * activity, sets up the header, and rebuilds the "my info" and partner rows each time the view
 * model reports a loaded user. Row taps come back through onSettingsItemClicked, which opens
 * PlainActivity with a "type" extra. The unpair button either starts partner pairing or shows an
 * unpair dialog, and that dialog's confirmation returns through onUnPairAccount to the view model.
 * The view-model callbacks check isAvailable(context) before they touch the binding.
 */
package com.cyletix.lasting.settings.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyletix.lasting.R
import com.cyletix.lasting.common.PlainActivity
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.MyAccountFragmentBinding
import com.cyletix.lasting.dialogs.UnPairAccountDialog
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.settings.cells.SettingsItemCell
import com.cyletix.lasting.settings.cells.SettingsType
import com.cyletix.lasting.settings.components.SettingsItemLayout
import com.cyletix.lasting.settings.vm.MyAccountViewModel
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity

class MyAccountFragment : BaseViewModelFragment<MyAccountFragmentBinding, MyAccountViewModel>(),
    MyAccountViewModel.ReactionListener, SettingsItemLayout.OnSettingsItemListener,
    UnPairAccountDialog.OnUnpairAccountDialogListener {
    override fun getLayoutResourceId(): Int = R.layout.my_account_fragment

    /**
     * The view model gets this fragment as its ReactionListener, which is how onUserLoaded,
     * showError and showLoading are reached.
     */
    override fun onCreateViewModel(): MyAccountViewModel {
        return MyAccountViewModel(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The message comes from the activity's intent, so it is shown again whenever the view is
        // recreated while the intent still carries "show_message".
        val message = activity?.intent?.getStringExtra("show_message")
        if (message != null) {
            AlertPopup.showAlert(requireContext(), null, message)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitialize() {
        super.onInitialize()

        val headerLayout = mBinding.headerLayout

        headerLayout.showHeader = true
        (headerLayout.root as Header).run {
            this.hideProgressBar()
            this.showBackButton()
            this.setLightHeaderTheme()
        }
    }

    private fun setupMyInfoSettings(user: User) {
        // Clearing first keeps repeated user loads from stacking duplicate rows.
        mBinding.myInfoContainer.removeAllViews()
        // The first name decides the result. For example, "Ana" with a blank last name gives
        // "Ana", and a blank first name with "Lee" gives null, so a last name is never shown
        // alone.
        val name = if (user.firstName.isNullOrBlank()) {
            null
        } else if (user.lastName.isNullOrBlank()) {
            user.firstName
        } else {
            "${user.firstName} ${user.lastName}"
        }
        // The list order is the display order, and the password row carries a title but no value.
        val items = listOf(
            SettingsItemCell(
                type = SettingsType.MY_NAME,
                title = getString(R.string.name_label),
                value = name,
                listener = this
            ),
            SettingsItemCell(
                type = SettingsType.MY_EMAIL,
                title = getString(R.string.email_label),
                value = user.email,
                listener = this
            ),
            SettingsItemCell(
                type = SettingsType.MY_PASSWORD,
                title = getString(R.string.password_label),
                listener = this
            )
        )
        for (item in items) {
            val child = SettingsItemLayout(requireContext())
            child.bind(item)
            mBinding.myInfoContainer.addView(child)
        }
    }

    private fun setupMyPartnerSettings(user: User) {
        mBinding.myPartnerContainer.removeAllViews()

        // A blank partner name becomes null, the same as a missing one.
        val partnerName = if (user.getUserPartnerName().isNullOrBlank()) {
            null
        } else {
            user.getUserPartnerName()
        }

        val items = mutableListOf(
            SettingsItemCell(
                type = SettingsType.PARTNER_NAME,
                title = getString(R.string.name_label),
                value = partnerName,
                listener = this
            )
        )

        // An unpaired user sees only the partner name row.
        if (user.isPaired()) {
            // Third-party sign-in accounts show the provider instead of the partner's e-mail
            var thirdPartyAccount : String? = null
            // "facebook" and "apple" map to a sign-in label, and any other string maps to
            // partnerEmail. A null thirdPartyAccount skips this block and falls back to
            // partnerEmail below.
            user.thirdPartyAccount?.let {
                thirdPartyAccount = when (it) {
                    "facebook" -> {
                        getString(R.string.sign_in_with_facebook_label)
                    }

                    "apple" -> {
                        getString(R.string.sign_in_with_apple_label)
                    }

                    else -> {
                        user.partnerEmail
                    }
                }
            }
            // Unlike the other rows, this cell is built without a type or listener.
            items.add(
                SettingsItemCell(
                    title = getString(R.string.email_label),
                    value = thirdPartyAccount ?: user.partnerEmail
                )
            )
        }

        for (item in items) {
            val child = SettingsItemLayout(requireContext())
            child.bind(item)
            mBinding.myPartnerContainer.addView(child)
        }
    }


    /**
     * Your own name and your partner's name both open the "name" screen, told apart by
     * UPDATE_PARTNER_EXTRA. If the fragment has no context, `context ?: return` leaves without
     * starting anything, and unhandled types do nothing.
     */
    override fun onSettingsItemClicked(type: SettingsType) {
        when (type) {
            SettingsType.MY_NAME -> {
                val intent = Intent(context ?: return, PlainActivity::class.java)
                intent.putExtra("type", "name")
                intent.putExtra("UPDATE_PARTNER_EXTRA", false)
                context?.startActivity(intent)
            }
            SettingsType.MY_EMAIL -> {
                val intent = Intent(context ?: return, PlainActivity::class.java)
                intent.putExtra("type", "email")
                context?.startActivity(intent)
            }
            SettingsType.MY_PASSWORD -> {
                val intent = Intent(context ?: return, PlainActivity::class.java)
                intent.putExtra("type", "change_password")
                context?.startActivity(intent)
            }
            SettingsType.PARTNER_NAME -> {
                val intent = Intent(context ?: return, PlainActivity::class.java)
                intent.putExtra("type", "name")
                intent.putExtra("UPDATE_PARTNER_EXTRA", true)
                context?.startActivity(intent)
            }
            else -> {}
        }
    }

    override fun onUnPairAccount() {
        // This runs after the user confirms in the unpair dialog, and the view model carries out
        // the unpairing.
        mViewModel.unpairUser()
    }

    override fun onUserLoaded(user: User) {
        if (isAvailable(context)) {
            mBinding.setUser(user)
            setupMyInfoSettings(user = user)
            setupMyPartnerSettings(user = user)
            // The delete handler doesn't depend on the user, so it is attached only on the first
            // load.
            if (!mBinding.deleteAccount.hasOnClickListeners()) {
                mBinding.deleteAccount.setOnClickListener {
                    context?.let {
                        val intent = Intent(it, PlainActivity::class.java)
                        intent.putExtra("type", "delete_account")
                        it.startActivity(intent)
                    }
                }
            }
            // Set again on every load, so the handler reads the latest user.
            mBinding.unpairAccount.setOnClickListener {
                // This uses the user captured by this load. An unpaired user goes to pairing
                // tagged "Settings", and a paired user gets the dialog with this fragment as its
                // listener, so confirming reaches onUnPairAccount.
                if (!user.isPaired()) {
                    activity?.let {
                        val intent = Intent(it, PartnerPairingActivity::class.java)
                        intent.putExtra("LOCATION_EXTRA", "Settings")
                        it.startActivity(intent)
                    }
                } else {
                    AlertPopup.showCustomUnPairDialog(requireContext(), this)
                }
            }
        }
    }

    override fun showError(message: String?) {
        if (isAvailable(context)) {
            // A null message shows nothing.
            message?.let {
                AlertPopup.showAlert(
                    activity as Context,
                    null,
                    message
                )
            }
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (isAvailable(context)) {
            // This flips the binding's progress flag, and it is skipped if the fragment is no
            // longer available.
            mBinding.setShowProgress(isVisible)
        }
    }

}
