/*
 * Shows one workshop, picked by an id in the hosting activity's intent, and drives a single footer
 * button that joins, reserves or plays that workshop's current event. Data comes from an
 * activity-scoped view model and the shared DataController. refreshWorkshopDetails reads the
 * cached details first and, if they are missing, asks the view model to fetch them. The view model
 * answers through the listener callbacks, which rebind the layout. The binding variables workshop,
 * event, isPurchased and isOnDemand hold the state shared by the click handler, the scroll handler
 * and the button logic. Calendar actions first pass through a permission request, then through
 * CalendarController.
 */
package com.cyletix.lasting.workshops

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseFragment
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.extensions.getDateTimeStringWithOrdinal
import com.cyletix.lasting.databinding.CellWorkshopInfoBinding
import com.cyletix.lasting.databinding.FragmentWorkshopDetailsNewBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.makePartialTextsBold
import com.cyletix.lasting.extensions.models.isEventActive
import com.cyletix.lasting.extensions.models.isEventUpcoming
import com.cyletix.lasting.extensions.share
import com.cyletix.lasting.legacy.controllers.CalendarController
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.state.workshop.PurchasedWorkshopEvent
import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopEvent
import com.cyletix.lasting.state.workshop.WorkshopHost
import com.cyletix.lasting.state.workshop.WorkshopReview
import com.cyletix.lasting.utils.VerticalSpaceItemDecoration
import com.cyletix.lasting.workshops.adapter.WorkshopReviewAdapter
import com.cyletix.lasting.workshops.cells.WorkshopHostCell
import com.cyletix.lasting.workshops.cells.WorkshopInfoCell
import com.cyletix.lasting.workshops.cells.WorkshopReviewCell
import com.cyletix.lasting.workshops.components.WorkshopHostLayout
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout
import com.cyletix.lasting.workshops.utils.WorkshopViewModelFactory
import com.kishan.askpermission.AskPermission
import com.kishan.askpermission.ErrorCallback
import com.kishan.askpermission.PermissionCallback
import com.kishan.askpermission.PermissionInterface
import java.util.Date

