/*
 * Builds the home tab: a next-session header, horizontally scrolling series cards, reminder cards,
 * and cards for conversation, premium, rating, sharing, retreat, workshops and a timed banner.
 * Data comes from the DataController and ReminderController singletons. When a cache is empty or
 * flagged stale, a web handler fetches it and the callback re-runs the matching layout method. The
 * entry points are tabCameIntoView, which onResume calls, and onRefresh, the pull-to-refresh
 * handler, which first forces the next-session refetch. Between onStart and onStop, EventBus
 * subscribers rebuild user-dependent cards on the main thread. binding is lateinit, so
 * onCreateView must run before any callback touches it.
 */
package com.cyletix.lasting.main.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyletix.lasting.R
import com.cyletix.lasting.data.extensions.convertToLocalDate
import com.cyletix.lasting.data.extensions.isToday
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.extensions.with
import com.cyletix.lasting.data.messages.data.GetMessagesResponse
import com.cyletix.lasting.data.notes.NotesListResponse
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.databinding.FragmentHomeBinding
import com.cyletix.lasting.dialogs.SeriesVersionsBottomSheetDialog
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.getDp
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.models.getWorkshopEvent
import com.cyletix.lasting.home.cells.HomeBannerTimerCell
import com.cyletix.lasting.home.cells.HomeRatingCell
import com.cyletix.lasting.home.cells.HomeSeriesCell
import com.cyletix.lasting.home.cells.RetreatCell
import com.cyletix.lasting.home.cells.ShareLastingCell
import com.cyletix.lasting.home.components.HomeBannerTimerLayout
import com.cyletix.lasting.home.components.HomeSeriesCardLayout
import com.cyletix.lasting.home.listeners.HomeRatingListener
import com.cyletix.lasting.home.listeners.OnShareCardListener
import com.cyletix.lasting.home.listeners.RetreatCardListener
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.NotificationBadgeController
import com.cyletix.lasting.legacy.controllers.ReminderController
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.events.BillingInitializedEvent
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.ui.program.HomeNextSession
import com.cyletix.lasting.legacy.ui.program.HomeReminderCard
import com.cyletix.lasting.legacy.ui.reminders.CoachActivity
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.util.ExternalApps
import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.coach.CoachResponse
import com.cyletix.lasting.legacy.webservice.data.reminders.RemindersResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.handlers.CoachHandler
import com.cyletix.lasting.legacy.webservice.handlers.MessagesHandler
import com.cyletix.lasting.legacy.webservice.handlers.NotesHandler
import com.cyletix.lasting.legacy.webservice.handlers.ReminderHandler
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSeriesHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.main.cells.PremiumBannerCell
import com.cyletix.lasting.main.cells.SolretorBannerCell
import com.cyletix.lasting.main.cells.TodaysConversationCell
import com.cyletix.lasting.main.components.PremiumBannerLayout
import com.cyletix.lasting.main.components.SolretorBannerLayout
import com.cyletix.lasting.main.components.TodaysConversationLayout
import com.cyletix.lasting.message.MessageActivity
import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopEvent
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.workshops.WorkshopActivity
import com.cyletix.lasting.workshops.WorkshopsViewModel
import com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopTimerCell
import com.cyletix.lasting.workshops.components.UpcomingWorkshopLayout
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout
import com.cyletix.lasting.workshops.utils.WorkshopViewModelFactory
import java.text.SimpleDateFormat
import java.time.Month
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Every card listener interface is implemented here, so each Cell bound with this fragment routes
 * its taps and timer events back to the overrides below.
 */
