/*
 * Shows one workshop, picked by an id in the host activity's intent, and runs the single footer
 * button that plays, reserves, books or joins it. onInitialize stores that id in the
 * activity-scoped view model and registers this fragment as its reaction listener. Each onResume
 * binds cached details or asks the view model to load them, and those results come back through
 * onWorkshopDetailsLoaded. The binding flags isPremium, isPurchased and isOnDemand, set there,
 * decide what the button does and how it looks. A booking leads to the purchased dialog, then an
 * optional calendar entry, and ends by finishing the activity with RESULT_OK.
 */
package com.cyletix.lasting.workshops

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseFragment
import com.cyletix.lasting.databinding.FragmentWorkshopDetailsBinding
import com.cyletix.lasting.dialogs.WorkshopPurchasedDialog
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.makePartialTextsBold
import com.cyletix.lasting.extensions.models.isEventActive
import com.cyletix.lasting.extensions.models.isEventUpcoming
import com.cyletix.lasting.legacy.controllers.CalendarController
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopEvent
import com.cyletix.lasting.state.workshop.WorkshopHost
import com.cyletix.lasting.state.workshop.WorkshopReview
import com.cyletix.lasting.utils.VerticalSpaceItemDecoration
import com.cyletix.lasting.workshops.adapter.WorkshopReviewAdapter
import com.cyletix.lasting.workshops.cells.WorkshopHostCell
import com.cyletix.lasting.workshops.cells.WorkshopReviewCell
import com.cyletix.lasting.workshops.components.WorkshopHostLayout
import com.cyletix.lasting.workshops.utils.WorkshopViewModelFactory
import com.kishan.askpermission.AskPermission
import com.kishan.askpermission.ErrorCallback
import com.kishan.askpermission.PermissionCallback
import com.kishan.askpermission.PermissionInterface
import java.util.Date

/**
 * Acts as the view model's reaction listener, as the host layout's click listener and as the
 * purchased dialog's listener, so the loading, error, booking and dialog results all arrive back
 * here.
 */
