/*
 * Hosts a two-page pager with bottom navigation and runs startup work that needs the loaded user:
 * an in-app review or custom rating modal, a message, welcome or premium popup, and a
 * first-purchase analytics check. onCreate creates the binding and the Play update and review
 * managers, observes the nav controller, update status, update events, user and device info, and
 * sends links from the intent data or a dynamic link to handleDeeplink. Each onResume runs the
 * user-dependent checks at once when a user is present; otherwise it sets userPending so that a
 * later onUserLoaded call runs them once. showUpdateSheet keeps its sheet in bottomSheetFragment,
 * so the cancel button and onActivityResult can dismiss it. The application's stateStore refers to
 * this activity from onCreate until finish or onDestroy clears it.
 */
package app.home3

import session.NavigationActions
import app.analytics2.AnalyticsValue
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.q0
import app.ui.base3.BaseActivity
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.home.vm.ReviewViewModel
import com.cyletix.lasting.home.vm.UpdateViewModel
import com.cyletix.lasting.main.vm.AppbarViewModel
import com.cyletix.lasting.v2.scenes.main.MainViewModel
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.garvovel.core.domain.model.SubscriptionInfo
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.BadgeController
import app.controller.DataController
import app.databinding.MainBinding
import app.deeplink.DeeplinkRouter
import app.deeplink.UniqueDeeplinkRouter
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.dialogs2.RateAppDialog
import com.cyletix.lasting.home.vm.ReviewViewModelProviderFactory
import app.navigation.MainRouter
import app.navigation.OnboardingRouter
import app.dialogs.UpdateDialog
import extensions.daysSince
import kotlinx.datetime.TimeZone
import com.cyletix.lasting.home.vm.UpdateViewModelProviderFactory
import app.util.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses supply the pager setup, the page callback, the home destinations and the welcome
 * display. getPageChangeListener is called in both onStart and onStop, so it must return the same
 * object each time for unregistering to remove the registered callback.
 */
abstract class CommonMainActivity : BaseActivity(), NavigationBarView.OnItemSelectedListener {

    /**
     * Gate for maybeRequestReview; it is cleared after a review prompt or the rating modal has
     * been started.
     */
    var reviewPending = false
    /**
     * Set by onResume when no user is loaded yet; onUserLoaded acts only while it is set and
     * clears it before running the deferred checks.
     */
    var userPending = false
    /**
     * Updated only by taps handled in onNavigationItemSelected; onResume uses it to re-check the
     * matching bottom navigation item.
     */
    var selectedTabIndex = 0
    lateinit var binding: MainBinding
    lateinit var mainRouter: MainRouter
    /**
     * Assigned in onCreate before reviewViewModel and updateViewModel are first used, because
     * their factories read these lateinit fields; using either view model earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewManager: ReviewManager
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Null until showUpdateSheet builds a sheet; afterwards it holds the latest sheet, which the
     * cancel action and onActivityResult dismiss.
     */
    var bottomSheetFragment: UpdateDialog? = null