class WorkshopDetailsNewFragment : BaseFragment<FragmentWorkshopDetailsNewBinding>(),
    WorkshopsViewModel.ReactionListener, WorkshopHostLayout.WorkshopHostListener,
    WorkshopInfoLayout.WorkshopListener {
    /**
     * Scoped to the activity, so any other fragment of the same activity gets this same instance
     * and its listener slot.
     */
    private val workshopViewModel: WorkshopsViewModel by activityViewModels { WorkshopViewModelFactory(this) }
    private var mWorkshopReviewAdapter: WorkshopReviewAdapter? = null
    /**
     * Read once from the intent and cleared after the first "Workshop Viewed" tracking, so later
     * reloads don't track the deep link again.
     */
    private var fromDeeplink = false
    /**
     * Launched when a recording link is opened. When that activity returns, with any result, the
     * exit event is tracked, ending the span started by setWorkshopEventDuration. It is registered
     * as a field because activity-result launchers must be registered before the fragment is
     * created.
     */
    private val browseResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            workshopViewModel.trackWorkshopEventExitEvent()
        }

    override fun getLayoutResourceId() = R.layout.fragment_workshop_details_new
    override fun onInitialize() {
        super.onInitialize()
        // Without this the view model's load, purchase and removal results would not reach this
        // fragment.
        workshopViewModel.mReactionListener = this
        //get the workshop id
        val workshopId = activity?.intent?.getLongExtra("WORKSHOP_ID_EXTRA", -1L) ?: -1L
        fromDeeplink = activity?.intent?.getBooleanExtra(
            "FROM_DEEPLINK_EXTRA",
            false
        ) ?: false
        if (workshopId != -1L) {
            workshopViewModel.selectedWorkshopId = workshopId
            (mBinding.headerInclude.root as Header).apply {
                hideProgressBar()
                showBackButton()
                setLightHeaderTheme()
            }
            mBinding.headerInclude.setShowHeader(true)
            // The decision tree works like this. A non-premium user goes to the premium screen. A
            // purchased upcoming event, or a purchased scheduled event that isn't upcoming, closes
            // this screen. A purchased or unpurchased on-demand event plays its recording. An
            // unpurchased scheduled event is booked, or fetched first if no event id is selected
            // yet.
            mBinding.workshopFooterButtonLayout.joinButton.setOnClickListener {
                // Premium means either the user's own flag or an active subscription.
                val isPremium =
                    DataController.shared().currentUser?.isPremium() == true || DataController.shared().subscriptionActive
                if (!isPremium) {
                    activity?.let {
                        val intent = Intent(it, PremiumActivity::class.java).apply {
                            putExtra("type", "premium")
                            putExtra("mixpanel_location", "Workshops")
                            data = null
                        }
                        it.startActivityForResult(intent, Activity.RESULT_OK, null)
                    }
                } else {
                    //check if purchased
                    val event = mBinding.event
                    val isPurchased = mBinding.isPurchased
                    val isOnDemand = mBinding.isOnDemand
                    if (isPurchased) {
                        if (event?.isEventUpcoming() == true) {
                            closeAndShowMyWorkshops()
                        } else {
                            if (isOnDemand) {
                                workshopViewModel.trackWorkshopInfoEvent("Workshop Joined", event)
                                event?.let {
                                    // Stores the event id with the current time before the
                                    // recording opens. browseResult then tracks the exit when the
                                    // user comes back.
                                    workshopViewModel.setWorkshopEventDuration(Pair(it.id, Date()))
                                    it.recordingLink?.let { link ->
                                        requireContext().browse(link, resultLauncher = browseResult)
                                    }
                                }
                            } else {
                                closeAndShowMyWorkshops()
                            }
                        }
                    } else {
                        if (event?.isEventUpcoming() == true) {
                            //reserve event
                            activity?.let {
                                // When no event id has been selected yet, the event date for this
                                // workshop is fetched instead of booking.
                                workshopViewModel.selectedWorkshopEventId?.let { eventId ->
                                    workshopViewModel.bookWorkshopEvent(eventId)
                                } ?: run {
                                    //fetch the event
                                    workshopViewModel.getWorkshopEventDate(workshopId)
                                }
                            }
                        } else {
                            if (isOnDemand) {
                                workshopViewModel.trackWorkshopInfoEvent("Workshop Joined", event)
                                event?.let {
                                    workshopViewModel.setWorkshopEventDuration(Pair(it.id, Date()))
                                    it.recordingLink?.let { link ->
                                        requireContext().browse(link, resultLauncher = browseResult)
                                    }
                                }
                            } else {
                                //reserve event
                                activity?.let {
                                    workshopViewModel.selectedWorkshopEventId?.let { eventId ->
                                        workshopViewModel.bookWorkshopEvent(eventId)
                                    } ?: run {
                                        //fetch the event
                                        workshopViewModel.getWorkshopEventDate(workshopId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            setupScrollContainer()
            setupParticipateSection()
        } else {
            //go back
            requireActivity().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the premium screen, the browser or the calendar
        // settings rebinds from the latest cached data and purchase list.
        refreshWorkshopDetails()
        handleCTALogic()
    }

    fun setupScrollContainer() {
        // The header title fades in while the lower half of the title view scrolls past. The
        // footer button appears once the info card's reserve button has scrolled out of view.
        mBinding.scrollContentContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mBinding.workshop?.let { workshop ->
                //setup header transparency effect
                val bottom = mBinding.title.bottom
                val top = mBinding.title.top
                //half of the title height
                val height = (bottom - top) / 2
                // This is the vertical midpoint of the title. For example, with top=100 and
                // bottom=160, height is 30 and twoThirds is 130. A scrollY of 145 then gives alpha
                // (145-130)/30 = 0.5.
                val twoThirds = top + height
                when {
                    scrollY < twoThirds -> {
                        //completely transparent
                        animateHeaderTitle(workshop.title, 0.0f)
                    }
                    // The range is inclusive. At scrollY == bottom, alpha reaches 1 when the title
                    // height is even.
                    scrollY in twoThirds..bottom -> {
                        //interpolate alpha - part of header
                        val alpha = (scrollY - twoThirds).toFloat() / height.toFloat()
                        animateHeaderTitle(workshop.title, alpha)
                    }
                    else -> {
                        //too far down - completely opaque
                        animateHeaderTitle(workshop.title, 1.0f)
                    }
                }
                // Between the button's top and bottom edges neither branch matches, so showFooter
                // keeps its previous value. This avoids flicker while the button is partly
                // visible.
                mBinding.workshopInfo.let {
                    //show the footer once scrolled past the reserve button, hide it above the button
                    val reserveButton =
                        (it.mBinding as CellWorkshopInfoBinding).reserveButton
                    val top = it.top + reserveButton.top
                    val bottom = it.top + reserveButton.bottom
                    when {
                        scrollY < top -> {
                            mBinding.showFooter = false
                        }
                        scrollY > bottom -> {
                            mBinding.showFooter = true
                        }
                    }
                }
            }
        })
    }

    /**
     * Posted to the header so the update runs on its message queue and not in the middle of the
     * scroll callback. Elevation is alpha*20: alpha 0.5 gives 10, and alpha 1 gives 20.
     */
    private fun animateHeaderTitle(title: String, alpha: Float) {
        val header = mBinding.headerInclude.root as Header
        header.post {
            header.title = title
            header.titleOpacity = alpha
            header.headerElevation = alpha / 0.2f * 4
        }
    }

    /**
     * Asks for calendar read and write access under request code 59. On grant, the local calendar
     * is ensured and an event is added only if none exists under the workshop's label. Every
     * outcome, whether granted, denied or settings dismissed, ends in refreshWorkshopDetails, so
     * the info card shows the current calendar state.
     */
    private fun validateCalendarPermissions(workshop: Workshop, workshopEvent: WorkshopEvent) {
        AskPermission.Builder(this)
            .setPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .setCallback(object : PermissionCallback {
                override fun onPermissionsGranted(requestCode: Int) {
                    //create calendar and add event
                    CalendarController.createLocalCalendar()
                    // Calendar events are found by this formatted label of the workshop title.
                    // setupWorkshopInfo and onWorkshopPurchased build the same label, so all three
                    // must stay matched.
                    if (CalendarController.getCalenderEventID(
                            getString(
                                R.string.lasting_workshop_p_label,
                                workshop.title
                            )
                        ) == null
                    ) {
                        val eventId = CalendarController.createEvent(workshop, workshopEvent)
                        // Tracking happens only when createEvent returned an id.
                        eventId?.let {
                            workshopViewModel.trackWorkshopInfoEvent(
                                "Workshop Added to Calendar", workshopEvent
                            )
                        }
                        refreshWorkshopDetails()
                    } else {
                        refreshWorkshopDetails()
                    }
                }

                override fun onPermissionsDenied(requestCode: Int) {
                    refreshWorkshopDetails()
                }
            })
            .setErrorCallback(object : ErrorCallback {
                override fun onShowRationalDialog(
                    permissionInterface: PermissionInterface,
                    requestCode: Int
                ) {
                    // Hands control back to the permission library without showing a rationale
                    // dialog of its own.
                    permissionInterface.onDialogShown()
                }

                override fun onShowSettings(
                    permissionInterface: PermissionInterface,
                    requestCode: Int
                ) {
                    // "Show me" lets the library open the app settings. "OK" dismisses the alert
                    // and refreshes the card, since permissions did not change.
                    AlertPopup.showCustomAlert(
                        context,
                        null,
                        getString(R.string.calendar_permission_settings_text),
                        getString(R.string.show_me),
                        { _, _ ->
                            permissionInterface.onSettingsShown()
                        },
                        getString(R.string.ok_button),
                        { dialog, _ ->
                            dialog?.dismiss()
                            refreshWorkshopDetails()
                        }
                    )
                }
            }).request(59)
    }

    /**
     * The reminder is looked up through the event id, so it must be deleted before the event
     * itself.
     */
    private fun cancelWorkshopCalendarEvent(calendarEventId: Long) {
        //delete reminder
        CalendarController.getReminderEventId(calendarEventId)?.let {
            CalendarController.deleteReminderOnEvent(it)
        }
        //delete event
        CalendarController.deleteEvent(calendarEventId)
    }

    /**
     * Rebinds everything from the details cache when possible. If the cache has no entry, it
     * triggers fetches whose results arrive later through onWorkshopDetailsLoaded and
     * onPurchasedWorkshopsLoaded.
     */
    private fun refreshWorkshopDetails() {
        //get saved workshop details
        val savedWorkshopId = workshopViewModel.selectedWorkshopId
        // Details are cached per workshop id, so a cache miss means this workshop has not been
        // loaded yet.
        val savedWorkshopDetails = savedWorkshopId?.let { id ->
            DataController.shared().workshopDetails.get(id)
        }
        //check if there are event details
        val activeWorkshopEvent =
            workshopViewModel.getCurrentWorkshopEventByWorkshopId(savedWorkshopId)
        // This is assigned even when no current event exists, which clears an event id left over
        // from an earlier workshop so the join button doesn't book it.
        savedWorkshopId?.let { id ->
            workshopViewModel.selectedWorkshopEventId = activeWorkshopEvent?.id
            //if not fetch
            if (savedWorkshopDetails == null) {
                // Purchases, events and details are all fetched. Each one answers asynchronously
                // through the listener callbacks, which call back into this refresh or bind
                // directly.
                workshopViewModel.getPurchasedWorkshops()
                workshopViewModel.getWorkshopEvents(id)
                workshopViewModel.getWorkshopById(id)
            } else {
                //workshop exists, fetch/ calculate params
                mBinding.workshop = savedWorkshopDetails
                activeWorkshopEvent?.let { event ->
                    mBinding.event = event

                    //verify this event is part of the purchased list
                    //if not we use the recording to flag as a purchased workshop
                    val isPurchased = workshopViewModel.getPurchasedWorkshopEvent(event.id)
                    // An event with no start time is treated as on-demand everywhere in this
                    // fragment.
                    val isOnDemand = event.startTime == null
                    // A non-blank recording link also counts as purchased here. isCTAEnabled and
                    // handleCTALogic look only at the purchase record.
                    mBinding.isPurchased = isPurchased != null || !event.recordingLink.isNullOrBlank()
                    mBinding.isOnDemand = isOnDemand

                    mBinding.isCTAEnabled = isButtonEnabled(
                        event,
                        isPurchased != null
                    )

                    //setup workshop card info
                    setupWorkshopInfo(savedWorkshopDetails, event, isPurchased)
                    handleCTALogic()
                } ?: kotlin.run {
                    workshopViewModel.getWorkshopEvents(savedWorkshopId, true)
                }
                setupWorkshopDescriptionSection(savedWorkshopDetails.description)
                setupReviewSection(savedWorkshopDetails.reviews)
                setupHosts(savedWorkshopDetails.hosts)
            }
        }
    }

    private fun setupParticipateSection() {
        // Makes the quoted phrase inside the participation text tappable in orange. A tap opens
        // the app's store listing, but only while the fragment still has a context.
        mBinding.participateDescription.text = getString(R.string.how_to_participate_desc_label)
            .createTappableText(R.color.orange, "Zoom app") {
                if (context.isAvailable()) {
                    requireContext().browse(
                        "https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en"
                    )
                }
            }

        // Clickable spans only receive taps with LinkMovementMethod. The transparent highlight
        // hides the colored block shown on tap.
        mBinding.participateDescription.highlightColor = Color.TRANSPARENT
        mBinding.participateDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupWorkshopDescriptionSection(workshopDescription: String?) {
        mBinding.workshopDescription.text = SpannableStringBuilder()
            .append(workshopDescription.makePartialTextsBold())
    }

    /**
     * Each refresh builds a new adapter. An empty list leaves whatever the list showed before.
     */
    private fun setupReviewSection(reviews: List<WorkshopReview>) {
        if (reviews.isNotEmpty()) {
            mWorkshopReviewAdapter = WorkshopReviewAdapter()
            setUpRecyclerView()
            val reviewCellList = reviews.map {
                WorkshopReviewCell(
                    it.id,
                    it.thumbnailImageUrl,
                    it.name,
                    it.description,
                    it.reviewerLocation
                )
            }
            mWorkshopReviewAdapter?.setItems(reviewCellList)
        }
    }

    private fun setUpRecyclerView() {
        mBinding.reviewsList.adapter = mWorkshopReviewAdapter
        // This runs on every refresh, so without the count check the 15dp spacing decoration would
        // stack up with each call.
        if (mBinding.reviewsList.itemDecorationCount == 0) {
            mBinding.reviewsList.addItemDecoration(
                VerticalSpaceItemDecoration(
                    Util.convertDPToPixels(15)
                )
            )
        }
    }

    /**
     * Old host views are cleared first so that repeated refreshes don't duplicate them. An empty
     * list leaves the existing views in place.
     */
    private fun setupHosts(hosts: List<WorkshopHost>) {
        if (hosts.isNotEmpty()) {
            mBinding.hostContainer.removeAllViews()
            hosts.forEach { host ->
                if (context.isAvailable()) {
                    val hostLayout = WorkshopHostLayout(requireContext())
                    hostLayout.bind(
                        WorkshopHostCell(
                            this,
                            host.id,
                            host.thumbnailImageUrl,
                            getString(
                                R.string.host_preview_p_label,
                                host.firstName,
                                host.lastName,
                                host.title
                            )
                        )
                    )
                    mBinding.hostContainer.addView(hostLayout)
                }
            }
        }
    }

    /**
     * The footer button state depends only on the event and whether a purchase record exists.
     * Nothing happens until the binding has an event.
     */
    private fun handleCTALogic() {
        if (context.isAvailable()) {
            mBinding.event?.let { event ->
                //enable the footer button depending on the event and whether it was purchased
                val isPurchased = workshopViewModel.getPurchasedWorkshopEvent(event.id)
                mBinding.workshopFooterButtonLayout.joinButton.isEnabled =
                    isButtonEnabled(event, isPurchased != null)
                //then setup the button text
                mBinding.workshopFooterButtonLayout.setButtonText(
                    getButtonText(
                        event,
                        isPurchased != null
                    )
                )
            }
        }
    }

    override fun showError(message: String) {
        if (context?.isAvailable() == true) {
            AlertPopup.showAlert(context, null, message)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context.isAvailable()) {
            mBinding.showProgress = isVisible
        }
    }

    /**
     * Results for a workshop other than the selected one are ignored, since the activity-scoped
     * view model may deliver loads started elsewhere.
     */
    override fun onWorkshopDetailsLoaded(
        workshopDetails: Workshop,
        workshopEvent: WorkshopEvent?,
        purchasedWorkshop: Boolean
    ) {
        if (context.isAvailable() && workshopDetails.id == workshopViewModel.selectedWorkshopId) {
            //first time launching workshop details through deep link
            if (fromDeeplink) {
                workshopViewModel.trackWorkshopInfoEvent(
                    "Workshop Viewed",
                    workshopEvent,
                    mapOf("Location" to "Deep Link")
                )
                fromDeeplink = false
            }
            mBinding.workshop = workshopDetails
            mBinding.event = workshopEvent
            mBinding.isPurchased = purchasedWorkshop
            workshopEvent?.let { event ->
                mBinding.isOnDemand = event.startTime == null
                val isPurchased =
                    if (purchasedWorkshop) workshopViewModel.getPurchasedWorkshopEvent(event.id) else null
                mBinding.isCTAEnabled = isButtonEnabled(event, isPurchased != null)
                setupWorkshopInfo(workshopDetails, event, isPurchased)
            }
            setupWorkshopDescriptionSection(workshopDetails.description)
            setupReviewSection(workshopDetails.reviews)
            setupHosts(workshopDetails.hosts)
            handleCTALogic()
        }
    }

    /**
     * The purchase list isn't read here. The refresh re-reads purchases through the view model.
     */
    override fun onPurchasedWorkshopsLoaded(workshops: List<PurchasedWorkshopEvent>) {
        if (context.isAvailable()) {
            refreshWorkshopDetails()
        }
    }

    /**
     * Builds the info card's state from the event, the purchase record, the current user and any
     * existing calendar event for this workshop.
     */
    private fun setupWorkshopInfo(
        workshop: Workshop,
        workshopEvent: WorkshopEvent,
        purchasedWorkshopEvent: PurchasedWorkshopEvent?
    ) {
        val currentUser = DataController.shared().currentUser
        val calendarEventId =
            CalendarController.getCalenderEventID(
                getString(
                    R.string.lasting_workshop_p_label,
                    workshop.title
                )
            )
        val isOnDemand = workshopEvent.startTime == null
        // A scheduled event looks up the workshop's on-demand counterpart, while an on-demand
        // event is its own counterpart. This means isOnDemandEnabled is true for every on-demand
        // event, and true for a scheduled one only when a counterpart exists.
        val onDemandEvent = if (!isOnDemand) {
            workshopViewModel.getOnDemandWorkshopEvent(workshop.id)
        } else workshopEvent
        val isOnDemandEnabled = if (!isOnDemand) onDemandEvent != null else {
            workshopEvent.startTime == null
        }
        mBinding.workshopInfo.bind(
            WorkshopInfoCell(
                this,
                workshop.id,
                workshopEvent.id,
                onDemandEvent?.id,
                purchasedWorkshopEvent?.id,
                calendarEventId,
                workshopEvent.startTime,
                workshopEvent.endTime,
                getButtonText(workshopEvent, purchasedWorkshopEvent != null),
                onDemandEvent?.recordingLink,
                isButtonEnabled(workshopEvent, purchasedWorkshopEvent != null),
                isUserFreeTierOrIsSubscriptionLapsed = currentUser?.isPremium() == false,
                isOnDemand = isOnDemand,
                isEventBooked = purchasedWorkshopEvent?.userId?.let { it == currentUser?.id }
                    ?: false,
                hasVacantSpots = purchasedWorkshopEvent?.userId?.let { it != currentUser?.id }
                    ?: false,
                isOnDemandEnabled = isOnDemandEnabled,
                isCalendarEventAdded = calendarEventId != null
            )
        )
    }

    /**
     * The label choices are: scheduled and purchased gives "join"; scheduled and not purchased
     * gives "reserve"; on-demand with no recording link gives "pending"; on-demand with a link
     * gives "play".
     */
    private fun getButtonText(
        workshopEvent: WorkshopEvent,
        isPurchasedWorkshop: Boolean
    ): String? {
        return when {
            workshopEvent.startTime != null -> {
                if (isPurchasedWorkshop) {
                    getString(R.string.join_workshop_button)
                } else {
                    getString(R.string.reserve_this_workshop_now_button)
                }
            }
            workshopEvent.startTime == null -> {
                if (workshopEvent.recordingLink.isNullOrBlank()) {
                    getString(R.string.recording_pending_button)
                } else {
                    getString(R.string.play_now_button)
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * The same cases as getButtonText apply. Joining a purchased scheduled event needs both a live
     * link and an active event. Reserving is always allowed. Playing needs a non-blank recording
     * link.
     */
    private fun isButtonEnabled(
        workshopEvent: WorkshopEvent,
        isPurchasedWorkshop: Boolean
    ): Boolean {
        return when {
            workshopEvent.startTime != null -> {
                if (isPurchasedWorkshop) {
                    !workshopEvent.liveLink.isNullOrBlank() && workshopEvent.isEventActive()
                } else {
                    true
                }
            }
            workshopEvent.startTime == null -> {
                !workshopEvent.recordingLink.isNullOrBlank()
            }
            else -> {
                false
            }
        }
    }

    /**
     * "Yes" starts the permission flow and may add the event. "No" only dismisses the alert.
     */
    private fun requestToAddEventToCalendar(workshop: Workshop, workshopEvent: WorkshopEvent) {
        AlertPopup.showCustomAlert(
            context,
            null,
            getString(R.string.add_p_workshop_to_calendar_message, workshop.title),
            getString(R.string.yes_button),
            { dialog, _ ->
                dialog?.dismiss()
                validateCalendarPermissions(workshop, workshopEvent)
            },
            getString(R.string.no_button),
            { dialog, _ ->
                dialog?.dismiss()
            }
        )
    }

    /**
     * After a booking succeeds, the booking is tracked. For an upcoming event, the user is offered
     * to add it to the calendar. The workshop comes from the workshops list, not the details
     * cache.
     */
    override fun onWorkshopPurchased(eventId: Long) {
        if (context.isAvailable()) {
            val workshopEvent =
                workshopViewModel.getCurrentWorkshopEventByEventId(eventId)
            workshopEvent?.let { event ->
                workshopViewModel.trackWorkshopInfoEvent("Workshop Booked",
                    event, mapOf("Location" to "Workshops"))
                //trigger add to calendar alert
                if (event.isEventUpcoming()) {
                    val workshop = DataController.shared().workshops.find { w ->
                        w.id == event.workshopId
                    }
                    workshop?.let { w ->
                        //request calendar permission
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_CALENDAR
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            if (CalendarController.getCalenderEventID(
                                    getString(
                                        R.string.lasting_workshop_p_label,
                                        w.title
                                    )
                                ) == null
                            ) {
                                requestToAddEventToCalendar(w, event)
                            }
                        } else {
                            requestToAddEventToCalendar(w, event)
                        }
                    }
                }
            }
        }
    }

    override fun onWorkshopRemoved(purchasedWorkshopEvent: PurchasedWorkshopEvent) {
        if (context.isAvailable()) {
            refreshWorkshopDetails()
        }
    }

    /**
     * Ends the activity with RESULT_OK and an empty intent, so the activity that launched it
     * receives the result.
     */
    private fun closeAndShowMyWorkshops() {
        if (context.isAvailable()) {
            activity?.let {
                val myIntent = Intent()
                it.setResult(Activity.RESULT_OK, myIntent)
                it.finish()
            }
        }
    }

    /**
     * The purchase is removed through the view model. The matching calendar event is deleted only
     * when its id is known.
     */
    override fun onCancelReservation(purchasedWorkshopId: Long, calendarEventId: Long?) {
        if (context.isAvailable()) {
            workshopViewModel.removeWorkshopEvent(purchasedWorkshopId)
            calendarEventId?.let {
                cancelWorkshopCalendarEvent(it)
            }
        }
    }

    override fun onPlayOnDemandWorkshop(workshopId: Long, workshopEventId: Long) {
        if (context.isAvailable()) {
            // The event is looked up by both ids. Nothing happens if the view model doesn't know
            // it.
            val event = workshopViewModel.getWorkshopEvent(workshopId, workshopEventId)
            event?.let {
                workshopViewModel.trackWorkshopInfoEvent("Workshop Joined", it)
                workshopViewModel.setWorkshopEventDuration(Pair(it.id, Date()))
                it.recordingLink?.let { link ->
                    requireContext().browse(link, resultLauncher = browseResult)
                }
            }
        }
    }

    override fun onShareWorkshop(workshopId: Long, workshopEventId: Long, isOnDemand: Boolean) {
        if (context.isAvailable()) {
            val workshop = DataController.shared().workshops.find { it.id == workshopId }
            val event = workshopViewModel.getWorkshopEvent(workshopId, workshopEventId)

            //share only when both the workshop and its event are known
            if (workshop != null && event != null) {
                val startTime = event.startTime
                // Scheduled events use the ordinal date format. The date only appears in the
                // scheduled-event message, because the on-demand message omits it.
                val date = if (!isOnDemand) {
                    startTime?.getDateTimeStringWithOrdinal("MMM d")
                } else {
                    startTime?.getDateTimeString("MMM d")
                }
                // Stops if the context was lost after the availability check, before the share
                // sheet opens.
                val shareContext = context ?: return
                val shareOption = if (isOnDemand) {
                    getString(
                        R.string.share_on_demand_workshop_p_message,
                        workshop.title,
                        workshopId.toString()
                    )
                } else {
                    getString(
                        R.string.share_workshop_p_message,
                        workshop.title,
                        date,
                        workshopId.toString()
                    )
                }
                shareContext.share(
                    shareOption,
                    "Check out: ${workshop.title} Workshop"
                )
            }
        }
    }

    override fun onReserveThisWorkshop(workshopEventId: Long) {
        if (context.isAvailable()) {
            workshopViewModel.bookWorkshopEvent(workshopEventId)
        }
    }

    /**
     * Opens the same premium screen as the join button does for a non-premium user.
     */
    override fun onWorkshopLocked() {
        if (context.isAvailable()) {
            activity?.let {
                val intent = Intent(it, PremiumActivity::class.java).apply {
                    putExtra("type", "premium")
                    putExtra("mixpanel_location", "Workshops")
                    data = null
                }
                it.startActivityForResult(intent, Activity.RESULT_OK, null)
            }
        }
    }

    override fun onAddWorkshopEventToCal(workshopId: Long, workshopEventId: Long) {
        if (context.isAvailable()) {
            // This uses the details cache, not the workshops list, so both the workshop details
            // and the event must already be loaded.
            val workshop = DataController.shared().workshopDetails.get(workshopId)
            val workshopEvent = workshopViewModel.getWorkshopEvent(workshopId, workshopEventId)
            workshop?.let { w ->
                workshopEvent?.let { ev ->
                    validateCalendarPermissions(w, ev)
                }
            }
        }
    }

    /**
     * The refresh follows the deletion so the card's calendar state shows that the event was
     * removed.
     */
    override fun onRemoveWorkshopEventFromCal(calendarEventId: Long) {
        if (context.isAvailable()) {
            cancelWorkshopCalendarEvent(calendarEventId)
            refreshWorkshopDetails()
        }
    }

    /**
     * Host taps are received but do nothing.
     */
    override fun onHostClicked(hostId: Long) {}
}