class WorkshopDetailsFragment :
    BaseFragment<FragmentWorkshopDetailsBinding>(),
    WorkshopsViewModel.ReactionListener,
    WorkshopHostLayout.WorkshopHostListener,
    WorkshopPurchasedDialog.PurchasedDialogListener {

    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance and its
     * selected ids; the factory is given this fragment.
     */
    private val workshopViewModel by
        activityViewModels<WorkshopsViewModel> {
            WorkshopViewModelFactory(this)
        }

    /**
     * Created only when a workshop has reviews, and replaced by a new adapter each time
     * setupReviewSection runs with a non-empty list.
     */
    private var mWorkshopReviewAdapter: WorkshopReviewAdapter? = null
    /**
     * True from the intent until the first details load for the selected workshop, so the
     * deep-link view is tracked only once per fragment.
     */
    private var fromDeeplink = false

    /**
     * Declared as a property initializer so the launcher is registered before the fragment starts,
     * as the Activity Result API requires; whatever the opened activity returns, the exit is
     * tracked.
     */
    private val browseResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            workshopViewModel.trackWorkshopEventExitEvent()
        }

    override fun getLayoutResourceId(): Int = R.layout.fragment_workshop_details

    override fun onInitialize() {
        super.onInitialize()

        // Must be set before any loads are triggered below or in onResume, otherwise their
        // callbacks would have no receiver.
        workshopViewModel.mReactionListener = this

        // -1 stands for both a missing extra and a missing activity, and it is the value that
        // makes the fragment leave.
        val workshopId =
            activity?.intent?.getLongExtra(
                "WORKSHOP_ID_EXTRA",
                -1L,
            ) ?: -1L
        fromDeeplink =
            activity?.intent?.getBooleanExtra(
                "FROM_DEEPLINK_EXTRA",
                false,
            ) ?: false

        if (workshopId != -1L) {
            // refreshWorkshopDetails reads this id, and onWorkshopDetailsLoaded compares against
            // it to ignore results for any other workshop.
            workshopViewModel.selectedWorkshopId = workshopId

            (mBinding.headerInclude.root as Header).run {
                hideProgressBar()
                showBackButton()
                setLightHeaderTheme()
            }

            mBinding.headerInclude.showHeader = true

            // The flags are read from the binding at click time, so they reflect the latest
            // refresh or load. Purchased: play the recording or finish. Not purchased but premium:
            // play, book or load a date. Not premium: open the premium screen.
            mBinding.workshopFooterButtonLayout.joinButton.setOnClickListener {
                val isPremium = mBinding.isPremium
                val isPurchased = mBinding.isPurchased
                val isOnDemand = mBinding.isOnDemand

                if (isPurchased) {
                    if (isOnDemand) {
                        // Nothing happens when there is no current event or it has no recording
                        // link.
                        val workshopEvent = workshopViewModel.getCurrentWorkshopEventByWorkshopId(workshopId)

                        workshopEvent?.recordingLink?.let {
                            workshopViewModel.trackWorkshopInfoEvent(
                                "Workshop Joined",
                                workshopEvent,
                            )
                            // Hands the view model the event id together with the moment the
                            // recording was opened.
                            workshopViewModel.setWorkshopEventDuration(
                                Pair(workshopEvent.id, Date()),
                            )

                            // Opened through browseResult, so coming back from the browser tracks
                            // the exit event.
                            requireContext().browse(it, false, browseResult)
                        }
                    } else {
                        // A purchased scheduled workshop finishes the activity with RESULT_OK.
                        closeAndShowMyWorkshops()
                    }
                } else {
                    if (isPremium) {
                        val workshopEvent = workshopViewModel.getCurrentWorkshopEventByWorkshopId(workshopId)
                        // No event, or an event that is not upcoming, falls through to the
                        // on-demand check; an upcoming event goes straight to booking below.
                        if (workshopEvent == null || !workshopEvent.isEventUpcoming()) {
                            if (isOnDemand) {
                                // On-demand event: open the recording link
                                workshopEvent?.let { event ->
                                    workshopViewModel.trackWorkshopInfoEvent(
                                        "Workshop Joined",
                                        event,
                                    )
                                    workshopViewModel.setWorkshopEventDuration(
                                        Pair(event.id, Date()),
                                    )
                                    event.recordingLink?.let {
                                        requireContext().browse(
                                            it,
                                            false,
                                            browseResult,
                                        )
                                    }
                                }
                            } else {
                                // Book the selected event, or load the event date if none is selected
                                if (activity != null) {
                                    // With an event selected in refreshWorkshopDetails it is
                                    // booked, and success comes back through onWorkshopPurchased;
                                    // with none selected, the event date is requested for the
                                    // workshop instead.
                                    workshopViewModel.selectedWorkshopEventId?.let {
                                        workshopViewModel.bookWorkshopEvent(it)
                                    } ?: run {
                                        workshopViewModel.getWorkshopEventDate(workshopId)
                                    }
                                }
                            }
                        } else {
                            if (activity != null) {
                                // Same choice as the non-upcoming case: book the selected event,
                                // otherwise request the event date.
                                workshopViewModel.selectedWorkshopEventId?.let {
                                    workshopViewModel.bookWorkshopEvent(it)
                                } ?: run {
                                    workshopViewModel.getWorkshopEventDate(workshopId)
                                }
                            }
                        }
                    } else {
                        // Users without premium are sent to the premium screen, tagged with the
                        // location used for tracking.
                        activity?.let {
                            val intent = Intent(it, PremiumActivity::class.java)
                            intent.putExtra(
                                "type",
                                "premium",
                            )
                            intent.putExtra("mixpanel_location", "Workshops")
                            intent.data = null
                            // With a request code below zero, no result is delivered back to this
                            // activity.
                            it.startActivityForResult(intent, -1, null)
                        }
                    }
                }
            }

            // Both are set up once per initialization; the details themselves are bound on every
            // resume.
            setupScrollContainer()
            setupParticipateSection()
        } else {
            // Without a valid workshop id, the screen is left right away.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Refreshing on every resume lets purchases or subscriptions made on other screens show up.
     * handleCTALogic then reruns with whatever event is bound at that point.
     */
    override fun onResume() {
        super.onResume()

        refreshWorkshopDetails()
        handleCTALogic()
    }

    /**
     * Fades the header title in while the body title scrolls past its middle. Example: title top
     * 100 and bottom 200 give a middle of 150. scrollY 120 gives 0, scrollY 175 gives
     * (175-150)/(150-100) = 0.5, and anything past 200 gives 1.
     */
    fun setupScrollContainer() {
        mBinding.scrollContentContainer.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            mBinding.workshop?.let { workshop ->
                mBinding.title.run {
                    val topLocation = top
                    val bottomLocation = bottom
                    // The ramp spans the lower half of the title, from its middle to its bottom.
                    val middleLocation = topLocation + (bottomLocation - topLocation) / 2

                    if (scrollY < middleLocation) {
                        animateHeaderTitle(
                            workshop.title,
                            0f,
                        )
                    } else if (scrollY in middleLocation..bottomLocation) {
                        animateHeaderTitle(
                            workshop.title,
                            (scrollY - middleLocation).toFloat() / (middleLocation - topLocation),
                        )
                    } else {
                        animateHeaderTitle(
                            workshop.title,
                            1f,
                        )
                    }
                }
            }
        }
    }

    /**
     * Posted to the header's queue so the update runs after any pending layout. Elevation grows
     * with opacity at 20 per unit: opacity 0 gives 0, 0.5 gives 10 and 1 gives 20.
     */
    private fun animateHeaderTitle(
        title: String,
        titleOpacityValue: Float,
    ) {
        (mBinding.headerInclude.root as Header).run {
            post {
                setTitle(title)
                setTitleOpacity(titleOpacityValue)
                setHeaderElevation(
                    titleOpacityValue / 0.2f * 4,
                )
            }
        }
    }

    /**
     * Yes goes on to the permission request and calendar entry; No finishes the activity without
     * adding anything.
     */
    private fun requestToAddEventToCalendar(
        workshop: Workshop,
        workshopEvent: WorkshopEvent,
    ) {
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
                closeAndShowMyWorkshops()
            },
        )
    }

    /**
     * Both calendar permissions are asked for together. Every outcome, granted, denied or declined
     * in settings, ends in closeAndShowMyWorkshops.
     */
    private fun validateCalendarPermissions(
        workshop: Workshop,
        workshopEvent: WorkshopEvent,
    ) {
        AskPermission
            .Builder(this)
            .setPermissions(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
            ).setCallback(
                object : PermissionCallback {
                    // The calendar work is posted 100 ms later on the current thread's looper; if
                    // that thread has no looper, nothing is added and the activity stays open.
                    override fun onPermissionsGranted(requestCode: Int) {
                        // Adds the calendar event shortly after the permission result is delivered.
                        Looper.myLooper()?.let { safeLooper ->
                            Handler(safeLooper).postDelayed(
                                {
                                    // A local calendar is created first, then an existing entry is
                                    // searched for by the same formatted title used in
                                    // onDoneClicked.
                                    CalendarController.createLocalCalendar()
                                    val eventTitle =
                                        getString(R.string.lasting_workshop_p_label, workshop.title)
                                    if (CalendarController.getCalenderEventID(eventTitle) == null) {
                                        val eventId =
                                            CalendarController.createEvent(
                                                workshop,
                                                workshopEvent,
                                            )
                                        // The tracking event and toast appear only when the
                                        // controller returns an id; the activity finishes either
                                        // way.
                                        if (eventId != null) {
                                            workshopViewModel.trackWorkshopInfoEvent(
                                                "Workshop Added to Calendar",
                                                workshopEvent,
                                            )
                                            Toast
                                                .makeText(
                                                    context,
                                                    getString(
                                                        R.string.workshop_added_to_calendar_p_message,
                                                        workshop.title,
                                                    ),
                                                    Toast.LENGTH_SHORT,
                                                ).show()
                                        }
                                        closeAndShowMyWorkshops()
                                    } else {
                                        closeAndShowMyWorkshops()
                                    }
                                },
                                100,
                            )
                        }
                    }

                    // A denial simply leaves the screen.
                    override fun onPermissionsDenied(requestCode: Int) {
                        closeAndShowMyWorkshops()
                    }
                },
            ).setErrorCallback(
                object : ErrorCallback {
                    override fun onShowRationalDialog(
                        permissionInterface: PermissionInterface,
                        requestCode: Int,
                    ) {
                        // Reports the rationale as shown to the library without displaying any
                        // dialog of its own.
                        permissionInterface.onDialogShown()
                    }

                    // Shown when the permission must be enabled in system settings. "Show me" lets
                    // the library open settings, and OK finishes the activity.
                    override fun onShowSettings(
                        permissionInterface: PermissionInterface,
                        requestCode: Int,
                    ) {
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
                                closeAndShowMyWorkshops()
                            },
                        )
                    }
                },
            ).request(59)
    }

    /**
     * The cache in DataController is keyed by workshop id. On a miss, purchased workshops, events
     * and details are requested, and their results arrive through onWorkshopDetailsLoaded. On a
     * hit, everything is bound here directly.
     */
    private fun refreshWorkshopDetails() {
        val user = DataController.shared().currentUser
        val selectedWorkshopId = workshopViewModel.selectedWorkshopId
        val localWorkshop = DataController.shared().workshopDetails[selectedWorkshopId]
        val latestEvent = workshopViewModel.getCurrentWorkshopEventByWorkshopId(selectedWorkshopId)

        selectedWorkshopId?.let {
            // The latest event becomes the one the footer button books; it is null when no current
            // event is known.
            workshopViewModel.selectedWorkshopEventId = latestEvent?.id

            // Either a premium user or an active subscription counts as premium.
            mBinding.isPremium =
                user?.isPremium == true ||
                DataController
                    .shared()
                    .subscriptionActive

            // Only the cached details decide between loading and binding, even when the latest
            // event is already known.
            if (localWorkshop == null) {
                workshopViewModel.getPurchasedWorkshops()
                workshopViewModel.getWorkshopEvents(it)
                workshopViewModel.getWorkshopById(it)
            } else {
                mBinding.workshop = localWorkshop
                if (latestEvent != null) {
                    mBinding.event = latestEvent

                    // An event without a start time is treated as on demand.
                    mBinding.isOnDemand = latestEvent.startTime == null

                    // Purchased means the view model holds a purchase record for this exact event
                    // id.
                    mBinding.isPurchased =
                        workshopViewModel
                            .getPurchasedWorkshopEvent(
                                latestEvent.id,
                            ) != null

                    // Runs here because the event was only just bound; onResume calls it again
                    // afterwards.
                    handleCTALogic()
                } else {
                    // Details are cached but no current event is known, so only the events are
                    // requested, with the extra flag set.
                    workshopViewModel.getWorkshopEvents(it, true)
                }
                setupWorkshopDescriptionSection(localWorkshop.description)
                setupReviewSection(localWorkshop.reviews)
                setupHosts(localWorkshop.hosts)
            }
        }
    }

    private fun setupParticipateSection() {
        (mBinding).run {
            // Only the named phrase in the text becomes tappable, in orange; the tap opens a store
            // listing when the fragment still has a usable context.
            participateDescription.text =
                getString(R.string.how_to_participate_desc_label).createTappableText(
                    R.color.orange,
                    "Zoom app",
                ) {
                    if (isAvailable(this@WorkshopDetailsFragment.context)) {
                        requireContext().browse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en")
                    }
                }
            // A transparent highlight stops a tap from leaving a coloured background;
            // LinkMovementMethod is what lets the clickable span receive taps at all.
            participateDescription.highlightColor = Color.TRANSPARENT
            participateDescription.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    /**
     * Parts of the description are made bold by makePartialTextsBold before being set as the text.
     */
    private fun setupWorkshopDescriptionSection(workshopDetails: String) {
        mBinding.workshopDescription.text =
            SpannableStringBuilder()
                .append(
                    makePartialTextsBold(workshopDetails),
                )
    }

    /**
     * An empty list leaves any previously bound adapter and reviews in place.
     */
    private fun setupReviewSection(reviewList: List<WorkshopReview>) {
        if (reviewList.isNotEmpty()) {
            mWorkshopReviewAdapter = WorkshopReviewAdapter()
            setUpRecyclerView()

            mWorkshopReviewAdapter?.setItems(
                reviewList.map { review ->
                    WorkshopReviewCell(
                        reviewId = review.id,
                        thumbnailImageUrl = review.thumbnailImageUrl,
                        name = review.name,
                        description = review.description,
                        reviewerLocation = review.reviewerLocation,
                    )
                },
            )
        }
    }

    private fun setUpRecyclerView() {
        mBinding.reviewsList.run {
            adapter = mWorkshopReviewAdapter
            // The decoration count check keeps repeated refreshes from stacking extra 15 dp
            // spacing on the list.
            if (itemDecorationCount == 0) {
                addItemDecoration(VerticalSpaceItemDecoration(Util.convertDPToPixels(15)))
            }
        }
    }

    /**
     * Existing host views are removed first so repeated loads don't duplicate hosts. An empty list
     * keeps the old views, and the context is checked again for each host.
     */
    private fun setupHosts(hosts: List<WorkshopHost>) {
        if (hosts.isNotEmpty()) {
            mBinding.hostContainer.removeAllViews()
            hosts.forEach { host ->
                if (isAvailable(this@WorkshopDetailsFragment.context)) {
                    WorkshopHostLayout(requireContext()).run {
                        bind(
                            workshopHostCell =
                                WorkshopHostCell(
                                    listener = this@WorkshopDetailsFragment,
                                    hostId = host.id,
                                    thumbnailImageUrl = host.thumbnailImageUrl,
                                    hostLabel =
                                        getString(
                                            R.string.host_preview_p_label,
                                            host.firstName,
                                            host.lastName,
                                            host.title,
                                        ),
                                ),
                        )

                        mBinding.hostContainer.addView(this)
                    }
                }
            }
        }
    }

    /**
     * Does nothing until an event is bound. The purchase state is looked up fresh from the view
     * model rather than taken from the isPurchased binding flag.
     */
    private fun handleCTALogic() {
        if (isAvailable(this@WorkshopDetailsFragment.context)) {
            mBinding.event?.let { workshopEvent ->
                val purchaseEvent = workshopViewModel.getPurchasedWorkshopEvent(workshopEvent.id)
                mBinding.workshopFooterButtonLayout.joinButton.isEnabled =
                    isButtonEnabled(workshopEvent, purchaseEvent != null)
                mBinding.workshopFooterButtonLayout.buttonText =
                    getButtonText(workshopEvent, purchaseEvent != null)
            }
        }
    }

    /**
     * Scheduled events read join when purchased and reserve otherwise. On-demand events read play
     * when a non-blank recording link exists and recording pending otherwise.
     */
    private fun getButtonText(
        workshopEvent: WorkshopEvent,
        isPurchased: Boolean,
    ): String? {
        if (workshopEvent.startTime != null) {
            // Scheduled workshop
            return if (isPurchased) {
                getString(R.string.join_workshop_button)
            } else {
                getString(R.string.reserve_this_workshop_now_button)
            }
        } else if (workshopEvent.startTime == null) {
            // On-demand workshop

            return if (!workshopEvent.recordingLink.isNullOrBlank()) {
                getString(R.string.play_now_button)
            } else {
                getString(R.string.recording_pending_button)
            }
        }

        return null
    }

    /**
     * A purchased scheduled event is enabled only while it is active and has a non-blank live
     * link. An unpurchased scheduled event is always enabled so it can be reserved. An on-demand
     * event needs a non-blank recording link.
     */
    private fun isButtonEnabled(
        workshopEvent: WorkshopEvent,
        isPurchased: Boolean,
    ): Boolean {
        if (workshopEvent.startTime != null) {
            // Scheduled workshop
            if (isPurchased) {
                return !workshopEvent.liveLink.isNullOrBlank() && workshopEvent.isEventActive()
            }

            return true
        } else if (workshopEvent.startTime == null) {
            // On-demand workshop

            return !workshopEvent.recordingLink.isNullOrBlank()
        }

        return false
    }

    override fun onHostClicked(hostId: Long) {
    }

    /**
     * Errors are shown only while the fragment still has an available context.
     */
    override fun showError(message: String?) {
        context?.let {
            if (isAvailable(it)) {
                AlertPopup.showAlert(context, null, message)
            }
        }
    }

    /**
     * The progress flag lives in the binding, so the layout shows and hides the indicator.
     */
    override fun showLoading(isVisible: Boolean) {
        if (isAvailable(this@WorkshopDetailsFragment.context)) {
            mBinding.showProgress = isVisible
        }
    }

    /**
     * Callback for the loads started in refreshWorkshopDetails. Results for any workshop other
     * than the selected one are ignored.
     */
    override fun onWorkshopDetailsLoaded(
        workshopDetails: Workshop,
        workshopEvent: WorkshopEvent?,
        purchasedWorkshop: Boolean,
    ) {
        // React only if the loaded workshop is the selected one.
        val workshopDetailsId = workshopDetails.id
        if (workshopDetailsId == workshopViewModel.selectedWorkshopId) {
            // Track the deep link view only once.
            if (fromDeeplink) {
                // The deep-link location is attached as an extra property, and the flag is cleared
                // so later loads don't track again.
                workshopViewModel.trackWorkshopInfoEvent(
                    "Workshop Viewed",
                    workshopEvent,
                    mapOf("Location" to "Deep Link"),
                )
                fromDeeplink = false
            }

            mBinding.workshop = workshopDetails
            mBinding.event = workshopEvent
            mBinding.isPurchased = purchasedWorkshop

            // An event without a start time is treated as on demand.
            mBinding.isOnDemand = workshopEvent?.startTime == null

            setupWorkshopDescriptionSection(workshopDetails.description)
            setupReviewSection(workshopDetails.reviews)
            setupHosts(workshopDetails.hosts)

            // Runs after the event and flags are bound so the button matches the loaded event.
            handleCTALogic()
        }
    }

    /**
     * Called after a successful booking. If the event is found, the booking is tracked and the
     * purchased dialog is shown with this fragment as its listener, which leads to onDoneClicked;
     * otherwise the activity finishes.
     */
    override fun onWorkshopPurchased(eventId: Long) {
        (workshopViewModel.getCurrentWorkshopEventByEventId(eventId))?.let { workshopEvent ->
            workshopViewModel.trackWorkshopInfoEvent(
                "Workshop Booked",
                workshopEvent,
                mapOf("Location" to "Workshops"),
            )
            if (isAvailable(this@WorkshopDetailsFragment.context)) {
                AlertPopup.showCustomPurchasedDialog(
                    context,
                    workshopEvent,
                    this,
                )
            }
        } ?: kotlin.run {
            closeAndShowMyWorkshops()
        }
    }

    /**
     * Closing the purchased dialog offers a calendar entry only for an upcoming event whose
     * workshop is in the cached workshop list. Every other case finishes the activity.
     */
    override fun onDoneClicked(workshopEvent: WorkshopEvent) {
        if (isAvailable(this@WorkshopDetailsFragment.context)) {
            context?.let { context ->
                if (workshopEvent.isEventUpcoming()) {
                    (DataController.shared().workshops.firstOrNull { it.id == workshopEvent.workshopId })?.let {
                        // Offer to add the booked event to the calendar unless it has already been added.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.READ_CALENDAR,
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // Same title format as in validateCalendarPermissions, so an entry
                            // added earlier is recognised here.
                            val eventTitle =
                                getString(R.string.lasting_workshop_p_label, it.title)
                            if (CalendarController.getCalenderEventID(eventTitle) == null) {
                                requestToAddEventToCalendar(it, workshopEvent)
                            } else {
                                // Event has already been added.
                                closeAndShowMyWorkshops()
                            }
                        } else {
                            requestToAddEventToCalendar(it, workshopEvent)
                        }
                    } ?: run { closeAndShowMyWorkshops() }
                } else {
                    closeAndShowMyWorkshops()
                }
            }
        }
    }

    /**
     * Finishes the host activity with RESULT_OK and an empty result intent, but only while the
     * fragment still has an available context and activity.
     */
    private fun closeAndShowMyWorkshops() {
        if (isAvailable(this@WorkshopDetailsFragment.context)) {
            activity?.let {
                it.setResult(Activity.RESULT_OK, Intent())
                it.finish()
            }
        }
    }
}
