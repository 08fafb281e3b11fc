/*
 * Onboarding screen that lists workshops and lets the user book or cancel them. onViewReady binds
 * the view model, attaches the adapter and hands three result streams to observer classes in this
 * package, which call back into the fragment (handleResult, showAddToCalendarDialog). Taps on list
 * cells reach onData and become view-model requests, whose results come back through those
 * observers.
 */
package app.click

import app.base.PartnerBindingFragment
import app.comparison2.DismissDialogListener
import app.databinding.OnboardingWebWorkshopsBinding
import app.dialogs2.DialogHelper
import app.navigation.OnboardingPagerRouter
import app.workshop2.WorkshopAdapter
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.lasting.R
import listeners.ValueCallback
import com.cyletix.lasting.session.cells.SessionWorkshopCell
import ui.header.BaseHeaderCell

class OnboardingWebWorkshopsFragment : PartnerBindingFragment<OnboardingPagerRouter, OnboardingWebWorkshopsBinding, OnboardingWebWorkshopsViewModel>(OnboardingWebWorkshopsViewModel::class), ValueCallback<BaseHeaderCell> {

    lateinit var workshopAdapter: WorkshopAdapter

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_web_workshops

    override fun onViewReady() {
        binding.setViewModel(viewModel)
        binding.headerLayout.titleText.setOnClickListener(ClickDispatcher(1, this))
        // The adapter is created once per fragment instance and survives view recreation, so its
        // listener is set only on first creation.
        if (!::workshopAdapter.isInitialized) {
            workshopAdapter = WorkshopAdapter()
            workshopAdapter.listener = this
        }

        // The binding is new for each view, so the kept adapter must be attached again every time.
        binding.workshopList.adapter = workshopAdapter

        // Observers are tied to the view's lifecycle owner rather than the fragment, so each
        // recreated view registers its own set.
        viewModel.workshopInfoResult().observe(viewLifecycleOwner, WorkshopInfoErrorObserver(this))
        viewModel.workshopBookedResult().observe(viewLifecycleOwner, WorkshopBookedObserver(this))
        viewModel.removeWorkshopResult().observe(viewLifecycleOwner, WorkshopEventObserver(this))
    }

    /**
     * Yes hands the workshop and event to CalendarDialogClickListener; No only dismisses the
     * dialog.
     */
    fun showAddToCalendarDialog(workshop: Workshop, event: WorkshopEvent) {
        DialogHelper.showAlertDialog(context, null,
                getString(R.string.add_p_workshop_to_calendar_message, workshop.title), getString(R.string.yes_button),
                CalendarDialogClickListener(this, workshop, event, 0), getString(R.string.no_button),
                DismissDialogListener(0))
    }

    /**
     * A booked cell with purchasedWorkshopId 42 calls removeWorkshopEvent(42L). A cell booked only
     * by the partner does nothing. An unbooked cell books its workshopId and workshopEventId, or
     * returns if the event id is null.
     */
    override fun onData(data: BaseHeaderCell) {
        val cell = data
        if (cell is SessionWorkshopCell) {
            val isBooked = cell.isBooked
            if (isBooked || cell.isBookedByPartner) {
                if (isBooked) {
                    val id = cell.purchasedWorkshopId
                    if (id != null) {
                        viewModel.removeWorkshopEvent(id.toLong())
                    }
                }
            } else {
                viewModel.bookWorkshopEvent(cell.workshopId, cell.workshopEventId ?: return)
            }
        }
    }

    companion object {
        /** Read by the observer callbacks of this screen. */
        const val errorCode = 0
    }
}
