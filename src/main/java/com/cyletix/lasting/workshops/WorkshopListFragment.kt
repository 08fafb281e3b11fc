/*
 * Shows the workshop list in a RecyclerView and opens WorkshopActivity for tapped cells.
 * onInitialize creates the adapter and then attaches it to the list. The view model calls back
 * through ReactionListener to deliver cells, errors and loading state. On every resume the
 * fragment either fetches workshops, when DataController's shared workshop list is empty, or
 * rebuilds cells from that list. Loading state goes to the parent fragment when it implements
 * WorkshopInteractionListener. Each tap is tracked first and then launched through MainActivity's
 * mWorkshopPurchasedResult.
 */
package com.cyletix.lasting.workshops

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.FragmentWorkshopsListBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.workshops.adapter.WorkshopAdapter
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell
import com.cyletix.lasting.workshops.listeners.WorkshopInteractionListener

class WorkshopListFragment : BaseViewModelFragment<FragmentWorkshopsListBinding,WorkshopsViewModel>(),
    WorkshopsViewModel.ReactionListener, OnBaseItemClicked<BaseWorkshopCell>{

    /**
     * Null until setupWorkshopListAdapter runs, and the safe calls below skip work while it is
     * null.
     */
    private var mWorkshopAdapter : WorkshopAdapter? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    private var mListener : WorkshopInteractionListener? = null

    override fun getLayoutResourceId(): Int? = R.layout.fragment_workshops_list

    override fun onCreateViewModel(): WorkshopsViewModel = WorkshopsViewModel(this)

    override fun onInitialize() {
        super.onInitialize()
        //Workshop List
        setupWorkshopListAdapter()
        // Must follow setupWorkshopListAdapter, because the list takes whatever mWorkshopAdapter
        // holds at this moment; with the order swapped it would get null.
        setUpRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // tabCameIntoView calls onResume directly, so the view event is tracked only when the
        // fragment is really attached and resumed.
        if(isAdded && isResumed){
            mViewModel.trackWorkshopEvent(eventName = "Workshop List Viewed")
        }
        // An empty shared list triggers a fresh fetch, while a filled one only rebuilds cells, so
        // returning to the tab does not reload when data is already there.
        if (DataController.shared().workshops.isEmpty()){
             mViewModel.getWorkshops()
        } else {
             mViewModel.convertWorkshopIntoCells()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent does not implement the listener, mListener stays null and showLoading does
        // nothing.
        if (parentFragment is WorkshopInteractionListener)
            mListener = parentFragment as? WorkshopInteractionListener
    }

    private fun setupWorkshopListAdapter(){
        mWorkshopAdapter = WorkshopAdapter().apply {
            mBaseItemClickedListener = this@WorkshopListFragment
        }
    }

    private fun setUpRecyclerView(){

        mLayoutManager = LinearLayoutManager(context)
        mBinding.workshopList.apply {
            layoutManager = mLayoutManager
            adapter = mWorkshopAdapter
        }
    }

    override fun onWorkshopsCellsLoaded(cells: List<BaseWorkshopCell>) {
        context?.let {
            // Cells that arrive while the context is null or unavailable are dropped, not queued.
            if (it.isAvailable())
                mWorkshopAdapter?.setItems(cells)
        }
    }

    override fun showError(message: String) {
        context?.let {
            // Uses the same attached-and-resumed guard as tracking, so no alert appears over a
            // hidden tab.
            if(it.isAvailable() && (isAdded && isResumed))
                AlertPopup.showAlert(context, null, message)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        mListener?.onLoadingEvent(isVisible = isVisible)
    }

    override fun onItemClicked(data: BaseWorkshopCell) {
        // Taps are ignored unless the host is MainActivity, because every branch launches through
        // its mWorkshopPurchasedResult.
        if (activity is MainActivity) {
            when (data) {
                is WorkshopCategoryCell -> {
                    mViewModel.trackWorkshopInfoEvent(
                        "Workshop Viewed",
                        workshopEvent = mViewModel.getWorkshopEvent(
                            workshopId = data.workshopId,
                            workshopEventId = data.workshopEventId),
                        extraInfo = mapOf("Location" to "All Workshops Tab")
                    )
                    // The "type" extra tells WorkshopActivity which screen to show:
                    // "workshop_details" here and "workshop_sections" in the two branches below.
                    val intent = Intent(requireContext(), WorkshopActivity::class.java).apply {
                        putExtra("type","workshop_details")
                        putExtra("WORKSHOP_ID_EXTRA",data.workshopId)
                    }
                    (activity as MainActivity).mWorkshopPurchasedResult.launch(intent)
                }
                is WorkshopCategorySectionCell -> {
                    mViewModel.trackWorkshopEvent(
                        "Workshop Section Opened",
                        extraInfo = mapOf(
                            "Title" to data.title,
                            "Position" to data.position)
                    )
                    val intent = Intent(requireContext(), WorkshopActivity::class.java).apply {
                        putExtra("type","workshop_sections")
                        putExtra("WORKSHOP_CATEGORY_ID_EXTRA",data.workshopCategoryId)
                    }
                    (activity as MainActivity).mWorkshopPurchasedResult.launch(intent)
                }
                is WorkshopViewCategoryCell -> {
                    // Same flow as the section cell, but the event's Position is sent as null.
                    mViewModel.trackWorkshopEvent(
                        "Workshop Section Opened",
                        extraInfo = mapOf(
                            "Title" to data.title,
                            "Position" to null)
                    )
                    val intent = Intent(requireContext(), WorkshopActivity::class.java).apply {
                        putExtra("type","workshop_sections")
                        putExtra("WORKSHOP_CATEGORY_ID_EXTRA",data.workshopCategoryId)
                    }
                    (activity as MainActivity).mWorkshopPurchasedResult.launch(intent)
                }
            }
        }
    }

    /**
     * Reruns the resume logic, meaning the guarded tracking plus fetch-or-rebuild, when the tab is
     * shown.
     */
    fun tabCameIntoView(){
        onResume()
    }

    fun refresh(){
        // Always refetches, even when the shared workshop list is already filled.
        mViewModel.getWorkshops()
    }
}
