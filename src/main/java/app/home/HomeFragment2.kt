/*
 * Abstract home-tab screen that connects a recycler list, pull-to-refresh, a premium banner and a
 * workshop timer banner to a HomeViewModel, and turns cell and banner callbacks into analytics
 * events and router navigation. onViewReady sets the listeners, calls the subclass's loadData,
 * attaches mAdapater and then observes the view-model streams. The banner streams attach this
 * fragment as listener, and the cell stream stops the refresh spinner and feeds the adapter. Most
 * callbacks check AppUtils.fragmentAlive before touching the view model or router. Next-up clicks
 * read the current values of several view-model results and branch on series type, premium status
 * and session position.
 */
package app.home

import androidx.navigation.k0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics2.AnalyticsValue
import app.base.BackNavigationFragment
import app.callback.Callback2
import app.callbacks.ItemCallback
import app.callbacks.PlaybackCallback
import app.callbacks.ProgressCallback
import app.callbacks.RangeCallback
import app.callbacks.TrackCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.controller.CommonDataCache
import app.controller.DataController
import app.databinding.HomeFragmentBinding
import app.dialogs.ClickDispatcher
import util.DimensionUtils
import app.home.adapters.HomeCellsAdapter
import app.home.cells.CrossSellBannerCell
import app.home.cells2.HomeReminderCell
import app.home.cells2.PremiumBannerData
import app.navigation.OnboardingRouter
import app.observers.OnceObserver
import app.results.RateAppResultCallback
import app.ui3.SpacingDecoration
import app.util.AppUtils
import com.cyletix.lasting.data.extensions.models.isFoundationSeries
import com.cyletix.lasting.data.quiz_answers.hasAnswers
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.home.components.PremiumBannerLayout
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import kv.d0
import listeners.ValueCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import ui.header.BaseHeaderCell