class HomeFragment : BaseFragment(), HomeNextSession.OnRefreshNextSession,
        SwipeRefreshLayout.OnRefreshListener, HomeSeriesCardLayout.HomeSeriesCardListener,
        HomeRatingListener, OnShareCardListener, SeriesVersionsBottomSheetDialog.SeriesDialogVersionsListener,
        WorkshopsViewModel.ReactionListener,
        UpcomingWorkshopLayout.UpcomingWorkshopListener, WorkshopTimerLayout.WorkshopTimerListener,
        TodaysConversationLayout.TodaysConversationListener, PremiumBannerLayout.PremiumBannerListener,
        SolretorBannerLayout.SolretorBannerListener, RetreatCardListener, HomeBannerTimerLayout.HomeBannerTimerListener {

    /**
     * The header view, taken from the included layout's root in onCreateView. All calls on it use
     * ?., so while it is null they are skipped.
     */
    var homeNextSession: HomeNextSession? = null
    /**
     * A pool of series card views reused across layoutSeries runs. layoutSeries grows it to the
     * series count, takes cards from the front as it binds them, then replaces it with the bound
     * cards so the next run reuses those same views.
     */
    var recyclableSeriesCards: ArrayList<HomeSeriesCardLayout>? = ArrayList()
    /**
     * Inflated once on first use by addNewSeriesCard, then detached and re-added on every layout
     * so it always ends up last in the row.
     */
    var addSeriesCard: View? = null
    /**
     * Inflated once on first use by addNewReminderCard and re-added after the reminder cards, so
     * it stays last.
     */
    var addReminderCard: View? = null
    /**
     * Captured in onCreateView. All later card inflation goes through it, so cards can only be
     * built after the view has been created.
     */
    var inflater: LayoutInflater? = null
    /**
     * Created lazily on first access by WorkshopViewModelFactory, which is given this fragment.
     * This fragment also implements the view model's ReactionListener.
     */
    private val workshopViewModel: WorkshopsViewModel by viewModels {
        WorkshopViewModelFactory(this)
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as the AndroidX result API requires. The callback logs an
     * analytics event only when the result code is RESULT_OK.
     */
    private val mShareFreeResult: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This will unfortunately not works, as we cannot determine when an sms/email was sent, so all events would be tracked as cancelled
            analyticsTracker.trackEvent(
                    "Share Lasting Interaction", mapOf(
                    "Action" to "Free invitation sent",
                    "Variant" to "Free Invitation"
            ).toList()
            )
        }
    }

    /**
     * Left empty: this screen shows progress through swipeContainer.isRefreshing instead of the
     * base class hook.
     */
    override fun showLoading(isVisible: Boolean) {
    }

    /**
     * Left empty: request failures in this fragment are handled inside each response callback.
     */
    override fun showError(message: String?) {
    }

    /**
     * Set by appOpenedFromBackground() only while no activity is attached, and cleared again in
     * onAttach.
     */
    var appOpenedFromBackground: Boolean = false
    /**
     * Must be assigned in onCreateView before any network callback or EventBus event touches it.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    companion object {
        /**
         * The request code onPremiumCardClicked compares against -1 to choose between
         * startActivity and startActivityForResult.
         */
        var HOME_SERIES_DETAIL_RESULT = 128
        /**
         * Preference key holding a yyyy-MM-dd'T'HH:mm:ssZ timestamp, written when the user goes to
         * rate. validateHomeRatingCard hides the card for 90 days after it.
         */
        var RATED_APP_PREFERENCE_KEY = "rated_app_preference_key"
        /**
         * Preference key holding the timestamp of a dismissal. Unless a rating timestamp exists,
         * validateHomeRatingCard hides the card for 30 days after it.
         */
        var CANCEL_RATED_APP_PREFERENCE_KEY = "cancelled_rated_app_preference_key"

        /**
         * Builds the fragment with no arguments bundle. All its state comes from the shared
         * controllers.
         */
        fun newInstance(): HomeFragment {
            val fragment: HomeFragment = HomeFragment()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        this.inflater = inflater

        // Restores the vertical offset that onSaveInstanceState stored under "scrollPos".
        if (savedInstanceState != null) {
            binding.scrollView.scrollTo(0, savedInstanceState.getInt("scrollPos"))
        }
        binding.swipeContainer.setOnRefreshListener(this)
        // The include's root view is the HomeNextSession header. It reports pull requests back
        // through onRefreshSession.
        homeNextSession = binding.homeNextSessionHeader.root as HomeNextSession?
        homeNextSession?.setOnRefreshListener(this)
        // Posted so it runs once seriesCardLayout is attached and onCreateView has returned, when
        // inflater and binding are set. Besides adding the add-series card, it removes any pooled
        // cards still in the layout.
        binding.seriesCardLayout.post { addNewSeriesCard() }

        binding.homeRatingCard.bind(HomeRatingCell(this))
        binding.shareFreeCard.bind(ShareLastingCell(this))

        val currentUser = DataController.shared().currentUser
        val retreatUrl: String
        // Premium users and users with an active subscription get one retreat link; all others get
        // the other link.
        if (currentUser?.isPremium == true || DataController.shared().subscriptionActive) {
            retreatUrl = "https://site.example/couples-retreat"
        } else {
            retreatUrl = "https://site.example/retreat"
        }
        binding.retreatCard.bind(RetreatCell(this, retreatUrl))

        // java.time.Month is used only for its month number and needs API 26. Older releases build
        // the date through the Date.with extension and convert it with convertToLocalDate.
        val shareDeadlineDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate(2021, Month.APRIL.value, 30)
        } else {
            val afterDate = Date().with(2021, 3, 30)
            convertToLocalDate(afterDate)
        }

        // The share card shows from the deadline date onward. Before it, both checks are false and
        // the card stays hidden.
        binding.showShareLastingCard = LocalDate.now().isEqual(shareDeadlineDate) || LocalDate.now().isAfter(shareDeadlineDate)

        // The remote-config banner is set up only when the view is created, not on each resume.
        setupHomeBannerTimer()

        // Starts hidden. onWorkshopsLoaded calls setupWorkshopTimer, which turns it on when a
        // workshop event falls today.
        binding.showWorkshopTimer = false

        return binding.root
    }


    /**
     * Starts from the host activity with request code -1. A negative code makes
     * Activity.startActivityForResult behave like startActivity, so no result comes back. The
     * location extra records which entry point led to the purchase screen.
     */
    private fun startPremiumActivity(location: String) {
        val currentActivity = requireActivity()
        val intent = Intent(currentActivity, PremiumActivity::class.java)
        intent.putExtra(BillingCapableActivity.PURCHASE_LOCATION, location)
        intent.data = null
        currentActivity.startActivityForResult(intent, -1, null)
    }

    private fun getNextSession() {
        // First path: nothing is flagged for refresh and the header already shows a session, so
        // the cached session is pushed into it again without a request.
        if (!DataController.shared().shouldRefreshNextSession() && homeNextSession?.getNextSession() != null) {
            DataController.shared().getNextSession()?.run { populateNextSession(this) }
        } else {
            val oldNextSession = DataController.shared().getNextSession()
            // Second path: nothing is flagged for refresh and there is a cached session that is
            // not completed, so the header's start() runs before the cached session is shown.
            // Otherwise, for example after onRefresh set the flag, the session is fetched from the
            // server.
            if (!DataController.shared().shouldRefreshNextSession() && oldNextSession != null
                    && !oldNextSession.isCompleted) {
                homeNextSession?.start()
                populateNextSession(oldNextSession)
            } else {
                homeNextSession?.start()
                binding.swipeContainer.isRefreshing = true
                // In both branches the spinner stops. A non-SessionResponse response or a missing
                // response with status 404 switches the header to its series-complete section. A
                // missing response also calls stop() on the header.
                UserHandler.getNextSession(object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        if (response != null) {
                            binding.swipeContainer.isRefreshing = false
                            if (response is SessionResponse) {
                                val session = response.session
                                populateNextSession(session)
                            } else {
                                val statusCode = error?.statusCode
                                if (statusCode == 404) {
                                    homeNextSession?.setupSeriesCompleteSection()
                                }
                            }
                        } else {
                            binding.swipeContainer.isRefreshing = false
                            homeNextSession?.stop()
                            val statusCode = error?.statusCode
                            if (statusCode == 404) {
                                homeNextSession?.setupSeriesCompleteSection()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The session is stored in DataController, and the refresh flag cleared, only once its series
     * detail is known, either from the cache or after SeriesHandler.getSeries returns a response.
     * If that fetch returns no response, nothing is stored and the flag stays set, so the next
     * getNextSession fetches again.
     */
    private fun populateNextSession(session: Session?) {
        // If the activity is missing or has gone out, just return.
        if (activity?.isDestroyed != false || session == null) return
        if (DataController.shared().getSeriesWithDetail(session.seriesId) != null) {
            DataController.shared().setRefreshNextSession(false)
            DataController.shared().setNextSession(session)
            homeNextSession?.setNextSessionValue(session)
        } else {
            SeriesHandler.getSeries(session.seriesId, false, object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    if (response != null) {
                        DataController.shared().setRefreshNextSession(false)
                        DataController.shared().setNextSession(session)
                        homeNextSession?.setNextSessionValue(session)
                    }
                }
            })
        }
    }

    /**
     * For each kind of data, a non-empty cache is laid out directly and an empty one is fetched.
     * The fetch callbacks end in the same layoutSeries and layoutReminders calls.
     */
    fun tabCameIntoView() {
        // Sync data.
        if (DataController.shared().seriesWithDetailList.isEmpty()) {
            refreshSeries()
        } else {
            layoutSeries()
        }

        if (ReminderController.shared().reminders.isEmpty()) {
            refreshReminders()
        } else {
            layoutReminders()
        }

        getNextSession()

        // A null workshop list and an empty one both trigger a fetch. A non-empty list goes
        // straight to onWorkshopsLoaded.
        DataController.shared().workshops?.run {
            if (this.isEmpty()) {
                workshopViewModel.getWorkshops()
            } else {
                onWorkshopsLoaded(this)
            }
        } ?: kotlin.run {
            workshopViewModel.getWorkshops()
        }
    }

    fun scrollToDailyReflection() {
        // Posted so the card's top is measured before scrolling to it.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.todaysConversation.top)
        }
    }

    /**
     * After scrolling to the series section, this looks for the first user series that has a
     * completed session with an available comparison that canShowCompletedSession allows. It then
     * centres the card at that index in recyclableSeriesCards horizontally. With card left 600,
     * right 900 and a viewport width of 400, the scroll x is (1500 - 400) / 2 = 550, which puts
     * the card's centre at 750 in the middle of the viewport. An index of -1 or one past the pool
     * does nothing.
     */
    fun scrollToSeries() {
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, binding.seriesContainer.top)
            val userSeriesList = DataController.shared().getUserSeriesList()
            var firstCompletedIndex = -1
            for (i in 0 until userSeriesList.size) {
                // The inner break only leaves the session loop, so this check stops the outer loop
                // once a match is found.
                if (firstCompletedIndex >= 0) break
                val season = userSeriesList[i]
                for (id in season.sessionIDs) {
                    val sesh = DataController.shared().getSessionComparison(id)
                    if (sesh != null && sesh.isCompleted && DataController.shared().sessionComparisonAvailable(sesh.id) && sesh.canShowCompletedSession()) {
                        firstCompletedIndex = i
                        break
                    }
                }

            }
            val index = firstCompletedIndex
            recyclableSeriesCards?.run {
                if (index > -1 && index < this.size) {
                    val card = this[index]
                    binding.seriesScrollview.post {
                        binding.seriesScrollview.smoothScrollTo((card.left + card.right - binding.seriesScrollview.width) / 2, 0)
                    }
                }
            }
        }
    }

    /**
     * Every resume re-syncs all sections and the user-dependent cards. It also hands the header
     * its own current session again so its display is refreshed.
     */
    override fun onResume() {
        super.onResume()
        tabCameIntoView()
        DataController.shared().currentUser?.run { refreshUserComponents(this) }

        // getNextSession is called twice so that null is never passed to setNextSessionValue.
        if (homeNextSession?.getNextSession() != null) {
            homeNextSession?.setNextSessionValue(homeNextSession?.getNextSession())
        }
    }

    /**
     * The conversation card is bound straight away with the stored coachingSessionCompleted value.
     * checkCoachingSession binds it again once the coach request answers.
     */
    private fun refreshUserComponents(user: User) {
        setupTodaysConversation(user)
        checkPremiumBanner(user)
        checkSolretorBanner(user)
        validateRatingCard()
        binding.user = user

        // Messages are only fetched for paired users. The GetMessagesResponse subscriber below
        // rebuilds the conversation card when such a response is posted.
        if (user.isPaired()) {
            MessagesHandler.fetchMessages(null)
        }
        checkCoachingSession(user)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clears the flag that appOpenedFromBackground() sets while the fragment has no activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (appOpenedFromBackground) {
            appOpenedFromBackground = false
        }
    }

    /**
     * The requests run at the same time and none waits for another. Each callback lays out its own
     * section. getProfile gets no handler here, so updated user data reaches the screen only
     * through the UserResponse subscriber.
     */
    private fun syncData() {
        // Refresh series.
        refreshSeries()

        // Reminders.
        refreshReminders()

        // Sync currentUser.
        UserHandler.getProfile(null)

        // Get Workshops.
        workshopViewModel.getWorkshops()
    }

    /**
     * Sets coachingSessionCompleted only when a response arrives. It rebinds the user and the
     * conversation card even on error, so the card always reflects the latest stored flag.
     */
    private fun checkCoachingSession(user: User) {
        binding.swipeContainer.isRefreshing = true
        CoachHandler.requestCurrentCoachSession(object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                binding.swipeContainer.isRefreshing = false
                if (response != null) {
                    binding.coachingSessionCompleted = (response as CoachResponse).coachSession?.isCompleted == true
                }
                binding.user = user
                setupTodaysConversation(user)
            }
        })
    }

    /**
     * userAllowedToCoach is false for paired users. Unpaired users who may view coach sessions are
     * allowed only if createdAt is after a fixed cutoff; a null createdAt gives null, which the ?:
     * true below turns into true. Every other user gets true.
     */
    private fun setupTodaysConversation(user: User?) {
        user?.run {
            val userAllowedToCoach: Boolean? = if (this.isPaired()) {
                false
            } else if (this.isAllowedToViewCoachSession()) {
                val calendar = Calendar.getInstance()
                calendar.set(2020, Calendar.NOVEMBER, 10, 0, 0, 59)
                this.createdAt?.after(calendar.time)
            } else {
                true
            }

            binding.todaysConversation.bind(TodaysConversationCell(this@HomeFragment,
                    userAllowedToCoach ?: true,
                    this.isAllowedToViewCoachSession(),
                    this.isPaired(),
                    binding.coachingSessionCompleted,
                    NotificationBadgeController.shared().hasErrorSentMessage(),
                    NotificationBadgeController.shared().getUnreadMessagesCountValue()))
        }
    }

    /**
     * Billing may have loaded the purchase history by now, which changes the premium banner
     * condition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingInitialized(event: BillingInitializedEvent) {
        checkPremiumBanner(DataController.shared().currentUser)
    }

    /**
     * The premium banner needs purchase history, either from the activity flag or the cached SKU
     * details, and a non-premium user. The discount needs no earlier introductory purchase, plus
     * either the account-age window or a deeplink from today. Elvis binds tighter than ||, so a
     * null createdAt only drops the first alternative.
     */
    private fun checkPremiumBanner(user: User?) {
        user?.run {
            val loadedHistory = (activity as BillingCapableActivity).hasLoadedHistory
            val shouldShowPremium = (loadedHistory || DataController.shared().historySkuDetailsResult.isNotEmpty()) && !this.isPremium

            val shouldShowDiscount = !validatePreviousIntroductoryPurchase() && (this.createdAt?.let {
                validateUserCreatedDiscount(it.time)
            } ?: false || validateDeeplinkDiscount())

            binding.premiumBlockerBanner.bind(PremiumBannerCell(this@HomeFragment, shouldShowPremium, shouldShowDiscount))
        }
    }

    /**
     * Returns false when the host is not a BillingCapableActivity. Otherwise it asks the activity
     * about that one product id.
     */
    private fun validatePreviousIntroductoryPurchase(): Boolean {
        var hasPerformed = false
        if (activity is BillingCapableActivity) {
            hasPerformed = (activity as BillingCapableActivity).hasPurchasedIntroSubscription("com.garvovel.plus.subscription.6months.89.99.introductory.49.99")
        }
        return hasPerformed
    }

    /**
     * The banner cell is bound with this fragment as listener. The user argument is not read.
     */
    private fun checkSolretorBanner(user: User) {
        binding.solretorBanner.bind(SolretorBannerCell(this))
    }

    /**
     * True only when the stored deeplink timestamp parses and DateHelper.getTimeDifference reports
     * 0 in DAYS against now. A missing preference, an unparseable string or a null parse result
     * all give false, and a parse error is logged.
     */
    private fun validateDeeplinkDiscount(): Boolean {
        val storedTimeStamp = PreferencesHelper.getStringPreference("PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        if (storedTimeStamp != null) {
            try {
                val storedDeepLinkDate = simpleDateFormat.parse(storedTimeStamp)
                return storedDeepLinkDate?.let {
                    val dayDiff = DateHelper.getTimeDifference(Date().time, it.time, TimeUnit.DAYS)
                    dayDiff == 0L
                } ?: false
            } catch (ex: Exception) {
                Timber.w("Something went wrong when getting the PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP timestamp")
            }
        }

        return false
    }

    /**
     * The account must be at least 20 minutes old by DateHelper's differences: a non-zero day or
     * hour difference, or 20 or more minutes. For example, 25 minutes gives 0 days, 0 hours and 25
     * minutes, which passes. After that the result is shouldTrigger. It stays true with no stored
     * discount timestamp or on a parse error, and becomes false when the stored timestamp is null
     * after parsing or not 0 days from now.
     */
    private fun validateUserCreatedDiscount(userTimestamp: Long): Boolean {
        val currentDate = Date().time
        val dayDiff = DateHelper.getTimeDifference(currentDate, userTimestamp, TimeUnit.DAYS)
        val hourDiff = DateHelper.getTimeDifference(currentDate, userTimestamp, TimeUnit.HOURS)
        val minuteDiff = DateHelper.getTimeDifference(currentDate, userTimestamp, TimeUnit.MINUTES)
        val storedTimeStamp = PreferencesHelper.getStringPreference("premium_discount_timestamp")
        var shouldTrigger = true
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        if (storedTimeStamp != null) {
            try {
                val storedDate = simpleDateFormat.parse(storedTimeStamp)
                if (storedDate == null || DateHelper.getTimeDifference(Date().time, storedDate.time, TimeUnit.DAYS) != 0L) {
                    shouldTrigger = false
                }
            } catch (ex: Exception) {
                Timber.w("Something went wrong when getting the premium_discount_timestamp timestamp")
            }
        }

        return if (dayDiff > 0 || hourDiff > 0 || minuteDiff >= 20) {
            shouldTrigger
        } else {
            false
        }
    }

    /**
     * The spinner stops as soon as the user's series arrive. For paired users, the refresh flag is
     * cleared and layoutSeries runs only after the partner series callback, whatever its result.
     * If the user's request returns no response, the flag stays set and nothing is laid out.
     */
    private fun refreshSeries() {
        binding.swipeContainer.isRefreshing = true
        UserSeriesHandler.getUserSeries(object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                binding.swipeContainer.isRefreshing = false
                if (response != null) {
                    val currentUser = DataController.shared().currentUser
                    if (currentUser != null && currentUser.isPaired()) {
                        UserSeriesHandler.getPartnerUserSeries(object : WebserviceResponseHandler {
                            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                DataController.shared().setRefreshSeries(false)
                                layoutSeries()
                            }
                        })
                    } else {
                        DataController.shared().setRefreshSeries(false)
                        layoutSeries()
                    }
                }
            }
        })
    }

    /**
     * Only a RemindersResponse triggers layout. Stored local reminders are loaded for the current
     * user id first, so getLocalReminderById in layoutReminders can find them.
     */
    private fun refreshReminders() {
        binding.swipeContainer.isRefreshing = true
        ReminderHandler.getReminders(object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                binding.swipeContainer.isRefreshing = false
                if (response is RemindersResponse) {
                    DataController.shared().currentUser?.id?.let {
                        ReminderController.shared().getStoredLocalReminders(it.toInt())
                    }
                    layoutReminders()
                }
            }
        })
    }

    /**
     * Grows the card pool now, then on a post removes duplicate titles, binds one pooled card per
     * remaining series, re-adds the add-series card and swaps the pool for the bound cards. For
     * example, titles [A(v1), B, A(v2)] grow the pool to 3 and reduce to [A, B], keeping whichever
     * A has the later createdAt in its Series detail. Two cards get bound, and the third is
     * removed from the layout.
     */
    fun layoutSeries() {
        val userSeriesList = DataController.shared().getUserSeriesList()
        var seriesCardsTemp = ArrayList<HomeSeriesCardLayout>()
        if (!userSeriesList.isEmpty()) {
            recyclableSeriesCards?.run {
                if (this.size < userSeriesList.size) {
                    var i = 0
                    val missingCards = userSeriesList.size - this.size
                    if (missingCards > 0) {
                        while (i < missingCards) {
                            // Cards are only created while a context is attached. Without one the
                            // pool is not grown.
                            if (context != null) {
                                this.add(HomeSeriesCardLayout(requireContext()))
                            }
                            i++
                        }
                    }
                }
            }
            binding.seriesCardLayout.post {
                if (!userSeriesList.isEmpty()) {
                    var uniqueSeriesList = ArrayList<UserSeries>()
                    // We first get the max version of each series.
                    for (series in userSeriesList) {
                        if (!uniqueSeriesList.isEmpty()) {
                            var matchesTitle = false
                            var matchesIndex = 0
                            for (i in uniqueSeriesList.indices) {
                                val seriesMatch = uniqueSeriesList[i]
                                if (series.title == seriesMatch.title) {
                                    matchesTitle = true
                                    matchesIndex = i
                                    break
                                }
                            }
                            if (!matchesTitle) {
                                uniqueSeriesList.add(series)
                            } else {
                                val firstSeriesDetail = DataController.shared().getSeries(series.seriesID)
                                val secondSeriesDetail = DataController.shared().getSeries(uniqueSeriesList[matchesIndex].seriesID)
                                if (firstSeriesDetail != null && secondSeriesDetail != null
                                        && firstSeriesDetail.createdAt?.after(secondSeriesDetail.createdAt!!) == true) {
                                    uniqueSeriesList[matchesIndex] = series
                                }
                            }
                        } else {
                            uniqueSeriesList.add(series)
                        }
                    }
                    for (series in uniqueSeriesList) {
                        DataController.shared().currentUser?.let { currentUser ->
                            if (isAdded) {
                                // Cards come off the front of the pool in order. The pool was
                                // grown to the full series count, which is at least the number of
                                // unique series.
                                val card: HomeSeriesCardLayout? = recyclableSeriesCards?.removeAt(0)
                                card?.let {
                                    // A recycled card can still sit in seriesCardLayout from the
                                    // previous run. addView throws if the view already has a
                                    // parent, so it is detached first.
                                    if (it.parent != null) {
                                        val parent = it.parent as LinearLayout
                                        parent.removeView(it)
                                    }
                                    // With clipping off, the card's children may draw outside its
                                    // bounds.
                                    it.clipChildren = false
                                    it.clipToPadding = false
                                    binding.seriesCardLayout.addView(it)

                                    val series1 = DataController.shared().getSeries(series.seriesID)
                                    val seriesId = series.seriesID
                                    val userSeriesId = series.id
                                    val hasSeriesVersions = hasSeriesVersions(series1)
                                    val coverImage = series.seriesCoverCard
                                    // A version label and tooltip are only computed when
                                    // hasSeriesVersions finds at least two revisions in use.
                                    val version: String? = if (hasSeriesVersions) {
                                        getVersionNumber(series.seriesID, series1)
                                    } else {
                                        null
                                    }
                                    val title = series.title
                                    val userDisplayName = currentUser.userDisplayName
                                    val userSessionCount = series.sessionCompleteCount
                                    val userPartnerName = currentUser.partnerDisplayName
                                    // The completion caption names the partner when
                                    // getUserPartnerName is non-empty, and falls back to the
                                    // generic string otherwise.
                                    val userPartnerStatus = if (!TextUtils.isEmpty(currentUser.getUserPartnerName())) {
                                        getString(R.string.completed_by_you_and_partner_name, currentUser.getUserPartnerName())
                                    } else {
                                        getString(R.string.completed_by_you_and_partner)
                                    }
                                    val partnerSessionCount = series.completedSessionByPartnerWithDates.size
                                    val totalSessions = series.sessionIDs.size
                                    // A card shows as completed only when both the user's and the
                                    // partner's series are complete.
                                    val isCompleted = series.completed && series.isPartnerSeriesComplete()
                                    val sessionString = getString(R.string.session_no, totalSessions)
                                    val showPartnerName = currentUser.isPaired()
                                    val infoTooltipText = if (hasSeriesVersions) {
                                        getTooltipText(series1)
                                    } else {
                                        null
                                    }
                                    val isPremium = series.isLocked
                                    val numberOfComparisons = getNumberOfComparisons(series)
                                    // Positions are only collected when at least one comparison
                                    // exists. Otherwise an empty list is passed.
                                    val comparisonPositions = if (numberOfComparisons > 0) {
                                        getSessionComparisonPositions(series)
                                    } else {
                                        ArrayList<Int>()
                                    }

                                    // Non-null only while the partner is ahead of an unfinished
                                    // series. See getLastCompletedPartnerSeries.
                                    val lastSyncedDate = getLastCompletedPartnerSeries(series)

                                    val seriesCell = HomeSeriesCell(
                                            seriesId, userSeriesId, hasSeriesVersions, coverImage,
                                            version, title, sessionString, isCompleted,
                                            userDisplayName, userSessionCount,
                                            userPartnerName,
                                            partnerSessionCount, userPartnerStatus,
                                            totalSessions, showPartnerName,
                                            infoTooltipText, isPremium, numberOfComparisons,
                                            comparisonPositions, lastSyncedDate
                                    )

                                    it.setCardClickListener(this@HomeFragment)
                                    it.bind(seriesCell)
                                    seriesCardsTemp.add(it)
                                }
                            }
                        }
                    }
                }

                // The pool now holds only the cards left unused. addNewSeriesCard and the loop
                // below both take them out of the layout, and the pool then becomes the cards just
                // bound, in display order.
                if (isAdded) {
                    addNewSeriesCard()

                    recyclableSeriesCards?.let {
                        for (card in it) {
                            binding.seriesCardLayout.removeView(card)
                        }
                        recyclableSeriesCards = seriesCardsTemp
                    }
                }
            }
        } else {
            // With no series, addNewSeriesCard removes every card the pool still holds from the
            // last run, leaving only the add card.
            if (isAdded) {
                binding.seriesCardLayout.post {
                    addNewSeriesCard()
                }
            }
        }
    }

    /**
     * Returns null once the per-title preference is set, which onSeriesMenuClicked writes.
     * myMaxRevision is the highest revision with a user series. partnerMaxRevision is the last
     * revision, in list order, whose partner series has completed sessions. For revisions [3, 5],
     * where the user has 3 and the partner completed sessions in 5, 3 < 5 gives the newer-version
     * text.
     */
    private fun getTooltipText(currentSeries: Series?): String? {
        var tooltip: String? = null
        val seriesRevisions = currentSeries?.seriesRevisions
        val seriesContext = context
        if (currentSeries != null && seriesRevisions != null && seriesRevisions.isNotEmpty() && seriesContext != null) {
            val isTooltipDismissed = PreferencesHelper.getBooleanPreference(seriesContext, currentSeries.title + "_version_switcher", false)
            if (!isTooltipDismissed) {
                // Go through each revision and get the highest approved revision and highest my version that has content completion by partner
                var partnerMaxRevision = -1
                var myMaxRevision = -1

                for (revision in seriesRevisions) {
                    val mySeries = DataController.shared().getUserSeries(revision)
                    // Takes the first revision found, then any later one that is larger.
                    if ((mySeries != null && myMaxRevision == -1) || (mySeries != null && revision > myMaxRevision)) {
                        myMaxRevision = revision
                    }

                    val partnerSeries = DataController.shared().getPartnerUserSeries(revision)
                    if (partnerSeries != null && partnerSeries.completedSessionWithDates.isNotEmpty()) {
                        // This assignment keeps the last match in list order, which is the highest
                        // only when seriesRevisions is ascending.
                        partnerMaxRevision = revision
                    }
                }

                // Equal revisions, or a partner with no completed sessions in any revision, give
                // the generic switch hint.
                if (partnerMaxRevision != -1) {
                    if (myMaxRevision < partnerMaxRevision) {
                        tooltip = "Your Partner completed a few sessions in a newer version"
                    } else if (myMaxRevision > partnerMaxRevision) {
                        tooltip = "Your partner completed a few sessions in an older version."
                    } else {
                        tooltip = "Tap to switch versions"
                    }
                } else {
                    tooltip = "Tap to switch versions"
                }
            }
        }

        return tooltip
    }

    /**
     * Requires an unfinished user series, a partner who has not completed every session, and at
     * least one completed session on each side. Despite its name, myCompletedSeries holds the
     * partner's map.
     */
    private fun getLastCompletedPartnerSeries(userSeries: UserSeries): java.util.Date? {
        val myCompletedSeries = userSeries.completedSessionByPartnerWithDates
        if (!userSeries.completed
                && (userSeries.completedSessionByPartnerWithDates.size != userSeries.sessionIDs.size)
                && userSeries.completedSessionWithDates.size > 0
                && myCompletedSeries.size > 0) {
            // Date of the last entry in the sessions completed by the partner.
            val entries = ArrayList(userSeries.completedSessionByPartnerWithDates.entries)
            // Returns the value of the last entry in the map's iteration order.
            return entries[entries.size - 1].value
        }
        return null
    }

    /**
     * True only when at least two revisions have a user or partner series. Revisions [3, 5, 8]
     * with user series for 3 and 8 give 2, which is true.
     */
    private fun hasSeriesVersions(series: Series?): Boolean {
        val seriesRevisions = series?.seriesRevisions
        var i = 0
        if (series != null && seriesRevisions != null && seriesRevisions.isNotEmpty()) {
            seriesRevisions.forEach {
                val mySeries = DataController.shared().getUserSeries(it)
                val partnerSeries = DataController.shared().getPartnerUserSeries(it)
                if (mySeries != null || partnerSeries != null) {
                    i++
                }
            }
        }
        return i > 1
    }

    /**
     * revision is a series id. Its position in seriesRevisions becomes a 1-based version number:
     * revisions [3, 5, 8] and id 5 give index 1, so the label shows 2. An id missing from the list
     * gives index -1 and so the number 0.
     */
    private fun getVersionNumber(revision: Int, currentSeries: Series?): String? {
        val seriesRevisions = currentSeries?.seriesRevisions
        return if (currentSeries != null && seriesRevisions != null && seriesRevisions.isNotEmpty()) {
            val index = currentSeries.seriesRevisions?.indexOf(revision)
            index?.let {
                getString(R.string.version_initial_p_label, it + 1)
            }
        } else {
            null
        }
    }

    /**
     * Counts the sessions the user completed for which DataController reports a comparison as
     * available.
     */
    private fun getNumberOfComparisons(userSeries: UserSeries?): Int {
        val sessionIDs = userSeries?.sessionIDs
        var comparisonsCount = 0
        if (userSeries != null && sessionIDs != null && sessionIDs.isNotEmpty()) {
            for (id in sessionIDs) {
                if (userSeries.isSessionComplete(id)) {
                    if (DataController.shared().sessionComparisonAvailable(id)) {
                        comparisonsCount++
                    }
                }
            }
        }

        return comparisonsCount
    }

    /**
     * Uses the same filter as getNumberOfComparisons, but only adds a position when the comparison
     * object exists. The list can therefore be shorter than that count.
     */
    private fun getSessionComparisonPositions(userSeries: UserSeries?): ArrayList<Int> {
        val comparisonPositions = ArrayList<Int>()
        val sessionIDs = userSeries?.sessionIDs
        if (userSeries != null && sessionIDs != null && sessionIDs.isNotEmpty()) {
            for (id in sessionIDs) {
                if (userSeries.isSessionComplete(id)) {
                    if (DataController.shared().sessionComparisonAvailable(id)) {
                        DataController.shared().getSessionComparison(id)?.let {
                            comparisonPositions.add(it.position)
                        }
                    }
                }
            }
        }

        return comparisonPositions
    }

    /**
     * The card is inflated and wired once. Tapping it opens explore tab 0 when the host is
     * MainActivity. Each call detaches it and appends it at the end. It also removes every card
     * still in recyclableSeriesCards from the layout, which clears stale cards when nothing will
     * be bound.
     */
    private fun addNewSeriesCard() {
        if (this.addSeriesCard == null) {
            this.addSeriesCard = inflater?.inflate(R.layout.home_add_series_card, binding.seriesCardLayout, false)

            this.addSeriesCard?.run {
                setOnClickListener {
                    this@HomeFragment.activity?.run {
                        if (this is MainActivity) {
                            this.goToExploreTab(0)
                        }
                    }
                }
            }
        }

        this.addSeriesCard?.apply {
            if (this.parent != null) {
                val parent = this.parent as ViewGroup
                parent.removeView(addSeriesCard)
            }
        }

        binding.seriesCardLayout.addView(addSeriesCard)

        recyclableSeriesCards?.let {
            for (card in it) {
                binding.seriesCardLayout.removeView(card)
            }
        }
    }

    /**
     * Rebuilds the whole reminder row on every call, so there is no recycling here.
     */
    private fun layoutReminders() {
        // Remove all cards first.
        binding.remindersCardLayout.removeAllViews()

        val reminders = ReminderController.shared().reminders
        if (!reminders.isEmpty()) {
            for (reminder in reminders) {
                val localReminder = ReminderController.shared().getLocalReminderById(reminder.id)
                // The embedded userReminder is only considered for id 0. A reminder is kept when
                // either it or the local copy is active. For example, a reminder with id 7 and an
                // inactive local copy is skipped even if its userReminder is active.
                val userReminder = if (reminder.id == 0) reminder.userReminder else null
                if (userReminder?.active != true && localReminder?.active != true) {
                    continue
                }

                val card = inflater?.inflate(R.layout.home_reminder_card, binding.remindersCardLayout, false) as HomeReminderCard
                card.setReminder(reminder)
                card.setOnClickListener {
                    this@HomeFragment.activity?.run {
                        if (this is MainActivity) {
                            // Posted as sticky so the explore tab's subscriber still receives the
                            // reminder if it registers after the post. Tab 2 is then opened.
                            EventBus.getDefault().postSticky(reminder)
                            this.goToExploreTab(2)
                        }
                    }
                }

                binding.remindersCardLayout.addView(card)
            }
        }

        // Runs even with no reminders, so the add card is always present.
        addNewReminderCard()
    }

    /**
     * Same pattern as addNewSeriesCard. Tapping this card opens explore tab 2.
     */
    private fun addNewReminderCard() {
        if (this.addReminderCard == null) {
            this.addReminderCard = inflater?.inflate(R.layout.home_add_reminder_card, binding.remindersCardLayout, false)

            this.addReminderCard?.run {
                setOnClickListener {
                    this@HomeFragment.activity?.run {
                        if (this is MainActivity) {
                            this.goToExploreTab(2)
                        }
                    }
                }
            }
        }

        this.addReminderCard?.apply {
            if (this.parent != null) {
                val parent = this.parent as ViewGroup
                parent.removeView(addReminderCard)
            }
        }

        binding.remindersCardLayout.addView(addReminderCard)
    }

    /**
     * Only records the flag while the fragment is detached. onAttach clears it again.
     */
    fun appOpenedFromBackground() {
        if (activity == null) {
            appOpenedFromBackground = true
        }
    }

    /**
     * A new messages response changes unread and error counts, so the conversation card is rebound
     * from the cached user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: GetMessagesResponse?) {
        if (response != null) {
            setupTodaysConversation(DataController.shared().currentUser)
        }
    }

    /**
     * onCardClicked requests notes. When a non-empty notes list arrives, the series cards are
     * rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: NotesListResponse?) {
        if (response != null && response.data.isNotEmpty()) {
            layoutSeries()
        }
    }

    /**
     * Called by the header view, which was given this fragment in onCreateView.
     */
    override fun onRefreshSession() {
        getNextSession()
    }

    /**
     * Read back in onCreateView to restore the vertical scroll.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("scrollPos", binding.scrollView.scrollY)
    }

    /**
     * Notes are requested on every tap. A cached detail opens directly. Otherwise the spinner runs
     * until the detail fetch answers. Only a non-null response continues, using the detail just
     * cached, so a failed fetch opens nothing.
     */
    override fun onCardClicked(seriesId: Int) {
        val seriesWithDetail = DataController.shared().getSeriesWithDetail(seriesId)
        NotesHandler.getNotes(null)
        seriesWithDetail?.apply {
            validateSeriesVersions(seriesWithDetail)
        } ?: run {
            binding.swipeContainer.isRefreshing = true
            SeriesHandler.getSeries(seriesId, true, object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    binding.swipeContainer.isRefreshing = false
                    if (response != null) {
                        validateSeriesVersions(DataController.shared().getSeriesWithDetail(seriesId))
                    }
                }
            })
        }
    }

    /**
     * Collects the revisions that have a user or partner series. With none or one, the journey
     * screen opens at once. With two or more, each revision missing from the cache (other than the
     * series itself) is fetched first, and the screen opens when every revision has been counted.
     * For example, used revisions [3, 5, 8] with only 5 cached count 1 at once and reach 3 after
     * the two callbacks.
     */
    fun validateSeriesVersions(series: Series?) {
        val seriesRevisions = series?.seriesRevisions
        val seriesWithVersions = ArrayList<Int>()

        if (series != null && seriesRevisions != null && seriesRevisions.isNotEmpty()) {
            seriesRevisions.forEach {
                val mySeries = DataController.shared().getUserSeries(it)
                val partnerSeries = DataController.shared().getPartnerUserSeries(it)
                if (mySeries != null || partnerSeries != null) {
                    seriesWithVersions.add(it)
                }
            }
        }

        if (seriesWithVersions.isNotEmpty()) {
            if (seriesWithVersions.size == 1) {
                context?.apply {
                    binding.swipeContainer.isRefreshing = false
                    // The series is posted as a sticky event, so the journey screen started next
                    // can read it once it registers.
                    EventBus.getDefault().postSticky(series)
                    PlainActivity.createActivityWith(this, "series_journey")
                }
            } else {
                // At least two revisions
                val seriesProcessed = AtomicInteger(0)
                seriesWithVersions.forEach {
                    if (DataController.shared().getSeries(it) == null && it != series?.id) {
                        SeriesHandler.getSeries(it, true, object : WebserviceResponseHandler {
                            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                if (seriesProcessed.incrementAndGet() == seriesWithVersions.size) {
                                    context?.apply {
                                        binding.swipeContainer.isRefreshing = false
                                        EventBus.getDefault().postSticky(series)
                                        PlainActivity.createActivityWith(this, "series_journey")
                                    }
                                }
                            }
                        })
                    } else if (seriesProcessed.incrementAndGet() == seriesWithVersions.size) {
                        context?.apply {
                            binding.swipeContainer.isRefreshing = false
                            EventBus.getDefault().postSticky(series)
                            PlainActivity.createActivityWith(this, "series_journey")
                        }
                    }
                }
            }
        } else {
            context?.apply {
                binding.swipeContainer.isRefreshing = false
                EventBus.getDefault().postSticky(series)
                PlainActivity.createActivityWith(this, "series_journey")
            }
        }
    }

    /**
     * With the companion value at its initial 128, the first branch runs and the premium screen
     * starts without a result.
     */
    override fun onPremiumCardClicked(seriesId: Int) {
        context?.let {
            val intent = Intent(it, PremiumActivity::class.java)
            intent.putExtra(PlainActivity.ARG_SERIES_ID, seriesId)
            intent.data = null
            if (HOME_SERIES_DETAIL_RESULT != -1) {
                startActivity(intent, null)
            } else {
                startActivityForResult(intent, HOME_SERIES_DETAIL_RESULT, null)
            }
        }
    }

    override fun onPartnerLabelClicked() {
        startPairingActivity()
    }

    /**
     * The SMS text includes the series title and id. The numeric argument is passed to launchSMS
     * as given.
     */
    override fun onShareSeriesClicked(seriesId: Int) {
        val series = DataController.shared().getUserSeries(seriesId)
        series?.let {
            ExternalApps.launchSMS(activity, getString(R.string.share_series_message, it.title, it.seriesID.toString()), 56)
        }
    }

    /**
     * Skips the launch while the host activity is finishing.
     */
    private fun startPairingActivity() {
        if (!requireActivity().isFinishing) {
            activity?.let {
                val intent = Intent(it, PartnerPairingActivity::class.java)
                intent.data = null
                it.startActivity(intent, null)
            }
        }
    }

    /**
     * Setting the refresh flag sends getNextSession down its fetch path. syncData then refetches
     * series, reminders, profile and workshops.
     */
    override fun onRefresh() {
        DataController.shared().setRefreshNextSession(true)
        getNextSession()
        syncData()
    }

    override fun onShareCardClicked(view: View) {
        analyticsTracker.trackEvent("Share Lasting Interaction", mapOf(
                "Action" to "Tap home tab prompt",
                "Variant" to "Free Invitation"
        ).toList())

        showShareSheet()
    }

    /**
     * Launched through mShareFreeResult so its callback sees the result code.
     */
    private fun showShareSheet() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_lasting_sms_text_message))
        }

        mShareFreeResult.launch(sendIntent)
    }

    /**
     * Marks the rating as done before leaving the app, then opens the store app's page. If no app
     * handles the market scheme, the ActivityNotFoundException leads to the web page instead. On
     * API 21 and later, the flags keep the store out of the back stack and open it as a separate
     * document task. The timestamp stored afterwards hides the home card for 90 days.
     */
    override fun onRateLasting() {
        if (activity != null) {
            DataController.shared().storePersistentDataForUser(MainActivity.COMPLETE_RATE_APP_PREFERENCE_KEY, true)
            val marketUri = Uri.parse("market://details?id=${requireActivity().packageName}")
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }

            try {
                startActivityForResult(marketIntent, MainActivity.PLAY_STORE_REQUEST)
            } catch (anfe: ActivityNotFoundException) {
                val marketWeb =
                        Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${requireActivity().packageName}"))
                startActivityForResult(marketWeb, MainActivity.PLAY_STORE_REQUEST)
            }

            val shouldShowRatingDialogDateStr = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(
                    Date())
            DataController.shared().storePersistentDataForUser(RATED_APP_PREFERENCE_KEY, shouldShowRatingDialogDateStr)
        }
    }

    /**
     * Hides the card now. The stored timestamp keeps it hidden for 30 days, unless a rating
     * timestamp exists, which takes precedence.
     */
    override fun onCancelRating() {
        val shouldShowRatingDialogDateStr = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(
                Date())
        DataController.shared().storePersistentDataForUser(CANCEL_RATED_APP_PREFERENCE_KEY, shouldShowRatingDialogDateStr)
        binding.showRatingCard = false
    }

    /**
     * Accounts aged 10 days or less are skipped entirely, leaving showRatingCard as it was. If a
     * dialog timestamp exists, only a user who rated and was shown the dialog more than 30 days
     * ago reaches validateHomeRatingCard; everyone else is hidden. With no dialog timestamp,
     * validateHomeRatingCard decides. For example, a 15-day account that rated and saw the dialog
     * 40 days ago goes on to validateHomeRatingCard.
     */
    private fun validateRatingCard() {
        DataController.shared().currentUser?.run {
            if (this.getAccountAgeByDays() > 10) {
                val ratedApp = DataController.shared().getPersistentDataForUser(MainActivity.COMPLETE_RATE_APP_PREFERENCE_KEY,
                        Boolean::class.java)
                val showRatingDialog = DataController.shared().getPersistentDataForUser(MainActivity.SHOW_RATE_APP_PREFERENCE_KEY,
                        String::class.java)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                if (showRatingDialog != null) {
                    try {
                        val shownRatingDialog = simpleDateFormat.parse(showRatingDialog)
                        val currentDate = Date()
                        val shownRatingDialogTimestamp = shownRatingDialog?.time
                        val currentimestamp = currentDate.time
                        if (ratedApp == true) { // Active call to action
                            // Has completed the 30 days waiting period: Show rating card again.
                            if (shownRatingDialogTimestamp != null && currentimestamp - shownRatingDialogTimestamp > Util.daysToMillis(30)
                            ) {
                                validateHomeRatingCard()
                            } else {
                                binding.showRatingCard = false
                            }
                        } else {
                            binding.showRatingCard = false
                        }
                    } catch (exception: Exception) {
                        Timber.e(exception)
                        binding.showRatingCard = false
                    }
                } else {
                    validateHomeRatingCard()
                }
            }
        }
    }

    /**
     * A rating timestamp takes precedence over a dismissal timestamp. Rated 60 days ago hides the
     * card even if the dismissal is older. Dismissed 31 days ago with no rating shows it. Neither
     * stored shows it. Unparseable or null dates hide it.
     */
    private fun validateHomeRatingCard() {
        val completedRating = DataController.shared().getPersistentDataForUser(RATED_APP_PREFERENCE_KEY,
                String::class.java)
        val didNotRateLater = DataController.shared().getPersistentDataForUser(CANCEL_RATED_APP_PREFERENCE_KEY,
                String::class.java)

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

        // Specific case for the home screen: If completed the rating then we shouldn't show this again within 90 days.
        if (completedRating != null) {
            try {
                val completedDate: Date? = simpleDateFormat.parse(completedRating)
                val currentDate: java.util.Date = Date()

                completedDate?.apply {
                    val completedTimestamp = this.time
                    val currentTimestamp = currentDate.time
                    if (currentTimestamp - completedTimestamp > Util.daysToMillis(90)
                    ) {
                        binding.showRatingCard = true
                    } else {
                        binding.showRatingCard = false
                    }
                } ?: run {
                    binding.showRatingCard = false
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                binding.showRatingCard = false
            }
            // If try later then we shouldn't show this again within 30 days.
        } else if (didNotRateLater != null) {
            try {
                val laterDate: Date? = simpleDateFormat.parse(didNotRateLater)

                laterDate?.apply {
                    val currentDate: java.util.Date = Date()
                    val laterTimestamp = this.time
                    val currentTimestamp = currentDate.time
                    if (currentTimestamp - laterTimestamp > Util.daysToMillis(30)
                    ) {
                        binding.showRatingCard = true
                    } else {
                        binding.showRatingCard = false
                    }
                } ?: run {
                    binding.showRatingCard = false
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                binding.showRatingCard = false
            }
        } else {
            binding.showRatingCard = true
        }
    }

    /**
     * A choice from the versions sheet opens that series through the same path as a card tap.
     */
    override fun onSeriesSelected(series: Series) {
        series.run {
            onCardClicked(this.id)
        }
    }

    /**
     * The preference written here makes getTooltipText return null for this title from now on,
     * before the versions sheet is shown.
     */
    override fun onSeriesMenuClicked(seriesId: Int) {
        activity?.apply {
            val series = DataController.shared().getSeries(seriesId)
            series?.let {
                PreferencesHelper.writePreference(it.title + "_version_switcher", true)
                val dialogFragment = SeriesVersionsBottomSheetDialog(it, this@HomeFragment)
                dialogFragment.show(requireActivity().supportFragmentManager, dialogFragment.tag)
            }
        }
    }

    /**
     * Picks the workshop whose event has the earliest start time. Workshops without an event or a
     * start time are skipped. The upcoming card is bound and shown for it, and the timer is only
     * considered when the start falls today. With no match, the visibility flags are left
     * unchanged.
     */
    override fun onWorkshopsLoaded(workshops: List<Workshop>) {
        if (workshops.isNotEmpty()) {
            var startDateWorkshopId: Workshop? = null
            var foundEvent: WorkshopEvent? = null
            for (workshop in workshops) {
                val workshopEvent = DataController.shared().workshopEvents.getWorkshopEvent(workshop.id)
                workshopEvent?.run {
                    val event = this.startTime
                    if (event != null) {
                        if (foundEvent == null) {
                            startDateWorkshopId = workshop
                            foundEvent = workshopEvent
                        } else {
                            val startTime = foundEvent?.startTime
                            // Replaces the current choice only when this event starts strictly
                            // earlier, so ties keep the first one found.
                            if (startTime != null && startTime.after(event)) {
                                startDateWorkshopId = workshop
                                foundEvent = workshopEvent
                            }
                        }
                    }
                }
            }

            startDateWorkshopId?.run {
                foundEvent?.let {
                    val nextWorkshopLabelTime = it.startTime
                    if (nextWorkshopLabelTime != null) {
                        binding.upcomingWorkshop.bind(UpcomingWorkshopCell(this@HomeFragment, this.id, this.title, nextWorkshopLabelTime))
                        binding.showUpcomingWorkshop = true

                        if (isToday(convertToLocalDate(nextWorkshopLabelTime))) {
                            setupWorkshopTimer(this, it)
                        }
                    }

                }
            }
        }
    }

    /**
     * The timer is hidden once the event has ended. It is bound while the event has started or not
     * yet ended, then shown unless a dismissal for this event id is 24 hours old or less, as
     * timeDifference reports hours. Top padding equals the timer's height minus 30dp, so content
     * starts below the timer but overlaps it by 30dp. For example, a 120px timer at 3x density
     * gives 120 - 90 = 30px.
     */
    private fun setupWorkshopTimer(workshop: Workshop, workshopEvent: WorkshopEvent) {
        val currentDate = Date()
        if (currentDate.after(workshopEvent.endTime)) {
            binding.showWorkshopTimer = false
        } else {
            if (workshopEvent.startTime != null && (workshopEvent.startTime?.before(currentDate) == true || workshopEvent.endTime?.after(currentDate) == true)) {
                val workshopEventStartTime = workshopEvent.startTime
                val workshopEventEndTime = workshopEvent.endTime
                val timerCell =
                        if (workshopEventStartTime != null && workshopEventEndTime != null) WorkshopTimerCell(this@HomeFragment,
                                workshop.id,
                                workshopEvent.id,
                                workshop.title,
                                workshopEventStartTime,
                                workshopEventEndTime)
                        else null

                timerCell?.run {
                    binding.workshopTimer.bind(this)

                    // The time the user closed the timer for this event, if any.
                    val storedDate = PreferencesHelper.getStringPreference("workshop_closed_timestamp_" + this.workshopEventId)

                    val currentWorkshopDismissDate = storedDate?.let {
                        DateHelper.getDateTime(it, "yyyy-MM-dd'T'HH:mm:ssZ")
                    }

                    if (currentWorkshopDismissDate != null) {
                        val hourDiff = timeDifference(currentWorkshopDismissDate, TimeUnit.HOURS)
                        binding.showWorkshopTimer = hourDiff > 24 // 24 hours after the user dismisses it, we will display it again


                        // Posted so measuredHeight is set before the padding is computed.
                        binding.workshopTimer.post {
                            val padding: Int
                            if (hourDiff > 24) {
                                padding = binding.workshopTimer.measuredHeight - 30.getDp()
                            } else {
                                padding = 0
                            }
                            binding.rootContainer.setPadding(0, padding, 0, 0)
                        }
                    } else {
                        binding.showWorkshopTimer = true
                        binding.workshopTimer.post {
                            val padding = binding.workshopTimer.measuredHeight - 30.getDp()
                            binding.rootContainer.setPadding(0, padding, 0, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the padding added for the timer. The close time is stored under an event-specific
     * key, in the same pattern setupWorkshopTimer parses back with DateHelper.getDateTime.
     */
    override fun onCloseTimer(workshopId: Long, workshopEventId: Long) {
        binding.showWorkshopTimer = false
        binding.rootContainer.setPadding(0, 0, 0, 0)

        // Add event closed time stamp.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val currentDateStr = simpleDateFormat.format(Date())
        PreferencesHelper.writePreference("workshop_closed_timestamp_" + workshopEventId, currentDateStr)

    }

    /**
     * If any user workshop event matches this workshop, the first match sends the host to its
     * reservations. Otherwise a view event is tracked and the details screen opens through
     * MainActivity's result launcher.
     */
    override fun onViewWorkshop(workshopId: Long) {

        var reservedWorkshopId: WorkshopEvent? = null

        for (event: WorkshopEvent in DataController.shared().userWorkshopEvents) {

            if (event.workshopId == workshopId) {

                reservedWorkshopId = event

                break
            }
        }

        if (reservedWorkshopId != null) {

            activity?.run {

                if (this is MainActivity) {

                    this.showWorkshopReservations(workshopId)
                }
            }
        } else {

            workshopViewModel.trackWorkshopInfoEvent("Workshop Viewed",
                    workshopViewModel.getCurrentWorkshopEventByWorkshopId(workshopId),
                    mapOf("Location" to "Home Tab"))

            val intent = Intent(requireContext(), WorkshopActivity::class.java)
            intent.putExtra("type", "workshop_details")
            intent.putExtra("WORKSHOP_ID_EXTRA", workshopId)
            (activity as MainActivity).mWorkshopPurchasedResult.launch(intent)
        }
    }

    /**
     * binding is only touched while the fragment is added.
     */
    override fun onTimerComplete() {
        if (isAdded) {
            binding.showWorkshopTimer = false
        }
    }

    /**
     * The same details launch as the unreserved branch of onViewWorkshop, but without the
     * reservation lookup.
     */
    override fun onViewDetails(workshopId: Long) {
        if (isAdded) {
            workshopViewModel.trackWorkshopInfoEvent("Workshop Viewed",
                    workshopViewModel.getCurrentWorkshopEventByWorkshopId(workshopId),
                    mapOf("Location" to "Home Tab"))

            // Get the details for the workshop.
            val intent = Intent(requireContext(), WorkshopActivity::class.java)
            intent.putExtra("type", "workshop_details")
            intent.putExtra("WORKSHOP_ID_EXTRA", workshopId)
            (activity as MainActivity).mWorkshopPurchasedResult.launch(intent)
        }
    }

    /**
     * The location string is sent as the purchase-location extra.
     */
    override fun onSelectPlan() {
        if (isAdded) {
            startPremiumActivity("Home tab floater")
        }
    }

    override fun onPairNow() {
        startPairingActivity()
    }

    /**
     * Opens only when the context's isAvailable extension returns true.
     */
    override fun onViewMessages() {
        context?.apply {
            if (this.isAvailable()) {
                val intent = Intent(this, MessageActivity::class.java)
                intent.data = null
                this.startActivity(intent, null)
            }
        }
    }

    /**
     * Opens only when the context's isAvailable extension returns true.
     */
    override fun onViewCoaching() {
        context?.apply {
            if (this.isAvailable()) {
                val intent = Intent(this, CoachActivity::class.java)
                intent.data = null
                this.startActivity(intent, null)
            }
        }
    }

    /**
     * Sends its own purchase-location tag, so purchases from the coaching card can be told apart
     * from those from the floater.
     */
    override fun onShowPremium() {
        context?.apply {
            if (this.isAvailable()) {
                startPremiumActivity("Home tab tap coaching")
            }
        }
    }

    /**
     * Uses the PlainActivity from the common package, not the legacy one imported above, and
     * selects its fragment through ARG_FRAGMENT_VALUE.
     */
    override fun onViewSolretorInfo() {
        if (context.isAvailable()) {
            context?.run {
                val intent = Intent(this, com.cyletix.lasting.common.PlainActivity::class.java)
                intent.putExtra(com.cyletix.lasting.common.PlainActivity.ARG_FRAGMENT_VALUE,
                        com.cyletix.lasting.common.PlainActivity.ARG_SOLRETOR_TYPE)
                intent.data = null
                this.startActivity(intent, null)
            }
        }
    }

    override fun onLearnMore(link: String) {
        if (context.isAvailable()) {
            context?.run {
                this.browse(link)
            }
        }
    }

    /**
     * Times come from remote config as epoch milliseconds. After the dismiss time the banner is
     * hidden. Before the show time nothing is set. In between, appliesView checks pairing, then
     * premium status, then account age. For example, targeting paired=true, premium=null and
     * minimum 7 days gives true for a paired 10-day account and false for an unpaired one.
     * appliesView goes to the cell, while showHomeBannerTimer depends only on the dismissal
     * preference.
     */
    private fun setupHomeBannerTimer() {
        val currentDate = Date()
        val homeTabBanner = RemoteConfig.getHomeTabBanner()
        val event = homeTabBanner.event
        val dismissTime = Date(event.bannerDismissAt)
        val showAtTime = Date(event.bannerShowAt)
        val eventTime = Date(event.eventStartTime)
        if (currentDate.after(dismissTime)) {
            binding.showHomeBannerTimer = false
        } else if (currentDate.after(showAtTime)) {
            DataController.shared().currentUser?.let { user ->
                var appliesView = false

                val targeting = homeTabBanner.targeting
                val paired = targeting.isPaired
                val premium = targeting.isPremium

                // A null isPaired matches everyone. Otherwise the user's pairing must equal it.
                appliesView = if (paired == null || (paired && user.isPaired()) || (!paired && !user.isPaired())) true else false

                if (appliesView) {
                    // A null isPremium matches everyone. An active subscription matches either
                    // value, true matches premium users, and false matches non-premium users.
                    appliesView = if (premium == null || (premium && user.isPremium) || DataController.shared()
                                    .subscriptionActive || (!premium && !user.isPremium)) true else false
                }

                if (appliesView) {
                    appliesView = user.getAccountAgeByDays() >= targeting.minDaysSinceSignup
                }

                binding.homeBannerTimer.bind(HomeBannerTimerCell(this@HomeFragment, event.eventTitle, event.eventTitle, appliesView, eventTime, dismissTime))

                // Validate if we should show it or not
                val wasDismissed =
                        PreferencesHelper.getBooleanPreference(context, event.eventTitle + "_" + event.eventStartTime, false)
                if (wasDismissed) {
                    binding.showHomeBannerTimer = false
                } else {
                    binding.showHomeBannerTimer = true
                    // Posted so measuredHeight is set. This applies the same 30dp overlap the
                    // workshop timer uses.
                    binding.homeBannerTimer.post {
                        val padding = binding.homeBannerTimer.measuredHeight - 30.getDp()
                        binding.rootContainer.setPadding(0, padding, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Clears the padding and writes the same title plus start-time key that setupHomeBannerTimer
     * checks.
     */
    override fun onCloseHomeBannerTimer() {
        binding.showHomeBannerTimer = false
        binding.rootContainer.setPadding(0, 0, 0, 0)

        val homeTabBanner = RemoteConfig.getHomeTabBanner()

        PreferencesHelper.writePreference(homeTabBanner.event.eventTitle + "_" + homeTabBanner.event.eventStartTime, true)
    }

    /**
     * Opens the banner link only when the context's isAvailable extension returns true.
     */
    override fun onViewLink(link: String) {
        if (context.isAvailable()) {
            context?.run {
                this.browse(link)
            }
        }
    }

    /**
     * binding is only touched while the fragment is added.
     */
    override fun onHomeBannerTimerComplete() {
        if (isAdded) {
            binding.showHomeBannerTimer = false
        }
    }

    /**
     * Rebuilds every user-dependent card from the cached current user, but only when the context's
     * isAvailable extension returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        if (context.isAvailable()) {
            DataController.shared().currentUser?.let { user ->
                refreshUserComponents(user)
            }
        }
    }

}
