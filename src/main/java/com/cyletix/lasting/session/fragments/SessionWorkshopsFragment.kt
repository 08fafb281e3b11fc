/*
 * Shows a session's workshops so the user can book or cancel workshop events and then move on to
 * the next session page. onViewReady binds the view model and sets up the throttled next/finish
 * button. It then attaches a single reused adapter and observes the view model's cell list and
 * three result streams, each passed to a handler built with this fragment. Row taps come back
 * through onData, which uses the cell's booked flags to choose between booking and removal.
 * onAttach and onResume both refresh the SessionActivity header and set a white, light status bar.
 */
package com.cyletix.lasting.session.fragments

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import util.TextFormatter
import app.base.PartnerBindingFragment
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.lasting.R
import listeners.ValueCallback
import app.databinding.SessionWorkshopsBinding
import app.workshop2.WorkshopAdapter
import java.util.concurrent.TimeUnit
import app.navigation.SeriesNavigator
import com.cyletix.lasting.session.cells.SessionWorkshopCell
import app.util.AppUtils
import app.comparison2.DismissDialogListener
import app.comparison2.ErrorHandler
import app.comparison2.PurchasedWorkshopHandler
import app.comparison2.WorkshopDialogClickListener
import app.comparison2.WorkshopEventHandler
import app.dialogs2.DialogHelper
import ui.header.BaseHeaderCell
import com.jakewharton.rxbinding3.view.clicks

class SessionWorkshopsFragment : PartnerBindingFragment<SeriesNavigator, SessionWorkshopsBinding, SessionWorkshopsViewModel>(SessionWorkshopsViewModel::class), ValueCallback<BaseHeaderCell> {

    /**
     * Created only once, on the first onViewReady, and kept across view recreation, so the new
     * list view gets the same adapter and its items.
     */
    lateinit var mWorkshopAdapter: WorkshopAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_session_workshops
    }

    override fun onViewReady() {
        mBinding.viewModel = viewModel

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // advances one page rather than two. Outside a SessionActivity, the router moves on
        // instead.
        mBinding.loadingState.titleText.clicks().throttleFirst(
            500L, TimeUnit.MILLISECONDS).subscribe {
                if (activity is SessionActivity) {
                    (activity as SessionActivity).goToNextPage()
                } else {
                    router.navigateNext()
                }
            }
        // customize button title
        if (activity is SessionActivity) {
            if ((activity as SessionActivity).hasNextPage()) {
                mBinding.loadingState.setTitle(getString(R.string.next))
            } else {
                mBinding.loadingState.setTitle(getString(R.string.finish))
            }
        }

        // Without this check, each view recreation would build a new, empty adapter and attach the
        // listener again.
        if (!::mWorkshopAdapter.isInitialized) {
            mWorkshopAdapter = WorkshopAdapter()
            mWorkshopAdapter.listener = this
        }

        mBinding.workshopsList.adapter = mWorkshopAdapter

        // This is tied to viewLifecycleOwner, so updates stop when the view is destroyed. Cell
        // lists that arrive while the fragment has no live context are dropped rather than
        // applied.
        viewModel.sessionWorkshopCells.observe(viewLifecycleOwner) { cells ->
            val context = context
            if (context != null && AppUtils.isContextAlive(context)) mWorkshopAdapter.setItems(cells)
        }

        // Each result is observed for the lifetime of the view only. Each handler gets this
        // fragment so it can act on the screen.
        viewModel.workshopInfoResult().observe(viewLifecycleOwner, Observer(ErrorHandler(this)))
        viewModel.workshopBookedResult().observe(viewLifecycleOwner, Observer(WorkshopEventHandler(this)))
        viewModel.removeWorkshopResult()
                .observe(viewLifecycleOwner, Observer(PurchasedWorkshopHandler(this)))
    }

    /**
     * This builds an alert with no title and a message built from the workshop title. "Yes" goes
     * to a WorkshopDialogClickListener that carries the workshop and event, and "no" goes to a
     * DismissDialogListener.
     */
    fun showAddToCalendarDialog(workshop: Workshop, event: WorkshopEvent) {
        DialogHelper.showAlertDialog(context, null, getString(R.string.add_p_workshop_to_calendar_message,
                workshop.title), getString(R.string.yes_button), WorkshopDialogClickListener(this, workshop, event, 0),
                getString(R.string.no_button), DismissDialogListener(2))
    }

    /**
     * Cells that are not SessionWorkshopCell are ignored. Booked by neither person means book;
     * booked by this user means remove. A cell booked only by the partner (isBooked false,
     * isBookedByPartner true) matches neither branch, so a tap does nothing.
     */
    override fun onData(data: BaseHeaderCell) {
        if (data is SessionWorkshopCell) {
            val cell: SessionWorkshopCell = data
            if (!cell.isBooked && !cell.isBookedByPartner) {
                // If the cell has no event id, the method returns without booking.
                viewModel.bookWorkshopEvent(cell.workshopId, cell.workshopEventId ?: return)
            } else if (cell.isBooked) {
                val purchasedId = cell.purchasedWorkshopId
                // A booked cell without a purchased id cannot be removed, so the tap is ignored.
                if (purchasedId != null) viewModel.removeWorkshopEvent(purchasedId)
            }
        }
    }

    /**
     * The attached context is checked directly because the header and status bar are set up here,
     * before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.updateHeader()
        }

        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    /**
     * The same header and status bar setup is applied again on every resume, not only on the first
     * attach.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            if (activity is SessionActivity) {
                activity.updateHeader()
            }
            TextFormatter.setStatusBarColor(activity, R.color.white)
            TextFormatter.setLightStatusBar(activity)
        }
    }

    companion object {
        /** Read by the dialog listeners of this screen. */
        const val DEFAULT_VALUE = 0
    }
}
