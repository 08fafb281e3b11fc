/*
 * Shows the details of one workshop. onViewReady works out which workshop to show from the
 * fragment arguments, then the activity intent extras, then the first path segment of the intent's
 * data URI. It then binds the view model and observes its LiveData. Those results all feed
 * refreshWorkshopInfo, which rebinds the info block, and the related-workshops list. Taps from the
 * info block, host cells, header, related list and reserve button come back through the listener
 * overrides. These book or remove events, share, add to the calendar, join a live link or open a
 * recording. Each tracked action reads again the analytics properties stored in the view model at
 * launch.
 */
package com.cyletix.lasting.v2.scenes.workshops.fragments

import app.home.adapters.WorkshopBannerAdapter
import app.workshop2.WorkshopReviewAdapter
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.k0_2
import app.base.PartnerBindingFragment
import ui.header.BaseHeaderCell
import ui.header.HeaderCell
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.getDateTimeStringWithOrdinal
import com.cyletix.lasting.v2.components.HeaderLayout
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.isEventActive
import com.garvovel.lasting.R
import app.databinding.SnapListBinding
import app.databinding.WorkshopDetailBinding
import dates.toDate
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui3.SpacingDecoration
import app.dialogs2.DialogHelper
import helpers.DimensionUtils
import listeners.ValueCallback
import app.workshop.WorkshopListing
import logging.LogLevel
import logging.Logger2 as Logger
import app.navigation.SessionIntroRouter
import permissions.PermissionCallbacks
import permissions.PermissionInterface
import permissions.PermissionRequest
import permissions.PermissionRequestFragment
import permissions.PermissionRequestHandler
import util.TextFormatter
import tracking.WorkshopTracking
import app.util.AppUtils
import ui.workshop.WorkshopHostCellView
import java.util.Date
import androidx.lifecycle.Observer
import workshop.detail.observers.DeeplinkViewTrackingObserver
import workshop.detail.observers.WorkshopEventViewObserver
import workshop.detail.observers.WorkshopViewTrackingObserver
import workshop.detail.observers.ZoomDownloadClickHandler

/**
 * Acts as the listener for the host cells, the info block, the header's scroll index and the
 * related-workshops adapter, so most user actions on this screen land in the overrides below.
 */