    /**
     * Resolved by Koin with this activity as parameter; getRouter exposes the same instance, and
     * handleDeeplink uses it to open the premium screen.
     */
    private val routerLazy: OnboardingRouter by inject { parametersOf(this) }
    val mainViewModel: MainViewModel by viewModel(clazz = MainViewModel::class)
    private val appbarViewModel: AppbarViewModel by viewModels()
    val reviewViewModel: ReviewViewModel by viewModels { ReviewViewModelProviderFactory(reviewManager) }
    val updateViewModel: UpdateViewModel by viewModels { UpdateViewModelProviderFactory(appUpdateManager) }

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started; showRatingModal passes it to the store listing opener, and
     * the result is only logged.
     */
    val reviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger2.debug("Results from ActivityResultContracts, result code ${it.resultCode}")
        }

    abstract fun setupViewPager()

    abstract fun getPageChangeListener(): TabSelectionListener

    abstract fun getHomeDestinations(): Set<Int>

    abstract fun onShowWelcome(user: User)

    final override fun getRouter(): NavigationActions = routerLazy

    /** Destinations on which the bottom navigation shows: the top-level page of each tab. */
    val itemsToDisplayWhereBottomNavIsVisible: Set<Int>
        get() = getHomeDestinations()

    /**
     * On a tab's top-level destination, back first returns the pager to page 0 and finishes only
     * when page 0 is already showing; on any other destination the default back handling runs.
     * Example: on explore's top destination with currentItem 1, the first back shows page 0 and a
     * second back calls finish.
     */
    final override fun onBackPressed() {
        // The nav controller comes from appbarViewModel, which holds the controller of the current
        // page; it can be null, and so can its destination.
        val navController = appbarViewModel.currentNavController.value as NavController?
        val dest = navController?.currentDestination?.id

        if (dest != null) {
            if (getHomeDestinations().contains(dest)) {
                if (binding.viewPager.currentItem != ZERO_CODE) {
                    binding.viewPager.setCurrentItem(ZERO_CODE, false)
                } else {
                    finish()
                }

            } else {
                super.onBackPressed()
            }

        }
    }

    /**
     * Used by maybeRequestReview. Combines the user with three stored rating values from
     * mainViewModel; when the completion value is missing, the rating counts as not completed.
     */
    fun shouldShowRatingCard(): Boolean {
        val user = mainViewModel.userResult().q0()
        val ratingCompleted = mainViewModel.hasCompletedRating().q0() ?: false
        val lastShownRatingCard = mainViewModel.lastShownRatingCard().q0()
        val lastDismissedRatingCard = mainViewModel.lastDismissedRatingCard().q0()
        // Only accounts younger than 10 days qualify. A null user returns false. Once a card has
        // been shown, the rating must not be completed yet.
        if (user != null && user.accountAgeByDays < 10) {
            // Example: accountAgeByDays 3, a card shown before and the rating completed gives
            // false without calling validateHomeRatingCard. When no card has been shown yet, the
            // completion flag is ignored.
            return if (lastShownRatingCard != null) {
                !ratingCompleted &&
                        mainViewModel.validateHomeRatingCard(lastShownRatingCard, lastDismissedRatingCard)
            } else {
                mainViewModel.validateHomeRatingCard(lastShownRatingCard, lastDismissedRatingCard)
            }
        }

        return false

    }

    /**
     * Maps the two menu ids to pager pages 0 and 1 without smooth scrolling and records the index.
     * Returning false for any other id keeps NavigationBarView from marking that item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_home -> {
                selectedTabIndex = 0
                binding.viewPager.setCurrentItem(0, false)
                return true
            }

            R.id.action_explore -> {
                selectedTabIndex = 1
                binding.viewPager.setCurrentItem(1, false)
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Needs a loaded user, reviewPending set and shouldShowRatingCard true. The first time, review
     * info is fetched in a coroutine. A null result falls back to the custom modal; otherwise the
     * Play in-app review flow is launched and recorded as asked. reviewPending is cleared on both
     * paths, so further calls do nothing until it is set again.
     */
    open fun maybeRequestReview() {
        val user = mainViewModel.userResult().q0()
        if (user != null) {
            if (reviewPending && shouldShowRatingCard()) {
                // users already asked for the in-app review get the custom rating modal instead
                if (!reviewViewModel.alreadyAskedForReview) {
                    // launchWhenStarted suspends the block while the activity is below STARTED, so
                    // the review flow is not launched while the activity is in the background.
                    lifecycleScope.launchWhenStarted {
                        val result = reviewViewModel.obtainReviewInfo()
                        if (result == null) {
                            showRatingModal()
                        } else {
                            reviewManager.launchReview(this@CommonMainActivity, result)
                            reviewViewModel.notifyAskedForReview()
                        }
                        reviewPending = false
                    }
                } else {
                    showRatingModal()
                    reviewPending = false
                }
            }
        }
    }

    /**
     * Only workshop and purchased-workshop default deeplinks are acted on here. They open the
     * premium screen without animation, tagged with the deep link location, and any other resolved
     * type is ignored. If opening the premium screen throws, the activity finishes instead.
     */
    open fun handleDeeplink(data: Uri) {
        val url = data.toString()
        val deeplinkType = UniqueDeeplinkRouter.resolveType(url)

        when {
            deeplinkType is DeeplinkType.DefaultDeeplinkTypes &&
                    (deeplinkType.type == DeeplinkRouter.DefaultDeeplinkType.WORKSHOPS ||
                            deeplinkType.type == DeeplinkRouter.DefaultDeeplinkType.PURCHASED_WORKSHOPS) -> {
                try {
                    routerLazy.showPremiumWithAnalytics(
                        animate = false,
                        analyticsProperties = mapOf(
                            "location" to AnalyticsValue.LOCATION_DEEP_LINK
                        )
                    )
                } catch (e: Exception) {
                    finish()
                }
            }

            else -> {}
        }
    }

    /**
     * Runs the deferred startup checks once the user becomes available.
     */
    open fun onUserLoaded(user: User?) {
        // Works as a one-shot: only the first call after onResume found no user runs the checks,
        // and later user updates do nothing until onResume sets the flag again.
        if (userPending) {
            userPending = false
            maybeRequestReview()
            showStartupDialogs()
            validateFirstPurchase()
        }
    }

    /**
     * Shows a non-cancelable rate dialog only while the activity is active and not finishing.
     * Confirming marks the rating as completed and shown and opens the store listing through
     * reviewLauncher. Exceptions from building or showing the dialog are logged rather than
     * thrown. The analytics event is sent after the try block, so it is tracked even when the
     * dialog was skipped or failed.
     */
    fun showRatingModal() {
        val dialogCallbackForActivity = object : RateAppDialog.RateCallback {
            override fun onConfirm() {
                mainViewModel.markAppRatingCompleted()
                AppUtils.openStoreListing(this@CommonMainActivity, reviewLauncher)
                mainViewModel.markAppRatingShown()
            }
        }

        try {
            if (AppUtils.isActivityActive(this) && this is FragmentActivity) {
                RateAppDialog()
                    .apply { listener = dialogCallbackForActivity }
                    .apply { isCancelable = false }
                    .also { rateDialog ->
                        if (!this@CommonMainActivity.isFinishing) {
                            rateDialog.show(this@CommonMainActivity.supportFragmentManager, "k")
                        }
                    }
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        analytics.trackEvent(
            event = "Rating Modal Action",
            props = mapOf(
                "step" to "Modal Shown",
                "variant" to "1-step full-screen"
            ).toMutableMap()
        )
    }

    /**
     * A required update gets the required texts, no cancel button, a no-op secondary action and a
     * sheet that cannot be cancelled. An optional update gets a cancel button that dismisses the
     * stored sheet. Both kinds call updateViewModel.invokeUpdate from the primary button.
     */
    fun showUpdateSheet(forceUpdate: Boolean) {
        val headingText = if (forceUpdate) {
            getString(R.string.update_required_label)
        } else {
            getString(R.string.update_available_label)
        }
        val updateDesc = if (forceUpdate) {
            getString(R.string.update_required_desc)
        } else {
            getString(R.string.update_available_desc)
        }
        val sheet = UpdateDialog.newInstance(
            title = headingText,
            descriptionText = updateDesc,
            primaryButtonText = getString(R.string.update_now_button),
            primaryActionEvent = { updateViewModel.invokeUpdate() },
            secondaryButtonText = if (forceUpdate) null else getString(R.string.cancel_button),
            secondaryActionEvent = if (forceUpdate) {
                {}
            } else {
                { bottomSheetFragment?.dismiss() }
            }
        )
        // Stored before showing, so the cancel lambda and onActivityResult dismiss this same
        // instance.
        bottomSheetFragment = sheet
        sheet.isCancelable = !forceUpdate
        // trackUpgradeShown runs only when the sheet is actually shown here.
        if (!sheet.isAdded) {
            trackUpgradeShown()
            sheet.show(
                supportFragmentManager, sheet.tag
            )
        }

    }

    /**
     * Marks the upgrade prompt as shown unless it was already marked within the last 24 hours.
     */
    fun trackUpgradeShown() {
        // Example: a timestamp marked 30 hours ago gives a diff of 30, so it is marked again; one
        // marked 5 hours ago is left as is. When no timestamp is stored, it is always marked.
        val lastViewedSheet = mainViewModel.lastViewedUpgradeTimestamp().q0()
        if (lastViewedSheet != null) {
            val diff = lastViewedSheet.timeDifference(TimeUnit.HOURS)
            if (diff >= 24) {
                mainViewModel.markUpgradeShown()
            }
        } else {
            mainViewModel.markUpgradeShown()
        }
    }

    /**
     * Clears the application's stateStore as soon as finishing starts, without waiting for
     * onDestroy; declared final so subclasses cannot skip this.
     */
    final override fun finish() {
        super.finish()
        val app = (MainApplication.getAppContext() as MainApplication)
        app.stateStore = null
    }

    /**
     * Shows the message passed in the intent, otherwise the welcome or the premium popup.
     */
    fun showStartupDialogs() {
        // The message extra takes priority. It is removed from the intent before showing, so a
        // later resume does not show it again, and the welcome and premium popups are skipped for
        // this call. If the activity is not active, the extra stays for a later call.
        val message = intent.getStringExtra("SHOW_MESSAGE")
        if (!message.isNullOrBlank()) {
            if (AppUtils.isActivityActive(this)) {
                intent.removeExtra("SHOW_MESSAGE")
                android.support.v4.media.a_2.A0(
                    this,
                    null, message
                )
            }
        } else {
            // Example: a last login 0 or 1 days ago (diff ≤ 1) shows the welcome when the account
            // age is above 0 days; an older or missing last login takes the popup path below.
            val lastLogin = mainViewModel.lastLoginSessionTimestamp().q0()
            val diffInDays = lastLogin?.timeDifference(TimeUnit.DAYS)
            val user = mainViewModel.userResult().q0()
            if (user != null) {
                // A missing creation date counts as age 0, which suppresses both the welcome and
                // the premium popup.
                val age =
                    user.createdAt?.let { it.daysSince(TimeZone.currentSystemDefault()) }
                        ?: 0L
                if (lastLogin != null && diffInDays != null && diffInDays <= 1) {
                    if (age > 0) {
                        onShowWelcome(user)
                    }
                } else {
                    // A popup already shown with a day difference of 0 suppresses both the welcome
                    // and the premium popup on this path.
                    var shouldDeliverWelcome = true
                    val lastTimeShown = mainViewModel.lastShownPopup().q0()
                    val diffInDays = lastTimeShown?.timeDifference(TimeUnit.DAYS)
                    if (lastTimeShown != null && diffInDays != null && diffInDays <= 0) {
                        shouldDeliverWelcome = false
                    }
                    if (shouldDeliverWelcome && age > 0) {
                        // Only non-premium users can get the premium popup, and at most once per
                        // day by the stored premium popup timestamp; otherwise the welcome is
                        // shown instead.
                        var showPremium = true
                        if (!user.isPremium) {
                            val lastTimePremiumPromoShownDate =
                                mainViewModel.lastShownPremiumPopup().q0()
                            showPremium =
                                lastTimePremiumPromoShownDate == null || lastTimePremiumPromoShownDate.timeDifference(
                                    TimeUnit.DAYS
                                ) >= 1
                        } else {
                            showPremium = false
                        }
                        if (showPremium) {
                            // Both timestamps are marked before PremiumActivity starts, so a
                            // resume later the same day finds a popup shown and stays quiet.
                            mainViewModel.markPopupShown()
                            mainViewModel.markPremiumPopupShown()
                            val intent =
                                Intent(this, PremiumActivity::class.java).apply {
                                    val organization = user.organization
                                    // The trial extra is added only when the organization contains
                                    // one of the two marker strings; other users open the regular
                                    // premium screen.
                                    if ((!organization.isNullOrBlank() || user.isPremium ||
                                                mainViewModel.subscriptionActive.value == true) &&
                                        (organization?.contains("b2b2c") == true ||
                                                organization?.contains("TKWW30") == true)
                                    ) {
                                        putExtra("SHOW_PREMIUM_TRIAL", true)
                                    }
                                    putExtra(
                                        "LOCATION_EXTRA",
                                        AnalyticsValue.LOCATION_OPEN_APP_POPUP.displayName
                                    )
                                    data = null
                                }
                            startActivityForResult(intent, -1, null)
                        } else {
                            onShowWelcome(user)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tracks the first-purchase event only when the stored first-purchase result is explicitly
     * false, so null skips it, and the user has an active Stripe subscription whose status is
     * PREMIUM.
     */
    fun validateFirstPurchase() {
        Logger2.tag(AppUtils.logTag(this))
        Logger2.debug("Validating purchase: First Paying subscription purchase")
        val validateFirstStripePurchase = mainViewModel.firstPurchaseResult().q0()
        if (validateFirstStripePurchase == false) {
            val user = mainViewModel.userResult().q0()
            if (user?.hasActiveStripeSubscriptions() == true) {
                if (user.subscriptionInfo?.status == SubscriptionInfo.SubscriptionStatus.PREMIUM) {
                    mainViewModel.trackFirstStripePurchasedEvent()
                }
            }
        }
    }

    /*
    There are two modes of updating the app:
        - Update available
        - Update required
     */
    final override fun onCreate(originalState: Bundle?) {
        // The binding is assigned before setupViewPager, which subclasses implement with it. The
        // bottom navigation listener is attached only after the pager is set up.
        super.onCreate(originalState)
        (this.application as MainApplication).stateStore = this
        // Lets mainViewModel observe this activity's lifecycle.
        lifecycle.addObserver(mainViewModel)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new)
        setupViewPager()
        binding.bottomNavigation.setOnItemSelectedListener(this)

        val navControllerObserver = NavControllerObserver(this)
        appbarViewModel.currentNavController.observe(this) { navController ->
            navControllerObserver(navController)
        }

        // Both managers must exist before reviewViewModel is first used in the next lines, because
        // the view model factories read them.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        reviewManager = ReviewManagerFactory.create(this)
        reviewViewModel.preWarmReview()
        val updateStatusObserver = UpdateResultObserver(this, updateViewModel)
        updateViewModel.updateStatus.observe(this) { updateStatus ->
            updateStatusObserver(updateStatus)
        }
        // Collected in lifecycleScope, so collection of update events ends when the activity is
        // destroyed.
        updateViewModel.events
            .onEach { event -> UpdateEventCollector(event, this)() }
            .launchIn(lifecycleScope)

        // A direct link in the intent data is handled once the pager has laid out its pages (the
        // routes navigate inside a page). A dynamic link resolves asynchronously and may route later.
        if (intent.data != null) {
            val data = intent.data
            data?.let { binding.viewPager.post { handleDeeplink(it) } }
        }

        // The same intent may reach handleDeeplink twice, once from its data and once from a
        // dynamic link. The listeners are tied to this activity, so the Tasks API removes them
        // when the activity stops.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.link?.let { deepLink ->
                    handleDeeplink(deepLink)
                }
            }
            .addOnFailureListener(this) { e ->
                Logger2.logException(e)
            }

        val deviceUpdateObserver = DeviceUpdateObserver(this)
        val userObserver = UserObserver(this)
        mainViewModel.run {
            userResult().observe(this@CommonMainActivity) { userObserver(it) }
            deviceInfoStatus().observe(this@CommonMainActivity) { deviceUpdateObserver(it) }
        }
    }

    /**
     * Clears the activity reference kept by the application.
     */
    final override fun onDestroy() {
        (this.application as MainApplication).stateStore = null
        super.onDestroy()
    }

    /**
     * The check mark is restored before super.onResume. With a user loaded, the three startup
     * checks run on every resume; without one, they wait for onUserLoaded.
     */
    override fun onResume() {
        binding.bottomNavigation.menu.getItem(selectedTabIndex).isChecked = true
        super.onResume()
        val user = mainViewModel.userResult().q0()
        if (user != null) {
            maybeRequestReview()
            showStartupDialogs()
            validateFirstPurchase()
        } else {
            userPending = true
        }
        // The badge and data controllers are created and registered with the default EventBus on
        // the first resume in the process. A registration error is swallowed while the instance
        // stays set, so later resumes do not try to register again.
        if (BadgeController.instance == null) {
            BadgeController.instance = BadgeController()
            try {
                EventBus.getDefault().register(BadgeController.instance!!)
            } catch (caught: EventBusException) {
                // registration failures are ignored
            }
        }
        if (DataController.instance == null) {
            DataController.instance = DataController()
            try {
                if (!EventBus.getDefault().isRegistered(DataController.instance!!)) {
                    EventBus.getDefault().register(DataController.instance!!)
                }
            } catch (caught: EventBusException) {
                // registration failures are ignored
            }
        }
        val dataController = DataController.instance!!
        // Needs pending messages in the data controller and a shown window. Posts a notification
        // on the given channel titled with the send-failure text; reusing the same id replaces an
        // earlier one from here instead of stacking.
        if (dataController.messages.isNotEmpty() && window.decorView.rootView.isShown) {
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(
                this@CommonMainActivity,
                "lasting_channel_id"
            )
                .apply {
                    setSmallIcon(R.mipmap.ic_launcher)
                    setContentTitle(getString(R.string.send_fail_message))
                    setAutoCancel(true)
                    setSound(defaultSoundUri)
                }

            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .notify(1, notificationBuilder.build())
        }
    }

    /**
     * Registering in onStart and unregistering in onStop keeps the page callback active only while
     * the activity is visible.
     */
    final override fun onStart() {
        super.onStart()
        binding.viewPager.registerOnPageChangeCallback(getPageChangeListener())
    }

    final override fun onStop() {
        super.onStop()
        binding.viewPager.unregisterOnPageChangeCallback(getPageChangeListener())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // a cancelled update flow closes the sheet, or the app when the update is required
        if (resultCode == RESULT_CANCELED && requestCode == 2) {
            Logger2.logError("Update flow failed! Result code: $resultCode")
            if (!updateViewModel.isUpdateRequired) {
                bottomSheetFragment?.dismiss()
            } else {
                finish()
            }
        }
    }

    companion object {
        /**
         * Index of the first pager page, the page that back returns to before finishing.
         */
        const val ZERO_CODE = 0
    }


}
