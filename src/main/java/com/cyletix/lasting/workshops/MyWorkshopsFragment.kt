/*
 * Shows the user's reserved and purchased workshops in a RecyclerView, using the view model for
 * loading and tracking and the parent fragment for loading state and navigation. A deep link can
 * name a workshop: its id is kept until the adapter inserts items, then the list scrolls to the
 * matching cell and the id is cleared. Each resume re-runs tracking and reloading, and view model
 * callbacks push new cells into the adapter. Tapping a cell opens a live or recorded link, opens
 * the premium screen, or asks the parent to show all workshops.
 */
package com.cyletix.lasting.workshops

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.FragmentMyWorkshopsBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.helper.DeepLinkHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopEvent
import com.cyletix.lasting.workshops.adapter.WorkshopAdapter
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.EmptyReservationCell
import com.cyletix.lasting.workshops.cells.WorkshopCell
import com.cyletix.lasting.workshops.listeners.WorkshopInteractionListener

import java.util.Date

class MyWorkshopsFragment :
    BaseViewModelFragment<FragmentMyWorkshopsBinding, WorkshopsViewModel>(),
    WorkshopsViewModel.ReactionListener, OnBaseItemClicked<BaseWorkshopCell> {

    private var mListener: WorkshopInteractionListener? = null
    private var mWorkshopAdapter: WorkshopAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var scrollToWorkshopEventId: Long? = null

    override fun getLayoutResourceId() = R.layout.fragment_my_workshops
    override fun onCreateViewModel(): WorkshopsViewModel = WorkshopsViewModel(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The deep link is read before the base view is inflated, so the target id is known before
        // any items reach the adapter.
        val deepLinkedValue: Uri? = activity?.intent?.data
        if (deepLinkedValue != null) {
            try {
                val paths = deepLinkedValue.pathSegments
                when (DeepLinkHelper.getDeepLinkType(deepLinkedValue.toString())) {
                    DeepLinkHelper.DeepLinkType.PURCHASED_WORKSHOPS
                    ->
                        if (paths != null && paths.isNotEmpty()) {
                            // Only the first path segment is used; a non-numeric segment throws,
                            // the catch below swallows it, and no scroll happens.
                            scrollToWorkshopEventId = paths.first().toLong()
                        }
                    else -> {}
                }
            } catch (e: Exception) {}
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitialize() {
        super.onInitialize()
        this.setupWorkshopListAdapter()
        this.setUpRecyclerView()
    }

    /**
     * The launcher is created as a property, so it is registered before the fragment starts, as
     * the Activity Result API requires; returning from the browser logs the exit event.
     */
    private val browseResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mViewModel.trackUserWorkshopEventExitEvent()
    }

    override fun onResume() {
        super.onResume()
        // tabCameIntoView calls this method directly, so the check skips the view event when the
        // fragment is not actually resumed.
        if (isAdded && isResumed) {
            mViewModel.trackWorkshopEvent("Workshop Reservation List Viewed")
        }
        mViewModel.convertPurchasedWorkshopEventsIntoCells()
        mViewModel.getUserWorkshops()
        mViewModel.getPurchasedWorkshops()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null or non-implementing parent leaves mListener null, and the loading and view-all
        // calls then do nothing.
        parentFragment.let {
            if (it is WorkshopInteractionListener) {
                mListener = it
            }
        }
    }

    override fun onDestroy() {
        // Undoes the registration in setupWorkshopListAdapter so the adapter no longer calls back
        // into this fragment.
        mWorkshopAdapter?.unregisterAdapterDataObserver(mAdapterObserver)
        super.onDestroy()
    }

    private fun scrollToPosition(position: Int) {
        // The delay lets the RecyclerView lay out the new items before scrolling; clearing the id
        // afterwards stops later insertions from scrolling again.
        mBinding.workshopList.postDelayed({
            mBinding.workshopList.smoothScrollToPosition(position)
            scrollToWorkshopEventId = null
        }, 50)
    }

    /**
     * Finds the index of the cell whose userWorkshopId matches; the last match wins, and a missing
     * id gives 0. For example, with cells [empty, id 5, id 7], id 7 gives 2 and id 9 gives 0 (the
     * top).
     */
    private fun getScrollPosition(userWorkshopId: Long): Int {
        var pos = 0
        mWorkshopAdapter?.let { workshopAdapter ->
            if (workshopAdapter.itemCount > 0) {
                workshopAdapter.currentList.forEachIndexed { index, cell ->
                    if (cell is WorkshopCell && cell.userWorkshopId == userWorkshopId) {
                        pos = index
                    }
                }
            }
        }
        return pos
    }

    private val mAdapterObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only insertions trigger the scroll, so the pending id is acted on when cells first
        // arrive from onPurchasedWorkshopsCellsLoaded.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollToWorkshopEventId?.let {
                scrollToPosition(getScrollPosition(it))
            }
        }
    }

    private fun setupWorkshopListAdapter() {
        mWorkshopAdapter = WorkshopAdapter().apply {
            setMBaseItemClickedListener(this@MyWorkshopsFragment)
            registerAdapterDataObserver(mAdapterObserver)
        }
    }

    private fun setUpRecyclerView() {
        mLayoutManager = LinearLayoutManager(context)
        mBinding.workshopList.layoutManager = mLayoutManager
        mBinding.workshopList.adapter = mWorkshopAdapter
    }

    override fun showError(message: String?) {
        // Popups appear only while the fragment is attached and resumed, so errors that arrive in
        // the background are dropped.
        if (context?.isAvailable() == true && isAdded && isResumed) {
            AlertPopup.showAlert(context, null, message)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        mListener?.onLoadingEvent(isVisible)
    }

    // region Global Reactions
    override fun onWorkshopsLoaded(workshops: List<Workshop>) {
        if (context.isAvailable()) {
            // Reloading the catalogue also refreshes the user's own workshops.
            mViewModel.getUserWorkshops()
        }
    }

    override fun onPurchasedWorkshopsCellsLoaded(cells: List<BaseWorkshopCell>) {
        if (context?.isAvailable() == true) {
            mWorkshopAdapter?.setItems(cells)
        }
    }

    override fun onWorkshopDetailsLoaded(
        workshopDetails: Workshop,
        workshopEvent: WorkshopEvent?,
        purchasedWorkshop: Boolean
    ) {
        if (context?.isAvailable() == true) {
            // New details change how purchased events are shown, so the cells are rebuilt, which
            // reaches the adapter through onPurchasedWorkshopsCellsLoaded.
            mViewModel.convertPurchasedWorkshopEventsIntoCells()
        }
    }

    // endregion

    // region Adapter Listener
    override fun onItemClicked(data: BaseWorkshopCell) {
        when (data) {
            is WorkshopCell -> {
                if (!data.isLocked) {
                    // The live link takes priority; a recording opens only when the workshop is
                    // not active or has no live link, and with neither link the tap does nothing.
                    if (data.isActive && !data.liveLink.isNullOrBlank()) {
                        mViewModel.trackWorkshopInfoEvent(
                            "Workshop Joined",
                            DataController.shared().userWorkshopEvents.firstOrNull { it.workshopId == data.workshopId }
                        )

                        if (data.userWorkshopId != null) {
                            // Stores the start time with the user workshop id; the exit event
                            // tracked when the browser returns can then measure the time spent.
                            mViewModel.setWorkshopEventDuration(Pair(data.userWorkshopId.toLong(), Date()))
                        }
                        requireContext().browse(data.liveLink, false, browseResult)
                        return
                    } else if (!data.recordLink.isNullOrBlank()) {
                        mViewModel.trackWorkshopInfoEvent(
                            "Workshop Joined",
                            DataController.shared().userWorkshopEvents.firstOrNull { it.workshopId == data.workshopId }
                        )
                        if (data.userWorkshopId != null) {
                            mViewModel.setWorkshopEventDuration(Pair(data.userWorkshopId.toLong(), Date()))
                        }
                        requireContext().browse(data.recordLink, false, browseResult)
                        return
                    }
                } else {
                    activity?.let {
                        // A request code of -1 makes this a plain launch, so no result comes back.
                        it.startActivityForResult(Intent(it, PremiumActivity::class.java).apply {
                            putExtra("type", "premium")
                            putExtra("mixpanel_location", "Workshops")
                            setData(null)
                        }, -1, null)
                    }
                }
            }
            is EmptyReservationCell -> {
                mListener?.onViewAllWorkshops()
            }
        }
    }
    // endregion

    fun tabCameIntoView() {
        this.onResume()
    }

    fun scrollToWorkshop(workshopId: Long) {
        // The given id is matched against each cell's userWorkshopId.
        scrollToPosition(getScrollPosition(workshopId))
    }

    fun refresh() {
        // Reloads data without the view tracking or cell rebuilding that onResume performs.
        mViewModel.getUserWorkshops()
        mViewModel.getPurchasedWorkshops()
    }
}
