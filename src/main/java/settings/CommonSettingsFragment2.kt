/*
 * Abstract settings screen that builds its rows from the loaded user, turns row taps into routing,
 * link, share and email actions, and reacts to deep links and in-app update state. When the view
 * is created, it checks the activity's intent and any dynamic link, creates the update manager,
 * and starts watching update status and events. Once the view is ready, it asks the view model for
 * the user. SettingsStateObserver then rebuilds the rows on each successful result, calling back
 * into buildSettingsItems, getNotificationsSubtitle and populateProfileSection. Subclasses supply
 * the notifications subtitle and may add rows, a profile subtitle and handling for other deep link
 * routes.
 */
package settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.k0_2
import app.base.PartnerBindingFragment
import app.cells.models.SettingsItemCell
import app.dialogs.LogoutDialog
import app.menu.SettingsItem
import app.navigation.OnboardingRouter
import views.SettingsItemView
import app.databinding.SettingsBinding3
import app.install.InstallViewModelFactory
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils.buildFeedbackBody
import app.util.AppUtils.getDrawableCompat
import app.util.AppUtils.getStringRes
import app.util.AppUtils.openUrl
import app.util.AppUtils.sendEmail
import app.util.AppUtils.shareText
import com.cyletix.lasting.home.vm.UpdateViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import kotlinx.coroutines.launch

