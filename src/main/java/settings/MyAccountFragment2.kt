/*
 * Shows the current user's name, email and password as rows and routes taps on them. onViewReady
 * first shows an optional message from the arguments, then wires the view model and header into
 * the binding. It then observes the user result, and each successful result carrying a user
 * rebuilds the rows through showUser, which subclasses may extend.
 */
package settings

import android.support.v4.media.a_2
import app.base.PartnerBindingFragment
import app.cells.models.SettingsItemCell
import app.core.resource.Resource
import app.databinding.MyAccountBinding
import app.menu.SettingsItem
import app.navigation.OnboardingRouter
import views.SettingsItemView
import app.util.AppUtils.isContextAlive
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import ui.header.HeaderCell
import ui.header.HeaderTheme

abstract class MyAccountFragment2 :
    PartnerBindingFragment<OnboardingRouter, MyAccountBinding, MyAccountViewModel>(MyAccountViewModel::class),
    SettingsItemView.RowActionListener {
    final override fun getLayoutId(): Int = R.layout.fragment_my_account

    override fun onViewReady() {
        // SHOW_MESSAGE is shown only when it is neither null nor blank and the context is still
        // alive. A bundle without that key gives null and shows nothing.
        if(arguments != null) {
            val message = requireArguments().getString("SHOW_MESSAGE")
            if(!message.isNullOrBlank() && isContextAlive(context))
                a_2.A0(context, null, message)
        }

        binding.apply {
            setViewModel(this@MyAccountFragment2.viewModel)

            val headerCell = HeaderCell(
                theme = HeaderTheme.TRANSPARENT,
                showBack = true,
            )
            header.applyConfig(headerCell)
        }

        // Loading, error and null results are ignored, so the rows keep whatever was last shown.
        viewModel.userResult().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    if (isContextAlive(context)) {
                        (result.data as User?)?.also { showUser(it) }
                    }
                }
                else -> Unit
            }
        }
    }

    open fun showUser(user: User) {
        if (isContextAlive(context)) {
            // Clearing first keeps repeated successful results from stacking duplicate rows. Each
            // call then adds exactly three rows in name, email, password order.
            binding.contentLayout.removeAllViews()
            val userFullName = user.getUserFullName()
            val items = arrayListOf<SettingsItemCell<*>>()
            items.add(SettingsItemCell(SettingsItem.MY_NAME, getString(R.string.name_label), value = userFullName, listener = this))
            items.add(SettingsItemCell(SettingsItem.MY_EMAIL, getString(R.string.email_label), value = user.email, listener = this))
            items.add(SettingsItemCell(SettingsItem.MY_PASSWORD, getString(R.string.password_label), listener = this))
            for (item in items) {
                val itemView = SettingsItemView(requireContext()).apply {
                    bindItem(item)
                }
                binding.contentLayout.addView(itemView)
            }
            // The title listener is installed only on the first showUser call, and later calls
            // leave it in place.
            if (!binding.titleText.hasOnClickListeners()) {
                binding.titleText.setOnClickListener {
                    router.openProfile()
                }
            }
        }
    }

    override fun <T : Enum<T>> onActionClicked(field: T?) {
        // A null field or an enum outside SettingsItem matches no branch and does nothing. Each
        // SettingsItem row maps to one router call.
        if (field != null) {
            when (field) {
                SettingsItem.MY_NAME -> router.setLoading(false)
                SettingsItem.MY_EMAIL -> router.openSettings()
                SettingsItem.MY_PASSWORD -> router.showHome()
            }
        }
    }
}