class WorkshopDetailFragment : PartnerBindingFragment<SessionIntroRouter, WorkshopDetailBinding, WorkshopDetailViewModel>(WorkshopDetailViewModel::class),
    WorkshopHostCellView.HostActionListener,
    WorkshopInfoLayout.WorkshopInfoListener,
    HeaderLayout.IndexCallback,
    ValueCallback<BaseHeaderCell> {

    /**
     * Opens external links such as live and recording URLs. The result callback is empty, so
     * nothing happens when the user returns.
     */
    private val externalLinkLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Launches the premium bottom sheet. On any result, joinOrWatchWorkshop runs again, so a user
     * who became premium goes straight on to join, watch or book. Launchers are registered as
     * property initializers because registration must happen before the fragment is created.
     */
    private val premiumLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { joinOrWatchWorkshop() }

    /**
     * Kept across view recreations (see onViewReady), unlike relatedWorkshopsAdapter, which is
     * rebuilt on each onViewReady.
     */
    private var infoAdapter: WorkshopReviewAdapter? = null
    private var relatedWorkshopsAdapter: WorkshopBannerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_workshop_details
    }

    /**
     * Receives the index reported by the header, which is configured in onViewReady with this
     * fragment as its scroll listener.
     */
    override fun onIndexSelected(i: Int) {
        val fContextAlive: Boolean = AppUtils.isContextAlive(context)
        if (fContextAlive) {
            val layout: View = mBinding!!.workshopInfo
            // Assumes the info layout's binding is a SnapListBinding; any other binding type
            // throws a ClassCastException here.
            val button: View = (mBinding!!.workshopInfo.mBinding as SnapListBinding).footerText
            // Converts the footer text's bounds into the parent's coordinates by adding the info
            // layout's top. For example, layout.top 400 with footer top 200 and bottom 260 gives
            // top 600 and bottom 660.
            val top: Int = layout.top + button.top
            val bottom: Int = layout.top + button.bottom
            // With the bounds above, i = 550 sets loading false and i = 700 sets it true. Values
            // from 600 to 660 leave the current state unchanged, so the flag does not flip back
            // and forth at the edge.
            if (i < top) {
                mBinding!!.setLoading(false)
            } else if (i > bottom) {
                mBinding!!.setLoading(true)
            }
        }
    }

    /**
     * Must run before any callback below, because it sets the workshop id, selected event,
     * category and analytics properties in the view model and registers every observer. A value of
     * -1 for an id means it was not supplied.
     */
    override fun onViewReady() {
        viewModel.setWorkshopInfoListener(this)
        val arguments = arguments
        if (arguments != null) {
            // Fragment arguments take precedence; activity intent extras are read only when there
            // are no arguments at all.
            viewModel.setWorkshopId(arguments.getLong("WORKSHOP_ID_EXTRA", -1L))
            viewModel.setSelectedWorkshopEventId(arguments.getLong("WORKSHOP_EVENT_ID_EXTRA", -1L))
            viewModel.setSelectedWorkshopsCategoryId(arguments.getLong("WORKSHOP_CATEGORY_ID_EXTRA", -1L))
            // A missing key gives an empty map. A stored value that is null or not a map makes the
            // cast throw, and that is also turned into an empty map, so later lookups always have
            // a map to read from.
            val properties: MutableMap<String, Any?> = try {
                if (arguments.containsKey("ANALYTICS_PROPERTIES_EXTRA")) arguments.getSerializable(
                    "ANALYTICS_PROPERTIES_EXTRA"
                ) as MutableMap<String, Any?> else LinkedHashMap()
            } catch (exception: Exception) {
                LinkedHashMap()
            }
            viewModel.setMAnalyticProperties(properties)
        } else {
            // The intent is used only when it carries WORKSHOP_ID_EXTRA. Otherwise the ids stay
            // unset and the deep-link fallback below decides.
            if (activity?.getIntent()?.hasExtra("WORKSHOP_ID_EXTRA") == true) {
                viewModel.setWorkshopId(activity?.getIntent()?.getLongExtra("WORKSHOP_ID_EXTRA", -1L))
                viewModel.setSelectedWorkshopEventId(
                    activity?.getIntent()
                        ?.getLongExtra("WORKSHOP_EVENT_ID_EXTRA", -1L)
                )
                viewModel.setSelectedWorkshopsCategoryId(
                    activity?.getIntent()
                        ?.getLongExtra("WORKSHOP_CATEGORY_ID_EXTRA", -1L)
                )
                val properties: MutableMap<String, Any?> = try {
                    if (activity?.getIntent()
                            ?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true
                    ) activity?.getIntent()
                        ?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any?> else LinkedHashMap()
                } catch (ignore: Exception) {
                    LinkedHashMap()
                }
                viewModel.setMAnalyticProperties(properties)
            }
        }
        // Read from the activity intent in both branches, even when fragment arguments were used.
        val fromDeeplinkExtra: Boolean =
            activity?.getIntent()?.getBooleanExtra("FROM_DEEPLINK_EXTRA", false) ?: false
        viewModel.setFromDeeplink(fromDeeplinkExtra)

        // Deep-link fallback: for a URI whose path is /123/details, the first segment gives
        // workshop id 123. A non-numeric or missing segment throws and closes the screen, and so
        // does an intent with no data.
        if (viewModel.getWorkshopId() == -1L) {
            val data: Uri? = activity?.getIntent()?.getData()
            try {
                if (data != null) {
                    val segments = data.getPathSegments()
                    viewModel.setWorkshopId(segments.first().toLong())
                } else {
                    router.close()
                }
            } catch (e: Exception) {
                router.close()
            }
        }

        val binding = mBinding!!
        binding.setViewModel(viewModel)
        binding.setLesson(this)
        // Passing this as scrollListener is what routes header scroll positions into
        // onIndexSelected.
        binding.header.applyConfig(HeaderCell(showBack = true, scrollListener = this))
        // The reserve button shares the join, watch or book decision in joinOrWatchWorkshop
        // through onReset.
        binding.bottomReserve.reserveContainer.setOnClickListener { onReset() }
        AppUtils.setClickableText(
            textView = mBinding!!.participateDescription,
            richText = getString(R.string.how_to_participate_desc_label),
            linkText = "Zoom app",
            requiresBold = true,
            clickListener = ZoomDownloadClickHandler(this)
        )
        // Created only on the first view creation for this fragment instance. Every new view's
        // list gets it and the decoration.
        if (infoAdapter == null) {
            infoAdapter = WorkshopReviewAdapter()
        }
        mBinding!!.workshopCells.setAdapter(infoAdapter)
        // 15 dp converted to pixels for the current screen density, used as the first
        // SpacingDecoration argument with 0 as the second.
        val spacing: Int = DimensionUtils.dpToPx(15)
        mBinding!!.workshopCells.addItemDecoration(SpacingDecoration(spacing, 0))
        // Rebuilt on every onViewReady with this fragment as its listener.
        relatedWorkshopsAdapter = WorkshopBannerAdapter(0)
            .also { it.listener = this }
        mBinding!!.relatedCells.adapter = relatedWorkshopsAdapter

        // The info cell and four results funnel into one refresh. It does nothing until both the
        // info cell and the workshop are available.
        viewModel.getWorkshopInfoCell().observe(viewLifecycleOwner) { refreshWorkshopInfo() }
        viewModel.workshopResult().observe(viewLifecycleOwner) { refreshWorkshopInfo() }
        viewModel.workshopEventResult().observe(viewLifecycleOwner) { refreshWorkshopInfo() }
        viewModel.bookedWorkshopResult().observe(viewLifecycleOwner) { refreshWorkshopInfo() }
        viewModel.removedWorkshopResult().observe(viewLifecycleOwner) { refreshWorkshopInfo() }
        // These tracking observers are registered alongside the refresh observers on the same
        // LiveData, so each of those results both refreshes the info block and fires tracking.
        viewModel.workshopEventResult().observe(viewLifecycleOwner, Observer(DeeplinkViewTrackingObserver(this)))
        viewModel.bookedWorkshopResult().observe(viewLifecycleOwner, Observer(WorkshopEventViewObserver(this)))
        viewModel.removedWorkshopResult().observe(viewLifecycleOwner, Observer(WorkshopViewTrackingObserver(this)))
        // A null or empty list hides the whole related section without clearing the adapter. A
        // non-empty list shows it and submits the new list.
        viewModel.getRelatedWorkshopsCells().observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty().not()) {
                AppUtils.showView(mBinding!!.relatedWorkshopsContainer)
                relatedWorkshopsAdapter?.submitList(list)
            } else {
                AppUtils.hideView(mBinding!!.relatedWorkshopsContainer)
            }
        }
    }

    /**
     * Adds the given event to the device calendar only when both the current workshop and the
     * event looked up by id are available; otherwise nothing happens.
     */
    override fun onHostAction(id: Long) {
        if (AppUtils.isContextAlive(context)) {
            val workshop = k0_2.q0(viewModel.workshopResult()) as Workshop?
            val event: WorkshopEvent? = viewModel.getWorkshopEventById(id)
            if (workshop != null && event != null) {
                addEventToCalendar(workshop, event)
            }
        }
    }

    // The info block's add-to-calendar action: the same flow as the host action, for the event.
    override fun onRemove(id: Long) = onHostAction(id)

    /**
     * Removes the event through the view model. When lastId is given, it also deletes the matching
     * calendar entry if one is found, and always drops the saved id for lastId.
     */
    override fun onUpdate(id: Long, lastId: Long?) {
        if (AppUtils.isContextAlive(context)) {
            viewModel.removeWorkshopEvent(id)
            lastId?.let {
                val calendarEventId = DimensionUtils.findCalendarEventId(it)
                if (calendarEventId != null) DimensionUtils.deleteCalendarEvent(calendarEventId)
                DimensionUtils.removeSavedEventId(it)
            }
        }
    }

    /**
     * Like every handler here, it does nothing when AppUtils.isContextAlive(context) is false.
     */
    override fun onReset() {
        if (AppUtils.isContextAlive(context)) joinOrWatchWorkshop()
    }

    override fun onSelect(id: Long) {
        if (AppUtils.isContextAlive(context)) {
            viewModel.bookWorkshopEvent(id)
        }
    }

    /**
     * Ignores ids the view model cannot resolve to an event.
     */
    override fun onOpen(id: Long) {
        if (AppUtils.isContextAlive(context)) {
            viewModel.getWorkshopEventById(id)?.let { openRecording(it) }
        }
    }

    override fun onCancel() {
        if (AppUtils.isContextAlive(context)) {
            activity?.let {
                val intent = Intent(it, PremiumActivity::class.java)
                intent.data = null
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * Deletes the calendar entry linked to this id, if any, and forgets the saved id. It then
     * refreshes so the info block's calendarEventIds no longer include it.
     */
    override fun onDelete(id: Long) {
        if (AppUtils.isContextAlive(context)) {
            DimensionUtils.findCalendarEventId(id)?.let { DimensionUtils.deleteCalendarEvent(it) }
            DimensionUtils.removeSavedEventId(id)
            refreshWorkshopInfo()
        }
    }

    /**
     * Nothing happens unless the user, the workshop and the selected event are all available;
     * purchasedEvent may be null. Branch order matters: a non-premium user always gets the premium
     * sheet first, even when registered.
     */
    fun joinOrWatchWorkshop() {
        val user = k0_2.q0(viewModel.userResult()) as User?
        val workshop = k0_2.q0(viewModel.workshopResult()) as Workshop?
        val event = k0_2.q0(viewModel.workshopEventResult()) as WorkshopEvent?
        val purchasedEvent = k0_2.q0(viewModel.purchasedWorkshopResult()) as PurchasedWorkshopEvent?

        if (user != null && workshop != null && event != null) {
            val isSubscriptionOnly: Boolean = !user.isPremium

            // Registration requires a purchased event that belongs to this same user, so a
            // purchase recorded for a different user id counts as not registered.
            val isRegistered = purchasedEvent != null && purchasedEvent.userId == user.id
            // Goes by the code: isOnDemand is true whenever the event has a startTime.
            // canOpenRecording then depends on getOnDemandWorkshopEvent() returning an event. With
            // no startTime, canOpenRecording is always true.
            val isOnDemand: Boolean = event.startTime != null
            val onDemandEvent: WorkshopEvent? = if (isOnDemand) viewModel.getOnDemandWorkshopEvent() else event
            // An on-demand workshop can only be opened when its on-demand event exists
            val canOpenRecording = if (isOnDemand) onDemandEvent != null else event.startTime == null
            // For a registered user an active event opens its live link, and an inactive one opens
            // the recording when canOpenRecording allows. For an unregistered user, an event with
            // a startTime is booked, and one without is opened as a recording.
            when {
                isSubscriptionOnly -> router.showBottomSheet(premiumLauncher)
                isRegistered -> if (event.isEventActive()) {
                    if (AppUtils.isContextAlive(context)) {
                        val url: String? = event.liveLink
                        // A null live link means nothing is tracked and nothing is opened.
                        if (url != null) {
                            val workshop1 = k0_2.q0(viewModel.workshopResult()) as Workshop?
                            workshop1?.let {
                                val properties: Map<String, Any?> = viewModel.getMAnalyticProperties()
                                val location = properties["location"] as AnalyticsValue?
                                val location1: AnalyticsValue = location ?: AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE
                                val tab = properties["path_tab"] as AnalyticsValue?
                                val sectionTitle = properties["path_tab_section_title"] as String?
                                val sectionTitle2 = properties["path_section_title"] as String?
                                val sectionTitle3 = properties["path_sub_section_title"] as String?
                                val sectionTitle4 = properties["path_sub_sub_section_title"] as String?
                                val filteredSectionTitle = if (sectionTitle2 != it.title) sectionTitle2 else null
                                val filteredSubSubSectionTitle = if (sectionTitle4 == it.title) null else sectionTitle4
                                val currentSectionTitle = it.title
                                Logger.log(LogLevel.DEBUG, AppUtils.tagOf(Analytics), null, "track LIVE_WORKSHOP_JOINED event")
                                Analytics.trackWorkshopEvent("Live Workshop Joined", it, event, Analytics.buildLocationProps(
                                    location1,
                                    tab,
                                    sectionTitle,
                                    filteredSectionTitle,
                                    sectionTitle3,
                                    filteredSubSubSectionTitle,
                                    currentSectionTitle
                                ))
                                // Stores the event id with the current time through
                                // setWorkshopEventDuration before the browser or app opens the
                                // link.
                                viewModel.setWorkshopEventDuration(Pair(event.id, Date()))
                                AppUtils.openUrl(requireActivity(), url, externalLinkLauncher)
                            }
                        }
                    }
                } else if (canOpenRecording) {
                    openRecording(event)
                }
                isOnDemand -> viewModel.bookWorkshopEvent(event.id)
                canOpenRecording -> openRecording(event)
                else -> viewModel.bookWorkshopEvent(event.id)
            }
        }
    }

    /**
     * Tracking runs only when the workshop is available. The event id and current time are stored
     * even without a workshop, and also when there is no recording link, in which case the method
     * returns before opening anything.
     */
    fun openRecording(event: WorkshopEvent) {
        if (AppUtils.isContextAlive(context)) {
            val workshop = k0_2.q0(viewModel.workshopResult()) as Workshop?
            if (workshop != null) {
                val properties: Map<String, Any?> = viewModel.getMAnalyticProperties()
                val location = properties["location"] as AnalyticsValue?
                val f: AnalyticsValue = location ?: AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE
                val tab = properties["path_tab"] as AnalyticsValue?
                val tabSection = properties["path_tab_section_title"] as String?
                val subSection = properties["path_section_title"] as String?
                val subSection1 = properties["path_sub_section_title"] as String?
                val subSection2 = properties["path_sub_sub_section_title"] as String?
                val filteredSubSection = if (subSection != workshop.title) subSection else null
                val filteredSubSection2 = if (subSection2 == workshop.title) null else subSection2
                val currentSectionTitle = workshop.title
                Logger.log(LogLevel.DEBUG, AppUtils.tagOf(Analytics), null, "track WORKSHOP_RECORDING_JOINED event")

                Analytics.trackWorkshopEvent(
                    "Workshop Recording Viewed",
                    workshop,
                    event,
                    Analytics.buildLocationProps(f, tab, tabSection,
                        filteredSubSection,
                        subSection1,
                        filteredSubSection2,
                        currentSectionTitle)
                )
            }

            viewModel.setWorkshopEventDuration(Pair(event.id, Date()))
            val url: String = event.recordingLink ?: return
            AppUtils.openUrl(requireActivity(), url, externalLinkLauncher)
        }
    }

    /**
     * Called from every observer registered in onViewReady, from onDelete and from the calendar
     * permission paths. It needs the view binding to exist, because it dereferences mBinding with
     * !!.
     */
    fun refreshWorkshopInfo() {
        val cell = viewModel.getWorkshopInfoCell().value
        val workshop = k0_2.q0(viewModel.workshopResult()) as Workshop?
        if (cell != null && workshop != null) {
            // Calendar entries are matched by this label built from the workshop title.
            // addEventToCalendar uses the same label, so both sides must keep the same string
            // resource.
            val pLabel = MainApplication.getContext().getString(R.string.lasting_workshop_p_label, workshop.title)
            // Re-reads the matching calendar entry ids on every refresh, so the bound cell
            // reflects entries added or deleted since the last bind.
            cell.calendarEventIds = DimensionUtils.findCalendarEventIds(pLabel)
            mBinding!!.workshopInfo.bindItem(cell)
        }
    }

    /**
     * Requests calendar read and write permission through a PermissionRequestFragment and adds the
     * event only after the permission is granted. Every outcome except the rationale path ends in
     * refreshWorkshopInfo, which includes the OK button of the settings dialog.
     */
    fun addEventToCalendar(workshop: Workshop, event: WorkshopEvent) {
        val permissions = arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
        val permissionCallbacks = object : PermissionCallbacks {
            override fun onPermissionDenied(requestCode: Int) {
                refreshWorkshopInfo()
            }

            override fun onPermissionGranted(requestCode: Int) {
                // Runs before the lookup and the insert, so the calendar is prepared for both.
                DimensionUtils.prepareCalendar()
                val label = getString(R.string.lasting_workshop_p_label, workshop.title)
                // Only add the event when the calendar does not already hold this workshop
                if (DimensionUtils.findCalendarEventIds(label) == null) {
                    // The "added to calendar" event is tracked only when addWorkshopEvent returns
                    // a non-null result. The info block refreshes either way.
                    if (DimensionUtils.addWorkshopEvent(workshop, event) != null) {
                        val properties: Map<String, Any?> = viewModel.getMAnalyticProperties()
                        val location = properties["location"] as AnalyticsValue?
                        val f: AnalyticsValue = location ?: AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE
                        val tab = properties["path_tab"] as AnalyticsValue?
                        val tabSection = properties["path_tab_section_title"] as String?
                        val subSection = properties["path_section_title"] as String?
                        val subSection1 = properties["path_sub_section_title"] as String?
                        val subSection2 = properties["path_sub_sub_section_title"] as String?
                        val filteredSubSection = if (subSection != workshop.title) subSection else null
                        val filteredSubSection2 = if (subSection2 == workshop.title) null else subSection2
                        val currentSectionTitle = workshop.title
                        Logger.log(LogLevel.DEBUG, AppUtils.tagOf(Analytics), null, "track WORKSHOP_ADDED_TO_CALENDAR event")

                        Analytics.trackWorkshopEvent(
                            "Workshop Added to Calendar",
                            workshop,
                            event,
                            Analytics.buildLocationProps(f, tab, tabSection,
                                filteredSubSection,
                                subSection1,
                                filteredSubSection2,
                                currentSectionTitle)
                        )
                    }
                    refreshWorkshopInfo()
                } else {
                    refreshWorkshopInfo()
                }
            }
        }
        val permissionHandler = object : PermissionRequestHandler {
            // Shows a dialog pointing to settings. Only the OK button does anything: it refreshes
            // the info block.
            override fun onPermanentlyDenied(permissionInterface: PermissionInterface, requestCode: Int) {
                DialogHelper.showAlertDialog(
                    context, null, getString(R.string.calendar_permission_settings_text), getString(R.string.show_me),
                    { _, _ -> }, getString(R.string.ok_button), { _, _ -> refreshWorkshopInfo() })
            }

            // Instead of showing a rationale, it re-issues the same permissions with the same
            // request code through the request's requester. The cast assumes the interface passed
            // in is a PermissionRequest.
            override fun onShowRationale(permissionInterface: PermissionInterface, requestCode: Int) {
                val request = permissionInterface as PermissionRequest
                val requestedPermissions = request.permissions
                val code = request.requestCode
                request.requester.requestPermissions(code, requestedPermissions)
            }
        }
        // With no fragment manager, no request is made and none of the callbacks above ever run.
        fragmentManager?.let {
            val permissionFragment = PermissionRequestFragment()
            permissionFragment.callbacks = permissionCallbacks
            permissionFragment.requestHandler = permissionHandler
            permissionFragment.permissions = permissions
            // A fixed request code, passed back to the callbacks as requestCode. isRequestSent
            // starts false so the new fragment issues the request itself.
            permissionFragment.requestCode = 59
            permissionFragment.isRequestSent = false
            it.beginTransaction().add(permissionFragment, "permission").commit()
        }
    }

    fun onHeaderButtonClicked() {}

    /**
     * Shares the workshop and then tracks the share. When z is true, the on-demand message is
     * used, with the workshop name and id. Otherwise the message also includes the event's
     * startTime in "MMM d" form with an ordinal.
     */
    override fun onToggle(id: Long, z: Boolean) {
        if (AppUtils.isContextAlive(context)) {
            val workshop = k0_2.q0(viewModel.workshopResult()) as Workshop?
            val event = k0_2.q0(viewModel.workshopEventResult()) as WorkshopEvent?
            if (workshop != null && event != null) {
                val name: String = workshop.title
                val ordinal = if (!z)
                    event.startTime?.let { it.toDate().getDateTimeStringWithOrdinal("MMM d") }
                else event.startTime?.let { SimpleDateFormat("MMM d", Locale.getDefault()).format(it.toDate()) }
                // The share sheet is skipped when there is no context, but the tracking below
                // still runs.
                context?.let {
                    AppUtils.shareText(
                        it,
                        if (z) {
                            getString(R.string.share_on_demand_workshop_p_message,
                                name, id.toString()
                            )
                        } else {
                            getString(R.string.share_workshop_p_message,
                                name, ordinal, id.toString()
                            )
                        }, "Check out: " + workshop.title + " Workshop"
                    )
                }
                val properties: Map<String, Any?> = viewModel.getMAnalyticProperties()
                val location = properties["location"] as AnalyticsValue?
                val f: AnalyticsValue = location ?: AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE
                val tab = properties["path_tab"] as AnalyticsValue?
                val tabSection = properties["path_tab_section_title"] as String?
                val subSection = properties["path_section_title"] as String?
                val subSection1 = properties["path_sub_section_title"] as String?
                val subSection2 = properties["path_sub_sub_section_title"] as String?
                val filteredSubSection = if (subSection != workshop.title) subSection else null
                // Same filtering as the other tracking blocks, written with != instead of ==: a
                // sub-sub-section title equal to the workshop title is sent as null.
                val filteredSubSection2 = if (subSection2 != workshop.title) subSection2 else null
                val currentSectionTitle = workshop.title
                Logger.log(LogLevel.DEBUG, AppUtils.tagOf(Analytics), null, "track WORKSHOP_SHARE_BUTTON_CLICKED event")

                Analytics.trackWorkshopEvent(
                    "Workshop Share Button Clicked",
                    workshop,
                    event,
                    Analytics.buildLocationProps(f, tab, tabSection, filteredSubSection, subSection1,
                        filteredSubSection2, currentSectionTitle)
                )
            }
        }
    }

    /**
     * Only WorkshopListing items are handled; other header cells are ignored.
     */
    override fun onData(data: BaseHeaderCell) {
        if (data is WorkshopListing) {
            val workshopsInfoResult = k0_2.q0(viewModel.workshopInfoResult()) as WorkshopsInfoResult?
            val workshopEvents: List<WorkshopEvent> =
                workshopsInfoResult?.workshopEvents?.get(data.workshopId) ?: emptyList()
            var workshopEvent: WorkshopEvent? = null
            if (workshopEvents.isNotEmpty()) {
                // Chooses the event whose id equals the listing's hostId and otherwise falls back
                // to the first event. For event ids [7, 9], hostId 9 picks 9 and hostId 4 picks 7.
                // No events for the workshop means nothing is tracked or opened.
                workshopEvent = workshopEvents.find {
                    it.id == data.hostId
                } ?: workshopEvents.first()
            }
            // This is the workshop shown on this screen, not the tapped one. The selection is
            // tracked against it with the related-classes section.
            val workshop = k0_2.q0(viewModel.workshopResult()) as Workshop?
            if (workshop != null && workshopEvent != null) {
                val tab = viewModel.getMAnalyticProperties()["path_tab"] as AnalyticsValue?
                WorkshopTracking.trackWorkshopSelected(
                    workshop,
                    workshopEvent,
                    AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE,
                    tab,
                    AnalyticsValue.SECTION_RELATED_CLASSES.displayName,
                    currentSectionTitle = workshop.title
                )
                // Opens the tapped workshop with a fresh analytics map, so the next screen records
                // this detail page, the related-classes section and the current workshop's title
                // as its path.
                router.showSessionDetails(
                    data.workshopId, data.hostId, data.startTime,
                    mutableMapOf<String, Any?>(
                        "location" to AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE,
                        "path_tab" to AnalyticsValue.TAB_EXPLORE,
                        "path_tab_section_title" to AnalyticsValue.SECTION_RELATED_CLASSES.displayName,
                        "path_section_title" to workshop.title
                    ))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Status bar colors are set only when the host context is an Activity.
        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    companion object {
        @JvmStatic
        fun showAddToCalendarDialog(fragment: WorkshopDetailFragment, workshop: Workshop, event: WorkshopEvent) {
            DialogHelper.showAlertDialog(
                fragment.context, null,
                fragment.getString(R.string.add_p_workshop_to_calendar_message, workshop.title),
                fragment.getString(R.string.yes_button), { _, _ -> fragment.addEventToCalendar(workshop, event) },
                fragment.getString(R.string.no_button), { _, _ -> }
            )
        }
    }
}