abstract class CommonSettingsFragment2 : PartnerBindingFragment<OnboardingRouter, SettingsBinding3, SettingsViewModel>(
    SettingsViewModel::class
), SettingsItemView.RowActionListener, LogoutDialog.LogoutListener {

    /**
     * Created lazily on first access. Its factory reads appUpdateManager, so that field must be
     * set before anything touches this property; onCreateView does this by assigning the field
     * just before observing updateStatus.
     */
    private val updateViewModel: UpdateViewModel by viewModels {
        InstallViewModelFactory(
            appUpdateManager
        )
    }
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Supplied by each subclass and passed as the notificationLabel of the notifications row every
     * time the rows are rebuilt.
     */
    abstract fun getNotificationsSubtitle(): String?

    override fun getLayoutId(): Int = R.layout.fragment_settings

    override fun onViewReady() {
        viewModel.fetchUser(false)

        binding.viewModel = viewModel
        binding.versionText.text = getString(R.string.app_version_label, "3.0.2", "348")

        // Tapping the title opens the logout dialog with this fragment as its listener, so
        // confirming it leads to onLogout.
        binding.titleText.setOnClickListener { LogoutDialog(this).show(childFragmentManager, null) }
        // Each successful user result clears and rebuilds every row section; see
        // SettingsStateObserver.
        viewModel.userResult().observe(viewLifecycleOwner, SettingsStateObserver(this))

        viewModel.subscriptionActive.observe(viewLifecycleOwner, PartnerSettingsLoadedObserver(this))
    }

    /**
     * Hook called with a list that already holds the notifications row. Whatever list it returns
     * is what gets shown in the top section, so overrides can append, reorder or replace rows. The
     * default keeps just that one row.
     */
    open fun buildSettingsItems(user: User, items: ArrayList<SettingsItemCell<*>>): ArrayList<SettingsItemCell<*>> {
        return items
    }

    /**
     * Passed as the profile row's notificationLabel; the default supplies null.
     */
    open fun getProfileSubtitle(user: User): String? {
        return null
    }

    /**
     * Only SettingsItem values are matched. A null type returns at once, and any other enum falls
     * through with no action.
     */
    override fun <T : Enum<T>> onActionClicked(type: T?) {
        if (type == null) {
            return
        }

        when (type) {
            SettingsItem.NOTIFICATIONS_REMINDERS -> router.showPremiumPaywall(false)
            SettingsItem.PROFILE -> router.goBack()
            SettingsItem.SUBSCRIPTION -> router.openNotifications()
            SettingsItem.ORGANISATION_CODE -> router.openProfile()
            SettingsItem.SHARE -> {
                shareText(requireContext(), getString(R.string.share_lasting_sms_text_message, RemoteConfigValues.appLink))
            }
            // Unlike the link rows below, which call requireContext and throw when detached, this
            // row quietly returns from the method when there is no context.
            SettingsItem.FAQ -> openUrl(context ?: return, RemoteConfigValues.faqLink)
            SettingsItem.CONTACT_SUPPORT -> {
                // The email is only sent once a user is loaded; a missing token is still passed on
                // to buildFeedbackBody.
                val user = k0_2.q0(viewModel.userResult()) as User?
                val token = k0_2.q0(viewModel.firebaseTokenResult) as String?

                if (user != null) {
                    context?.let {
                        sendEmail(it, it.getString(R.string.help_email), it.getString(R.string.email_contact_support_subject), buildFeedbackBody(it, user, token))
                    }
                }
            }
            // Same steps as contact support except for the subject line.
            SettingsItem.FEEDBACK -> {
                val user = k0_2.q0(viewModel.userResult()) as User?
                val token = k0_2.q0(viewModel.firebaseTokenResult) as String?

                if (user != null) {
                    context?.let {
                        sendEmail(it, it.getString(R.string.help_email), it.getString(R.string.email_feedback_subject), buildFeedbackBody(it, user, token))
                    }
                }
            }
            SettingsItem.TERMS_OF_SERVICE -> openUrl(requireContext(), RemoteConfigValues.termsLink)
            SettingsItem.PRIVACY_POLICY -> openUrl(requireContext(), RemoteConfigValues.privacyPolicyLink)
            SettingsItem.ACCESSIBILITY -> openUrl(requireContext(), RemoteConfigValues.accessibilityLink)
            SettingsItem.MY_DATA -> router.openSignIn()
        }
    }

    /**
     * The view model's logout runs before the router is told to log out.
     */
    override fun onLogout() {
        viewModel.logout(true)
        router.logout(false)
    }

    /**
     * Called for deep link routes that match neither account nor my_data. It does nothing unless a
     * subclass overrides it.
     */
    open fun onUnhandledRoute(route: String) {

    }

    /** The update banner's and button's click: starts the in-app update, as the older settings screen did. */
    fun onUpdateClicked() {
        updateViewModel.invokeUpdate()
    }

    /**
     * Only the last path segment is checked, by substring, and the account test runs first, so a
     * segment such as account_my_data takes the account branch. Handled routes clear the activity
     * intent's data so a later onCreateView does not act on the same link again; unhandled routes
     * leave it in place. Any exception is swallowed.
     */
    private fun handleDeepLink(intent: Uri) {
        try {
            val segments = intent.pathSegments
            if (segments.isNotEmpty()) {
                val route = segments.last()
                when {
                    route.contains("account") -> {
                        activity?.intent?.data = null
                        router.goBack()
                    }
                    route.contains("my_data") -> {
                        activity?.intent?.data = null
                        router.openSignIn()
                    }
                    else -> onUnhandledRoute(route)
                }
            }
        } catch (t: Exception) {
            // Malformed deep links are ignored.
        }
    }

    /**
     * Clears and refills the bottom section, so repeated calls do not stack rows. Rows appear in
     * this order: profile, then subscription and organisation code when their conditions hold,
     * then share.
     */
    fun populateProfileSection(user: User) {
        val profileContainer = binding.bottomSection
        profileContainer.removeAllViews()

        val profileItems = ArrayList<SettingsItemCell<*>>()
        profileItems.add(SettingsItemCell(type = SettingsItem.PROFILE, title = getStringRes(profileContainer, R.string.profile_label), icon = getDrawableCompat(requireContext(), R.drawable.ic_profile), notificationLabel = getProfileSubtitle(user), listener = this))

        // The subscription row appears when the user has an active Stripe subscription or the view
        // model reports one; a null value counts as none.
        if (user.hasActiveStripeSubscriptions() || viewModel.subscriptionActive.value == true) {
            profileItems.add(SettingsItemCell(type = SettingsItem.SUBSCRIPTION, title = getStringRes(profileContainer, R.string.profile_btn_subscription), icon = getDrawableCompat(requireContext(), R.drawable.ic_subscription), listener = this))
        }

        // The organisation code row is added when the organisation is null, empty or whitespace
        // only; a non-blank value omits it.
        user.organization?.let {
            if (it.isBlank()) {
                profileItems.add(SettingsItemCell(type = SettingsItem.ORGANISATION_CODE, title = getStringRes(profileContainer, R.string.enter_organisation_code_label), icon = getDrawableCompat(requireContext(), R.drawable.ic_organisation_code), listener = this))
            }
        } ?: run {
            profileItems.add(SettingsItemCell(type = SettingsItem.ORGANISATION_CODE, title = getStringRes(profileContainer, R.string.enter_organisation_code_label), icon = getDrawableCompat(requireContext(), R.drawable.ic_organisation_code), listener = this))
        }

        profileItems.add(SettingsItemCell(type = SettingsItem.SHARE, title = getStringRes(profileContainer, R.string.share_lasting_label), icon = getDrawableCompat(requireContext(), R.drawable.ic_share), listener = this))

        for (settingsItemCell in profileItems) {
            val settingsItemView = SettingsItemView(requireContext())
            settingsItemView.bindItem(settingsItemCell)
            profileContainer.showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_END or LinearLayout.SHOW_DIVIDER_MIDDLE
            profileContainer.addView(settingsItemView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Checks for incoming deep links
        activity?.intent?.let {

            // A plain deep link in the intent data is handled at once. The dynamic link below
            // resolves later, so both can reach handleDeepLink for one launch.
            it.data?.let { data -> handleDeepLink(data) }

            // Consumes firebase dynamic link
            val dynamicLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(it)
            // These listeners are bound to the activity and removed when it stops; a failure is
            // ignored.
            dynamicLinkTask.addOnSuccessListener(requireActivity()) { deepLinkData ->
                deepLinkData?.link?.let { uri -> handleDeepLink(uri)  }
            }

            dynamicLinkTask.addOnFailureListener(requireActivity()) {

            }
        }

        // Must be set before updateViewModel is first read on the next line, since its factory
        // uses this field.
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())

        updateViewModel.updateStatus.observe(viewLifecycleOwner, UpdateResultObserver(this, updateViewModel))

        // A failed flexible or immediate update falls back to an immediate update, and a
        // downloaded flexible update shows the completion UI. Collection is tied to the view's
        // lifecycleScope, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launch { updateViewModel.events.collect(CommonSettingsUpdateEventCollector(this@CommonSettingsFragment2)) }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        const val defaultCode = 0
    }
}
