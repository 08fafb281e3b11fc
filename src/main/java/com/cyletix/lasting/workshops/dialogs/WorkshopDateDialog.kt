/*
 * Shows a full-screen dialog that lists a workshop's scheduled events by start time, followed by
 * one request-availability row. The workshop id comes from the fragment arguments and is used to
 * read the workshop, its events, purchases and the current user from DataController's shared
 * store. Each event becomes a WorkshopEventCell bound to a WorkshopEventLayout and appended to the
 * content container. Taps on those layouts and on the availability layout come back through the
 * listener interfaces and are forwarded to a WorkshopDateDialogListener.
 */
package com.cyletix.lasting.workshops.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentWorkshopDateSelectionBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopEvent
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.workshops.WorkshopsViewModel
import com.cyletix.lasting.workshops.cells.RequestAvailabilityCell
import com.cyletix.lasting.workshops.cells.WorkshopEventCell
import com.cyletix.lasting.workshops.components.RequestAvailabilityLayout
import com.cyletix.lasting.workshops.components.WorkshopEventLayout
import com.cyletix.lasting.workshops.utils.WorkshopViewModelFactory
import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

class WorkshopDateDialog : DialogFragment(),
    WorkshopsViewModel.ReactionListener,
    WorkshopEventLayout.WorkshopEventListener,
    RequestAvailabilityLayout.AvailabilityListener {

    private lateinit var mBinding: FragmentWorkshopDateSelectionBinding
    private var listener: WorkshopDateDialogListener? = null
    /**
     * Set in onCreate from the arguments bundle and stays null when no bundle was supplied.
     */
    private var workshopId: Long? = null

    /**
     * Activity-scoped view model built with this dialog as its ReactionListener, whose loading and
     * error callbacks below do nothing.
     */
    private val workshopViewModel: WorkshopsViewModel by activityViewModels {
        WorkshopViewModelFactory(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            workshopId: Long,
            listener: WorkshopDateDialogListener?
        ) {
            // Shows the dialog itself rather than returning it. The id travels in the arguments
            // bundle, but the listener is only set on this instance, so a recreated dialog starts
            // with a null listener and relies on the fallback in onCreate.
            val dialog = WorkshopDateDialog()
            val args = Bundle()
            args.putLong("WORKSHOP_ID_EXTRA", workshopId)
            dialog.arguments = args
            dialog.listener = listener
            dialog.show(fragmentManager, TAG())
        }
    }

    interface WorkshopDateDialogListener {
        fun onChoose(dialog: DialogFragment, cell: WorkshopEventCell)
        fun onRequestAvailability(dialog: DialogFragment, workshop: Workshop)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is missing, so a bundle without the extra yields
        // id 0, not null.
        arguments?.let { bundle -> workshopId = bundle.getLong("WORKSHOP_ID_EXTRA") }
        if (listener == null) {
            // The parent fragment is tried before the activity; if neither implements the
            // interface, taps are silently dropped.
            listener = parentFragment as? WorkshopDateDialogListener ?: activity as? WorkshopDateDialogListener
        }
        // DialogFragment applies the style when it creates its dialog, so this has to run in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentWorkshopDateSelectionBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val header = mBinding.headerLayout

        header.showHeader = true

        // The included header layout's root must be a Header view, or this cast throws.
        val headerRoot = header.root as Header
        headerRoot.hideProgressBar()
        headerRoot.showBackButton()
        headerRoot.setBackButtonListener { dismiss() }
        headerRoot.setLightHeaderTheme()

        // Event rows are added first so the availability row ends up below them in the container.
        setupEventLayouts()
        setupRequestAvailabilityLayout()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The window exists only once the dialog is created, so the full-screen size and
            // animation are applied here rather than in onCreateView.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            dialog.window?.setWindowAnimations(R.style.AppTheme_Slide)

            // API 30 and above hide the status bar through the insets controller, letting a swipe
            // show it briefly; older versions use the fullscreen window flag.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                dialog.window?.insetsController?.hide(android.view.WindowInsets.Type.statusBars())

                dialog.window?.insetsController?.let { controller ->
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    private fun setupEventLayouts() {
        val events = ArrayList<WorkshopEvent>()
        val workshop = DataController.shared().workshopDetails[workshopId]
        DataController.shared().workshopEvents[workshopId]?.let { events.addAll(it) }

        val purchases = DataController.shared().purchasedWorkshopEvents
        val user = DataController.shared().currentUser

        // With no current user or no cached workshop, no event rows are added and only the
        // availability row appears.
        user?.let { currentUser ->
            workshop?.let { workshop ->
                events.sortedWith(compareBy(nullsLast(naturalOrder())) { it.startTime }).forEach { event ->
                    val purchase = purchases.firstOrNull { p -> p.workshopEventId == event.id }

                    val eventCell = WorkshopEventCell(
                        listener = this,
                        eventId = event.id,
                        workshop = workshop,
                        hosts = workshop.hosts.filter { host -> event.workshopHostIds.contains(host.id) },
                        reducedPriceAmount = event.reducedPriceAmount,
                        fullPriceAmount = event.fullPriceAmount,
                        startsOn = event.startTime,
                        endsOn = event.endTime,
                        isPurchasedByCurrentUser = purchase != null && purchase.userId == currentUser.id!!,
                        isPurchasedByAnotherUser = purchase != null && purchase.userId != currentUser.id!!,
                        0,
                        isRecorded = !event.recordingLink.isNullOrBlank(),
                        hasUnlimitedAccess = currentUser.hasUnlimtedWorkshops(),
                        hasPremiumAccess = currentUser.isPremium || DataController.shared().subscriptionActive
                    )

                    val layout = WorkshopEventLayout(requireContext())
                    layout.bind(eventCell)
                    mBinding.contentContainer.addView(layout)
                }
            }
        }
    }

    private fun setupRequestAvailabilityLayout() {
        val workshop = DataController.shared().workshopDetails[workshopId]

        // Built even when the workshop is not cached; onRequestAvailability then ignores the tap.
        val availabilityCell = RequestAvailabilityCell(
            listener = this,
            workshop = workshop
        )

        val layout = RequestAvailabilityLayout(requireContext())
        layout.bind(availabilityCell)

        mBinding.contentContainer.addView(layout)
    }


    override fun onChooseEvent(cell: WorkshopEventCell) {
        // Copied to a local so the null check smart-casts the mutable property.
        val listener = listener
        if (listener != null) {
            listener.onChoose(this, cell)
        }
    }

    override fun onRequestAvailability(cell: RequestAvailabilityCell) {
        val workshop = cell.workshop
        if (workshop != null) {
            listener?.onRequestAvailability(this, workshop)
        }
    }


    /**
     * ReactionListener callbacks are intentionally no-ops in this dialog.
     */
    override fun showLoading(isVisible: Boolean) {}

    override fun showError(message: String) {}
}