abstract class HomeFragment2 :
  BackNavigationFragment<OnboardingRouter, HomeFragmentBinding, HomeViewModel>(HomeViewModel::class),
  SwipeRefreshLayout.OnRefreshListener,
  ValueCallback<BaseHeaderCell>,
  PremiumBannerLayout.PremiumBannerListener,
  WorkshopTimerLayout.WorkshopTimerListener,
  ProgressCallback,
  Callback2,
  TrackCallback,
  PlaybackCallback,
  RangeCallback,
  ItemCallback {

  /**
   * Lateinit, so a subclass must assign it before onViewReady reaches the adapter assignment;
   * loadData runs just before that point and may do it. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mAdapater: HomeCellsAdapter

  /**
   * Empty hook for subclasses; the base class does nothing with the loaded user.
   */
  open fun onUserLoaded(it: User) {}

  open fun onAdapterReady(adapter: HomeCellsAdapter) {}

  /**
   * Final, so every subclass inflates the same layout that HomeFragmentBinding is generated from.
   */
  final override fun getLayoutId() = R.layout.fragment_home_new

  /**
   * Called once per view creation from onViewReady, after the click and refresh listeners are set
   * and before the list decoration and adapter are attached.
   */
  abstract fun loadData()

  /**
   * Open so subclasses can change routing; navigateToLocationTab, onTrackEnded and the non-premium
   * next-up path all go through here.
   */
  open fun navigateToLocation(location: String) {
    router.openDeepLink(location)
  }

  fun navigateToLocationTab() {
    navigateToLocation(AnalyticsValue.LOCATION_HOME_TAB.displayName)
  }

  override fun onViewReady() {
    binding!!.headerLayout.messageText.setOnClickListener(ClickDispatcher(28, this))
    binding!!.refreshLayout.setOnRefreshListener(this)

    loadData()

    // Converts 32 dp to pixels so the spacing scales with screen density.
    val divider = SpacingDecoration(DimensionUtils.dpToPx(32), 0)
    binding!!.recyclerView.addItemDecoration(divider)

    binding!!.recyclerView.adapter = mAdapater

    // This observer is bound to the view lifecycle. The alive check keeps it from touching binding
    // when the fragment is not alive.
    viewModel.isLoading().observe(viewLifecycleOwner) {
      if (AppUtils.fragmentAlive(this)) {
        binding!!.emptyLayout.setLoading(it)
      }
    }
    // Keeps any callback already set on the banner data and fills in this fragment only when none
    // is present.
    viewModel.premiumBannerCell.observe(viewLifecycleOwner) { bannerData: PremiumBannerData ->
      if (bannerData.callback == null) {
        bannerData.callback = this@HomeFragment2
      }
      binding!!.setBannerModel(bannerData)
    }
    // A null banner skips the listener wiring but is still handed to the binding.
    viewModel.workshopTimerCell.observe(viewLifecycleOwner) { timerBanner ->
      if (timerBanner != null) {
        if (timerBanner.listener == null) {
          timerBanner.listener = this@HomeFragment2
        }
      }
      binding!!.setWorkshopModel(timerBanner)
    }
    // The spinner is cleared when a new list arrives, which ends the refresh started by onRefresh.
    viewModel.cells.observe(viewLifecycleOwner) {
      binding!!.refreshLayout.isRefreshing = false
      mAdapater.submitList(it)
    }
    // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
    viewModel.userResult().observe(viewLifecycleOwner, CommonHomeStateObserver(this))
    viewModel.nextUpSeriesResult().observe(viewLifecycleOwner, CommonHomeErrorHandler(this))
    viewModel.nextUpSessionResult().observe(viewLifecycleOwner, CommonHomeErrorLogger(this))
    // Three separate observers are attached to the same stream, and each one receives every
    // emission.
    viewModel.userSeriesListResult().observe(viewLifecycleOwner, CommonHomeErrorPresenter(this))
    viewModel.userSeriesListResult().observe(viewLifecycleOwner, CommonHomeErrorReporter(this))
    viewModel.userSeriesListResult().observe(viewLifecycleOwner, CommonHomeErrorNotifier(this))
  }

  final override fun onSubscribeClick() {
    if (AppUtils.fragmentAlive(this)) {
      navigateToLocationTab()
    }
  }

  /**
   * Only asks the view model to reload; the spinner stops later, when the cells observer gets the
   * new list.
   */
  final override fun onRefresh() {
    viewModel.refresh()
  }

  /**
   * The tick count is forwarded only while the fragment is alive.
   */
  final override fun onTick(remainingTicks: Long) {
    if (AppUtils.fragmentAlive(this)) {
      viewModel.setHasClosedWorkshopBannerTimer(remainingTicks)
    }
  }

  /**
   * The tracking event is always sent while alive. Navigation needs both the workshop and the
   * event lookup to succeed, so if either is null the tap is tracked but nothing opens.
   */
  final override fun onFinish(workshopId: Long, workshopEventId: Long) {
    if (AppUtils.fragmentAlive(this)) {
      val workshopEvent = viewModel.getWorkshopEvent(workshopId, workshopEventId)
      trackingViewModel.trackWorkshopInfoEvent(
        "Home Tab Banner Tapped",
        viewModel.getWorkshop(workshopId),
        workshopEvent,
        mapOf("action" to "Tap Banner")
      )
      val workshop = viewModel.getWorkshop(workshopId)
      if (workshop != null && workshopEvent != null) {
        d0.n0(
          workshop,
          workshopEvent,
          AnalyticsValue.LOCATION_HOME_TAB,
          AnalyticsValue.TAB_HOME,
          AnalyticsValue.SECTION_WORKSHOP_TIMER_BANNER.displayName,
          null,
          null,
          workshop.title,
          224
        )
        router.showWorkshopDetails(
          workshopId, workshopEventId, analyticsProperties = mapOf(
            "location" to AnalyticsValue.LOCATION_HOME_TAB,
            "path_tab" to AnalyticsValue.TAB_HOME,
            "path_tab_section_title" to AnalyticsValue.SECTION_FEATURED_CLASSES.displayName,
            "path_section_title" to workshop.title
          )
        )
      }
    }
  }

  /**
   * Tracks a dismissal, then passes the event id to the view model.
   */
  final override fun onProgress(workshopId: Long, workshopEventId: Long) {
    if (AppUtils.fragmentAlive(this)) {
      val workshopEvent = viewModel.getWorkshopEvent(workshopId, workshopEventId)
      trackingViewModel.trackWorkshopInfoEvent(
        "Home Tab Banner Tapped",
        viewModel.getWorkshop(workshopId),
        workshopEvent,
        mapOf("action" to "Dismiss Banner")
      )
      viewModel.setHasClosedWorkshopBannerTimer(workshopEventId)
    }
  }

  /**
   * Has no alive check. It does the same lookup-then-navigate as onSeek, but tags the helper call
   * with the My Classes section, and does nothing when either lookup is null.
   */
  final override fun onRangeChanged(workshopId: Long, workshopEventId: Long) {
    val workshop = viewModel.getWorkshop(workshopId)
    val workshopEvent = viewModel.getWorkshopEvent(workshopId, workshopEventId)
    if (workshop != null && workshopEvent != null) {
      d0.n0(
        workshop,
        workshopEvent,
        AnalyticsValue.LOCATION_HOME_TAB,
        AnalyticsValue.TAB_HOME,
        AnalyticsValue.SECTION_MY_CLASSES.displayName,
        null,
        null,
        workshop.title,
        224
      )
      router.showWorkshopDetails(
        workshopId, workshopEventId, analyticsProperties = mapOf(
          "location" to AnalyticsValue.LOCATION_HOME_TAB,
          "path_tab" to AnalyticsValue.TAB_HOME,
          "path_tab_section_title" to AnalyticsValue.SECTION_FEATURED_CLASSES.displayName,
          "path_section_title" to workshop.title
        )
      )
    }
  }

  /**
   * Logs the action, then switches to the home tab.
   */
  final override fun onViewAllFeaturedClick() {
    AppUtils.logEvent(
      AnalyticsValue.TAB_HOME,
      AnalyticsValue.SECTION_FEATURED_CLASSES.displayName,
      actionName = AnalyticsValue.SECTION_VIEW_ALL_FEATURED_CLASSES.displayName
    )
    router.showHomeTab()
  }

  final override fun onSeek(workshopId: Long, workshopEventId: Long) {
    if (AppUtils.fragmentAlive(this)) {
      val workshop = viewModel.getWorkshop(workshopId)
      val workshopEvent = viewModel.getWorkshopEvent(workshopId, workshopEventId)
      if (workshop != null && workshopEvent != null) {
        d0.n0(
          workshop,
          workshopEvent,
          AnalyticsValue.LOCATION_HOME_TAB,
          AnalyticsValue.TAB_HOME,
          AnalyticsValue.SECTION_FEATURED_CLASSES.displayName,
          null,
          null,
          workshop.title,
          224
        )
        router.showWorkshopDetails(
          workshopId, workshopEventId, analyticsProperties = mapOf(
            "location" to AnalyticsValue.LOCATION_HOME_TAB,
            "path_tab" to AnalyticsValue.TAB_HOME,
            "path_tab_section_title" to AnalyticsValue.SECTION_FEATURED_CLASSES.displayName,
            "path_section_title" to workshop.title
          )
        )
      }
    }
  }

  /**
   * Logs the live-classes action, then opens the premium screen without animation, tagged with the
   * My Classes path.
   */
  final override fun onComplete() {
    AppUtils.logEvent(
      AnalyticsValue.TAB_HOME,
      AnalyticsValue.SECTION_MY_CLASSES.displayName,
      actionName = AnalyticsValue.SECTION_LIVE_CLASSES.displayName
    )
    router.showPremiumWithAnalytics(
      animate = false,
      analyticsProperties = mapOf(
        "location" to AnalyticsValue.LOCATION_HOME_TAB,
        "path_tab" to AnalyticsValue.TAB_HOME,
        "path_tab_section_title" to AnalyticsValue.SECTION_MY_CLASSES.displayName,
        "path_section_title" to AnalyticsValue.SECTION_LIVE_CLASSES.displayName
      )
    )
  }

  /**
   * Logs the view-all action, then opens the My Classes tab.
   */
  final override fun onReset() {
    AppUtils.logEvent(
      AnalyticsValue.TAB_HOME,
      AnalyticsValue.SECTION_MY_CLASSES.displayName,
      actionName = AnalyticsValue.SECTION_VIEW_ALL_MY_CLASSES.displayName
    )
    router.showMyClassesTab()
  }

  /**
   * Opens the courses tab with the path tagged to the Explore tab rather than the Home tab.
   */
  final override fun onHeaderShown() {
    AppUtils.logEvent(
      AnalyticsValue.TAB_HOME,
      AnalyticsValue.SECTION_MY_SERIES.displayName,
      actionName = AnalyticsValue.SECTION_SERIES.displayName
    )
    router.showCoursesTab(
      properties = mapOf(
        "location" to AnalyticsValue.LOCATION_HOME_TAB,
        "path_tab" to AnalyticsValue.TAB_EXPLORE,
        "path_tab_section_title" to AnalyticsValue.SECTION_MY_SERIES.displayName,
        "path_section_title" to AnalyticsValue.SECTION_SERIES.displayName
      ),
      false
    )
  }

  /**
   * Only CrossSellBannerCell is handled, and other cells are ignored. A null crossSell returns
   * before tracking. The tracking event is sent even when no context is attached, in which case
   * the URL is not opened.
   */
  override fun onData(data: BaseHeaderCell) {
    if (data is CrossSellBannerCell) {
      val crossSell = data.crossSell ?: return
      val url = crossSell.link
      trackingViewModel.trackEvent(
        "Cross-sell Offer Opened", mapOf(
          "location" to AnalyticsValue.LOCATION_HOME_TAB.displayName,
          "url" to url
        )
      )
      context?.let {
        AppUtils.openUrl(it, url)
      }
    }
  }

  final override fun onUpgradeClick() {
    if (AppUtils.fragmentAlive(this)) {
      navigateToLocationTab()
    }
  }

  /**
   * Only records in the view model that the rating prompt was dismissed.
   */
  final override fun onSuccess() {
    viewModel.markAppRatingDismissed()
  }

  /**
   * Runs three steps in order: mark completed, open the store listing through resultLauncher if an
   * activity is attached, then mark shown.
   */
  final override fun onError() {
    if (AppUtils.fragmentAlive(this)) {
      viewModel.markAppRatingCompleted()
      activity?.let {
        AppUtils.openStoreListing(it, resultLauncher)
      }
      viewModel.markAppRatingShown()
    }
  }

  /**
   * Reads the current values of both next-up results. If either is still null, the click does
   * nothing.
   */
  override fun onNextUpClick() {
    if (AppUtils.fragmentAlive(this)) {
      val series = k0_2.q0(viewModel.nextUpSeriesResult())
      val session = k0_2.q0(viewModel.nextUpSessionResult())
      if (series != null && session != null) {
        handleNextUpClick(session, series)
      }
    }
  }

  final override fun onNextUpSeriesClick() {
    AppUtils.logEvent(
      AnalyticsValue.TAB_HOME,
      AnalyticsValue.SECTION_NEXT_UP.displayName,
      actionName = AnalyticsValue.SECTION_SERIES.displayName
    )
    router.showCoursesTab(
      properties = mapOf(
        "location" to AnalyticsValue.LOCATION_HOME_TAB,
        "path_tab" to AnalyticsValue.TAB_HOME,
        "path_tab_section_title" to AnalyticsValue.SECTION_NEXT_UP.displayName,
        "path_section_title" to AnalyticsValue.SECTION_SERIES.displayName
      ),
      false
    )
  }

  /**
   * Chooses the action. Example: a non-foundation series with a non-premium user and an unloaded
   * cache navigates away and returns; with a premium user it starts the session. A foundation
   * series at position 2 starts the session. At position 1 it opens booking when quiz answers
   * exist and otherwise only tracks the screen.
   */
  fun handleNextUpClick(session: Session, series: Series) {
    // Without a loaded user the click is ignored.
    val user = k0_2.q0(viewModel.userResult()) ?: return
    when {

      !series.isFoundationSeries() -> {
        if (!user.isPremium) {
          // Creates the shared data controller on first use and subscribes it to the event bus
          if (DataController.instance == null) {
            DataController.instance = DataController()
            try {
              if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                EventBus.getDefault().register(DataController.instance)
              }
            } catch (e: EventBusException) {
            }
          }
          // Non-null here, because the block above assigns it whenever it is missing.
          val dataController: CommonDataCache = DataController.instance!!
          // While the cache is not loaded, a non-premium user is sent to the next-up location
          // instead of the session.
          if (!dataController.loaded) {
            navigateToLocation(AnalyticsValue.LOCATION_HOME_TAB_NEXT_UP.displayName)
            return
          }
        }
        startSession(session)
      }

      // Reached only for foundation series, because the first branch takes all the others.
      session.position != 1 -> startSession(session)

      else -> {
        val quizAnswers = k0_2.q0(viewModel.nextUpQuizAnswersResult())

        if (quizAnswers?.hasAnswers() == true) {
          // Posts the session on the default bus before opening booking with the "set_page"
          // argument and 2.
          EventBus.getDefault().post(session)
          router.showWorkshopBooking(
            session.id,
            "set_page",
            2,
            mapOf(
              "location" to AnalyticsValue.LOCATION_HOME_TAB,
              "path_tab" to AnalyticsValue.TAB_HOME,
              "path_tab_section_title" to AnalyticsValue.SECTION_NEXT_UP.displayName,
              "path_section_title" to AnalyticsValue.SECTION_SERIES.displayName
            )
          )
        } else {
          router.trackScreen(
            mapOf(
              "location" to AnalyticsValue.LOCATION_HOME_TAB,
              "path_tab" to AnalyticsValue.TAB_HOME,
              "path_tab_section_title" to AnalyticsValue.SECTION_NEXT_UP.displayName,
              "path_section_title" to AnalyticsValue.SECTION_SERIES.displayName
            )
          )
        }
      }
    }
  }

  /**
   * Posts the session on the default bus, then opens booking with both page arguments null and the
   * Next Up analytics path.
   */
  fun startSession(session: Session) {
    EventBus.getDefault().post(session)
    router.showWorkshopBooking(
      session.id,
      null,
      null,
      mapOf(
        "location" to AnalyticsValue.LOCATION_HOME_TAB,
        "path_tab" to AnalyticsValue.TAB_HOME,
        "path_tab_section_title" to AnalyticsValue.SECTION_NEXT_UP.displayName,
        "path_section_title" to AnalyticsValue.SECTION_SERIES.displayName
      )
    )
  }

  /**
   * The one-shot observer is attached before startSeries is called, so the emission that call
   * triggers reaches SeriesStartCallback. It is bound to the fragment's lifecycle rather than the
   * view's.
   */
  fun startSeries2(seriesId: Long) {
    val data = viewModel.seriesToStart()
    val callback = SeriesStartCallback(this, seriesId)
    data.observe(this, OnceObserver(data, callback))
    viewModel.startSeries(seriesId)
  }

  /**
   * The track id is passed straight through as the series id.
   */
  override fun onTrackAdded(trackId: Long) {
    if (AppUtils.fragmentAlive(this)) {
      startSeries2(trackId)
    }
  }

  final override fun onTrackEnded() {
    if (AppUtils.fragmentAlive(this)) {
      navigateToLocation(AnalyticsValue.LOCATION_HOME_TAB.displayName)
    }
  }

  /**
   * Logs the reminder's title as the action name and opens the paywall without animation for that
   * reminder.
   */
  final override fun onBind(cell: HomeReminderCell) {
    AppUtils.logEvent(
      AnalyticsValue.TAB_HOME,
      AnalyticsValue.SECTION_MY_REMINDERS.displayName,
      actionName = cell.title
    )
    router.showPremiumPaywall(false, cell.reminderId)
  }

  /**
   * Same as onBind, but opens the paywall with no reminder id.
   */
  final override fun onClear() {
    AppUtils.logEvent(
      AnalyticsValue.TAB_HOME,
      AnalyticsValue.SECTION_MY_REMINDERS.displayName,
      actionName = AnalyticsValue.SECTION_VIEW_ALL_REMINDERS.displayName
    )
    router.showPremiumPaywall(false)
  }

  /**
   * Initialized as a property so registration happens while the fragment is constructed, which
   * AndroidX requires to happen before the fragment is created.
   */
  val resultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RateAppResultCallback(4, this))
}
