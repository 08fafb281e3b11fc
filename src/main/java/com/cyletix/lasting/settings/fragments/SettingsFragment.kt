/*
 * Shows the settings screen: three lists of rows (general, support, legal) built from the loaded
 * user, a version label that also reports in-app update status, and a logout button. onCreateView
 * first consumes any deep link in the host activity's intent. It then creates the AppUpdateManager
 * and attaches the update observers, and the order matters because updateViewModel is built lazily
 * from that manager. User data arrives through onUserLoaded and through EventBus UserResponse
 * events, and each one rebuilds all three lists. Row taps come back through onSettingsItemClicked,
 * which opens web pages, in-app screens, a share chooser or support email.
 */
package com.cyletix.lasting.settings.fragments

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cyletix.lasting.R
import com.cyletix.lasting.common.PlainActivity
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.databinding.SettingsFragmentBinding
import com.cyletix.lasting.dialogs.LogoutDialog
import com.cyletix.lasting.events.Event
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.home.vm.UpdateViewModel
import com.cyletix.lasting.home.vm.UpdateViewModelProviderFactory
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.util.ExternalApps
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.settings.activities.SubscriptionActivity
import com.cyletix.lasting.settings.cells.BaseSettingsItemCell
import com.cyletix.lasting.settings.cells.SettingsItemCell
import com.cyletix.lasting.settings.cells.SettingsType
import com.cyletix.lasting.settings.cells.SolretorSettingsItemCell
import com.cyletix.lasting.settings.components.SettingsItemLayout
import com.cyletix.lasting.settings.components.SolretorSettingsItemLayout
import com.cyletix.lasting.settings.vm.SettingsViewModel
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.AppUpdateResult

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * One object serves as the view model's reaction listener, the click listener of every row and the
 * logout dialog's listener, so all user-facing callbacks arrive here.
 */
class SettingsFragment : BaseViewModelFragment<SettingsFragmentBinding, SettingsViewModel>(),
    SettingsViewModel.ReactionListener, SettingsItemLayout.OnSettingsItemListener,
    LogoutDialog.OnLogoutDialogListener {

    override fun getLayoutResourceId(): Int {
        return R.layout.settings_fragment
    }

    override fun onCreateViewModel(): SettingsViewModel {
        // The view model gets this fragment as its ReactionListener, which is how a loaded user
        // reaches onUserLoaded.
        return SettingsViewModel(this)
    }

    override fun onInitialize() {
        super.onInitialize()
        mBinding.sessionHeader.setShowHeader(true)
        with(mBinding.sessionHeader.root as Header) {
            hideProgressBar()
            showBackButton()
            setLightHeaderTheme()
        }
        // Version name and build number are literal strings formatted into the label, not read
        // from the installed package.
        mBinding.versionLabel.text =
            getString(R.string.app_version_label, "2.8.0", "317")
        mBinding.logout.setOnClickListener {
            // Confirming the dialog calls back into onLogout, since this fragment is passed as its
            // listener.
            AlertPopup.showCustomLogoutDialog(requireContext(), this@SettingsFragment)
        }
    }

    /**
     * Assigned in onCreateView before the observers are added. Any earlier access to
     * updateViewModel runs the factory below and throws UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * The viewModels delegate creates the view model on first access and keeps it in the
     * fragment's ViewModelStore. If one already exists there, the manager passed to this factory
     * is not used.
     */
    private val updateViewModel: UpdateViewModel by viewModels {
        UpdateViewModelProviderFactory(appUpdateManager)
    }

    private fun addUpdateViewModelObservers() {
        // The observer is bound to the fragment view's lifecycle, not the activity's.
        updateViewModel.updateStatus.observe(viewLifecycleOwner) {
            handleUpdateResult(it)
            // Only an Available result that the view model marks for immediate update starts the
            // flow here. If the flow starts (returns true), the host activity is finished.
            if (it is AppUpdateResult.Available && updateViewModel.shouldLaunchImmediateUpdate(it.updateInfo)) {
                try {
                    // Uses the same request code, 2, as the StartUpdateEvent branch below.
                    if (appUpdateManager.startUpdateFlowForResult(
                            it.updateInfo,
                            AppUpdateType.IMMEDIATE,
                            requireActivity(),
                            2
                        )
                    ) {
                        requireActivity().finish()
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Timber.w(e)
                }
            }
        }
        // Collection runs in the fragment view's lifecycleScope and stops when the view is
        // destroyed.
        updateViewModel.events.onEach {
            when (it) {
                is Event.ToastEvent -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                is Event.StartUpdateEvent -> {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            it.updateInfo,
                            if (it.immediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE,
                            requireActivity(),
                            2
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        Timber.w(e)
                    }
                }
                is Event.ShowManualUpdate -> {
                    // Skipped when the fragment is detached, because the package name and
                    // startActivity both need a host activity.
                    if (activity != null) {
                        val marketIntent = Intent(Intent.ACTION_VIEW)
                        marketIntent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName)
                        startActivity(marketIntent)
                    }
                }
                else -> {
                    // Any other event type is logged, and the user is told to update by hand.
                    Timber.w("Event type not handled: $it")
                    Toast.makeText(
                        requireContext(),
                        "Update event cannot be executed. Please update manually from the Google Play Store",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Maps each update state onto the binding's updateText and updateAvailable and onto the
     * version container's click action. Result types not handled here leave the UI unchanged, and
     * nothing happens when isAvailable(context) is false.
     */
    private fun handleUpdateResult(updateResult: AppUpdateResult) {
        if (isAvailable(context)) {
            if (updateResult == AppUpdateResult.NotAvailable) {
                Timber.tag("AppUpdateResult").d("No update available")
                mBinding.updateText = null
                mBinding.updateAvailable = false
                // Clears the click listener so tapping the version row does nothing when there is
                // no update.
                mBinding.versionContainer.setOnClickListener(null)
            } else if (updateResult is AppUpdateResult.Available) {
                mBinding.updateText = getString(R.string.update_available_label)
                mBinding.updateAvailable = true
                // Available can be emitted more than once. Because the NotAvailable and InProgress
                // branches clear the listener, it is re-added only after it has been removed.
                if (!mBinding.versionContainer.hasOnClickListeners()) { //avoid adding listener twice
                    mBinding.versionContainer.setOnClickListener { updateViewModel.invokeUpdate() }
                }
            } else if (updateResult is AppUpdateResult.InProgress) {
                // Long integer division truncates. For example, 3,500,000 of 10,000,000 bytes
                // gives 350,000,000 / 10,000,000 = 35. A total of zero returns 0 instead of
                // dividing by zero.
                val downloadPercentage: Int =
                    if (updateResult.installState.totalBytesToDownload() == 0L) {
                        0
                    } else {
                        (updateResult.installState.bytesDownloaded() * 100 /
                                updateResult.installState.totalBytesToDownload()).toInt()
                    }
                mBinding.updateText =
                    getString(R.string.downloading_desc_label, downloadPercentage) + "%"
                mBinding.updateAvailable = true
                // Tapping during a download does nothing.
                mBinding.versionContainer.setOnClickListener(null)
            } else if (updateResult is AppUpdateResult.Downloaded) {
                mBinding.updateText = getString(R.string.install_now_button)
                mBinding.updateAvailable = true
                // Unlike the Available branch, this one replaces any existing listener
                // unconditionally. Tapping again asks the view model to proceed with the
                // downloaded update.
                mBinding.versionContainer.setOnClickListener { updateViewModel.invokeUpdate() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Deep links are read from the host activity's intent. Only the first path segment counts,
        // matched with contains, in the order account, notifications, my_data. For example,
        // "/my_account" opens the account screen and "/my_data" opens the data screen, while any
        // segment containing "account" wins over the later checks.
        activity?.intent?.let {
            try {
                it.data?.apply {
                    if (pathSegments.isNotEmpty()) {
                        val route = pathSegments.first()
                        if (route.contains("account")) {
                            context?.apply {
                                val intent = Intent(this, PlainActivity::class.java).apply {
                                    putExtra("type", "my_account")
                                    data = null
                                }
                                this.startActivity(intent)
                            }
                        } else if (route.contains("notifications")) {
                            context?.apply {
                                val intent = Intent(this, PlainActivity::class.java).apply {
                                    putExtra("type", "notifications")
                                    data = null
                                }
                                this.startActivity(intent)
                            }
                        } else if (route.contains("my_data")) {
                            context?.apply {
                                val intent = Intent(this, PlainActivity::class.java).apply {
                                    putExtra("type", "my_data")
                                    data = null
                                }
                                this.startActivity(intent)
                            }
                        }
                    }
                }
                // Clearing the data keeps a later onCreateView from navigating again for the same
                // link. Any exception while routing is swallowed, and the settings screen still
                // loads.
                it.data = null
            } catch (ex: Exception) {
                // we don't care
            }
        }
        // Must come before addUpdateViewModelObservers, whose first access to updateViewModel runs
        // the factory that reads appUpdateManager.
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        addUpdateViewModelObservers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Removes existing rows first, because this runs again on every user reload. Rows are added in
     * this order: account, subscription (if any), notifications, referral code (if no
     * organisation), share, Solretor (if premium or subscribed).
     */
    private fun setupGeneralSettings(user: User) {
        mBinding.generalContainer.removeAllViews()
        val settingsItems = arrayListOf<BaseSettingsItemCell>()
        settingsItems.add(
            SettingsItemCell(
                SettingsType.MY_ACCOUNT,
                getString(R.string.my_account_label),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_account),
                subtitle = if (!user.isPaired()) getString(R.string.not_paired_label) else null,
                listener = this
            )
        )
        // The subscription row appears if either the shared controller's subscription flag or the
        // user's Stripe subscriptions report an active plan.
        if (DataController.shared().subscriptionActive || user.hasActiveStripeSubscriptions()) {
            settingsItems.add(
                SettingsItemCell(
                    SettingsType.SUBSCRIPTION,
                    getString(R.string.profile_btn_subscription),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_subscription),
                    listener = this
                )
            )
        }
        settingsItems.add(
            SettingsItemCell(
                SettingsType.NOTIFICATIONS,
                getString(R.string.profile_btn_notifications),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification),
                subtitle = if (!(user.getAllowPartnerNotifications() ?: false)) getString(R.string.not_enabled_label) else null,
                listener = this
            )
        )
        // The referral code row appears only when the user's organisation is null, empty or
        // whitespace.
        if (user.getOrganization().isNullOrBlank()) {
            settingsItems.add(
                SettingsItemCell(
                    SettingsType.REFERRAL_CODE,
                    getString(R.string.input_referral_code_label),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_referral_code),
                    listener = this
                )
            )
        }
        settingsItems.add(
            SettingsItemCell(
                SettingsType.SHARE,
                getString(R.string.share_lasting_label),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_share),
                listener = this
            )
        )
        if (user.isPremium() || DataController.shared().subscriptionActive) {
            settingsItems.add(
                SolretorSettingsItemCell(
                    this, getString(
                        R.string.solretor_settings_p_label,
                        RemoteConfig.solretorOfferDiscount
                    )
                )
            )
        }
        // The view class is chosen by cell type. The casts hold because only the Solretor cell has
        // type SOLRETOR.
        settingsItems.forEach {
            val item =
                if (it.type == SettingsType.SOLRETOR) {
                    SolretorSettingsItemLayout(requireContext()).apply {
                        bind(it as SolretorSettingsItemCell)
                    }
                } else {
                    SettingsItemLayout(requireContext()).apply {
                        bind(it as SettingsItemCell)
                    }
                }
            // This is reassigned for every row, so only the last row's type counts. The Solretor
            // cell is always added last, so the end divider is dropped only when that row is
            // present.
            mBinding.generalContainer.showDividers =
                if (it.type == SettingsType.SOLRETOR) LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE else LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
            mBinding.generalContainer.addView(item)
        }
    }

    /**
     * Three fixed rows with icons (FAQ, contact support, feedback), rebuilt from scratch on every
     * call.
     */
    private fun setupSupportSettings() {
        mBinding.supportContainer.removeAllViews()
        val settings = arrayListOf<SettingsItemCell>()
        settings.add(
            SettingsItemCell(
                SettingsType.FAQ,
                getString(R.string.profile_btn_faq),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_faq),
                listener = this
            )
        )
        settings.add(
            SettingsItemCell(
                SettingsType.CONTACT_SUPPORT,
                getString(R.string.profile_btn_contact_support),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_contact_support),
                listener = this
            )
        )
        settings.add(
            SettingsItemCell(
                SettingsType.FEEDBACK,
                getString(R.string.profile_btn_feedback),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_give_feedback),
                listener = this
            )
        )
        settings.forEach {
            val item = SettingsItemLayout(requireContext()).apply {
                bind(it)
            }
            mBinding.supportContainer.addView(item)
        }
    }

    /**
     * Four fixed rows without icons (terms, privacy, accessibility, my data). The container is
     * emptied first, as in the other sections.
     */
    private fun setupLegalSettings() {
        mBinding.legalContainer.removeAllViews()
        val settings = arrayListOf<SettingsItemCell>()
        settings.add(
            SettingsItemCell(
                SettingsType.TERMS_OF_SERVICE,
                getString(R.string.profile_btn_terms),
                listener = this
            )
        )
        settings.add(
            SettingsItemCell(
                SettingsType.PRIVACY_POLICY,
                getString(R.string.privacy_policy_label),
                listener = this
            )
        )
        settings.add(
            SettingsItemCell(
                SettingsType.ACCESSIBILITY,
                getString(R.string.accessibility_label),
                listener = this
            )
        )
        settings.add(
            SettingsItemCell(
                SettingsType.MY_DATA,
                getString(R.string.my_data_label),
                listener = this
            )
        )
        settings.forEach {
            val item = SettingsItemLayout(requireContext()).apply {
                bind(it)
            }
            mBinding.legalContainer.addView(item)
        }
    }

    /**
     * The clear-task and new-task flags make LoginActivity the only activity in a new task. If the
     * context is null, no screen opens, but the stored data is still cleared and the logout is
     * still tracked.
     */
    override fun onLogout() {
        context?.apply {
            val intent = Intent(this, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                data = null
            }
            startActivity(intent)
        }
        // Runs after startActivity has been called, and it clears the shared controller's data,
        // including what the subscription checks above read.
        DataController.shared().clearData()
        analyticsTracker.trackEvent(
            "Logout",
            mapOf(
                "Type" to "Voluntary"
            ).toList()
        )
    }

    override fun onSettingsItemClicked(type: SettingsType?) {
        // A null type is ignored. Types with no branch fall into the empty else.
        type ?: return
        when (type) {
            SettingsType.SOLRETOR -> {
                // The URL is read from RemoteConfig at tap time and sent with the analytics event
                // before the browser opens.
                val url = RemoteConfig.solretorOfferUrl
                analyticsTracker.trackEvent(
                    "Solretor Offer Opened",
                    mapOf(
                        "Location" to "Settings",
                        "url" to url
                    ).toList()
                )
                activity?.browse(url)
            }
            SettingsType.ACCESSIBILITY -> {
                activity?.browse("https://app.example/accessibilitystatement")
            }
            SettingsType.FAQ -> {
                activity?.browse(getString(R.string.profile_btn_faq_url))
            }
            SettingsType.TERMS_OF_SERVICE -> {
                activity?.browse(getString(R.string.profile_btn_terms_url))
            }
            SettingsType.PRIVACY_POLICY -> {
                activity?.browse(getString(R.string.profile_btn_privacy_url))
            }
            // These three branches build the same PlainActivity intents as the deep-link routing
            // in onCreateView, so the extras must stay in step with it.
            SettingsType.MY_ACCOUNT -> {
                context?.apply {
                    val intent = Intent(this, PlainActivity::class.java).apply {
                        putExtra("type", "my_account")
                        data = null
                    }
                    this.startActivity(intent)
                }
            }
            SettingsType.MY_DATA -> {
                context?.apply {
                    val intent = Intent(this, PlainActivity::class.java).apply {
                        putExtra("type", "my_data")
                        data = null
                    }
                    this.startActivity(intent)
                }
            }
            SettingsType.NOTIFICATIONS -> {
                context?.apply {
                    val intent = Intent(this, PlainActivity::class.java).apply {
                        putExtra("type", "notifications")
                        data = null
                    }
                    this.startActivity(intent)
                }
            }
            SettingsType.SUBSCRIPTION -> {
                context?.apply {
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.data = null
                    startActivity(intent)
                }
            }
            SettingsType.REFERRAL_CODE -> {
                context?.apply {
                    // Uses the legacy PlainActivity class, not the one imported at the top, and
                    // passes UPDATE_USER along with the organisation_code type.
                    val intent = Intent(this, com.cyletix.lasting.legacy.ui.base.PlainActivity::class.java).apply {
                        putExtra("type", "organisation_code")
                        putExtra("UPDATE_USER", true)
                        data = null
                    }
                    this.startActivity(intent)
                }
            }
            SettingsType.SHARE -> {
                ExternalApps.launchSMSChooser(
                    activity, getString(R.string.share_lasting_sms_text_message), 55
                )
            }
            SettingsType.CONTACT_SUPPORT -> {
                // Both email helpers receive the nullable context directly.
                Util.sendContactSupportEmail(context)
            }
            SettingsType.FEEDBACK -> {
                Util.sendFeedbackEmail(context)
            }
            else -> {
            }
        }
    }

    /**
     * Binds the user to the layout and rebuilds every section, so calling it again replaces the
     * rows without adding duplicates.
     */
    override fun onUserLoaded(user: User) {
        mBinding.user = user
        setupGeneralSettings(user)
        setupSupportSettings()
        setupLegalSettings()
    }

    /**
     * EventBus delivers this on the main thread, which the view updates need. It ignores the
     * response body, reloads from DataController's current user, and does nothing when that user
     * is null or the fragment is unavailable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse) {
        if (isAvailable(context)) {
            DataController.shared().currentUser?.let { onUserLoaded(it) }
        }
    }
}
