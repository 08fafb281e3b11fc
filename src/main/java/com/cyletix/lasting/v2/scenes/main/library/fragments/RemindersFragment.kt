/*
 * Lists reminders, lets the user switch each one on or off, and opens a time picker sheet when a
 * reminder is tapped, handing every change to the view model. Loading is chained: a successful
 * user result asks the view model to refresh reminders. The reminders result is then sorted by
 * position and turned into cells together with that user. The adapter lives as long as the
 * fragment; it gets this fragment as both its click and toggle listener and is then attached to a
 * vertical linear list. Toggles and picker confirmations are routed to the daily reflection
 * handler or the standard handler by comparing the reminder's category with a string resource.
 */
package com.cyletix.lasting.v2.scenes.main.library.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletix.lasting.R
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.data.reminders.Reminder
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.FragmentRemindersNewBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.extensions.models.convertRemindersToReminderCells
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.routing.MainRouter
import com.cyletix.lasting.v2.scenes.main.library.adapter.RemindersAdapter
import com.cyletix.lasting.v2.scenes.main.library.cells.BaseReminderCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCoachCell
import com.cyletix.lasting.v2.scenes.main.library.dialogs.ReminderTimePickerBottomSheetDialog
import com.cyletix.lasting.v2.scenes.main.library.listeners.ReminderListener
import com.cyletix.lasting.v2.scenes.main.library.vm.RemindersViewModel
import java.util.Date
import timber.log.Timber

class RemindersFragment : BaseViewModelFragment<MainRouter, FragmentRemindersNewBinding, RemindersViewModel>(
    RemindersViewModel::class), OnBaseItemClicked<BaseReminderCell>,
    ReminderTimePickerBottomSheetDialog.OnReminderTimePickerListener,
    ReminderListener {

    /**
     * Created with the fragment and kept for its lifetime; setItems replaces its content on each
     * reminders load.
     */
    private val mRemindersAdapter = RemindersAdapter()

    override fun onInitialize() {
        super.onInitialize()

        mBinding.viewModel = mViewModel

        // Listeners are set before the observers start, so cells from the first load can already
        // report clicks and toggles.
        setupRemindersAdapter()
        setUpRecyclerView()
        observeUserResult()
        observeRemindersResult()
    }

    private fun observeUserResult() {
        mViewModel.userResult().observe(viewLifecycleOwner, { state ->
            when (state?.status) {
                ViewState.Status.LOADING -> {
                    Timber.tag(TAG(this)).d("Fetching user")
                }
                ViewState.Status.SUCCESS -> {
                    if (isAvailable(context)) {
                        val response = state.data as? User
                        // Only the arrival of a user matters here. The user itself is read back
                        // from userResult when the reminders come in.
                        response?.let { user ->
                            mViewModel.refreshReminders()
                        }
                    }
                }
                ViewState.Status.ERROR -> {
                    handleError(state.error)
                }
            }
        })
    }

    private fun observeRemindersResult() {
        mViewModel.remindersResult().observe(viewLifecycleOwner, { state ->
            when (state?.status) {
                ViewState.Status.LOADING -> {
                    Timber.tag(TAG(this)).d("loading: fetching reminders")
                }
                ViewState.Status.SUCCESS -> {
                    if (isAvailable(context)) {
                        val remindersResult = state.data as? List<Reminder>
                        remindersResult?.let { reminders ->
                            val sorted = reminders.toList().sortedBy { reminder -> reminder.position }
                            // Cells need the user, which is read from the current userResult
                            // value. If that value holds no data, this emission shows nothing.
                            mViewModel.userResult().value?.data?.let { user ->
                                onRemindersLoaded(convertRemindersToReminderCells(sorted, user))
                            }
                        }
                    }
                }
                ViewState.Status.ERROR -> {
                    handleError(state.error)
                }
            }
        })
    }

    private fun setupRemindersAdapter() {
        mRemindersAdapter.setMBaseItemClickedListener(this)
        mRemindersAdapter.setMReminderListener(this)
    }

    private fun setUpRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.remindersList.layoutManager = linearLayoutManager
        mBinding.remindersList.adapter = mRemindersAdapter
    }

    override fun onReminderToggleClicked(reminder: Reminder, isChecked: Boolean) {
        // Nothing is sent when the switch already matches the stored state. With no userReminder,
        // active is null, and null != isChecked is true, so any switch change is sent.
        val shouldToggleReminder = reminder.userReminder?.active != isChecked
        if (shouldToggleReminder) {
            if (reminder.category == getString(R.string.personalized_advice_label)) {
                // Turning on uses the user's saved time, or the default time if none is saved;
                // turning off passes null.
                val time = if (isChecked) reminder.userReminder?.time ?: reminder.defaultTime else null
                mViewModel.handleDailyReflectionReminder(reminder, time, isChecked)
            } else {
                // We use default values as a fallback if the user hasn't set up preferences
                val cadenceType = reminder.reminderCadence
                // Day and day number fall back to the reminder defaults independently, so a user
                // value for one still leaves the default for the other.
                val reminderDay = reminder.userReminder?.day ?: reminder.defaultDay
                val reminderDayNumber = reminder.userReminder?.dayNumber ?: reminder.defaultDayNumber
                // No call is made at all when reminderTime is null.
                reminder.reminderTime?.let { time ->
                    mViewModel.handleStandardReminder(reminder, reminderDay, reminderDayNumber, time, cadenceType, isChecked)
                }
            }
        }
    }

    private fun onRemindersLoaded(items: List<BaseReminderCell>) {
        if (isAvailable(context)) {
            // Skipped if the fragment has lost its context; otherwise the adapter's items are
            // replaced wholesale.
            mRemindersAdapter.setItems(items)
        }
    }

    override fun onItemClicked(data: BaseReminderCell) {
        // Both cell types open the same picker sheet, with the cell's reminder and this fragment
        // as listener, and differ only in the boolean flag. Any other cell type does nothing.
        if (data is ReminderCell) {
            val dialog = ReminderTimePickerBottomSheetDialog(
                data.reminder,
                true,
                this)
            // Needs an attached activity: the !! throws if activity is null.
            dialog.show(activity?.supportFragmentManager!!, dialog.tag)
        } else if(data is ReminderCoachCell) {
            val dialog = ReminderTimePickerBottomSheetDialog(
                data.reminder,
                false,
                this)
            dialog.show(activity?.supportFragmentManager!!, dialog.tag)
        }
    }

    override fun onDoneClicked(reminder: Reminder, updatedTime: Date?, day: String?, dayNumber: Int?, cadenceType: CadenceType) {
        // A confirmed pick always passes true as the active flag, whatever the reminder's previous
        // state. The picked time, day and day number are passed as given, even when null.
        if (reminder.category == getString(R.string.personalized_advice_label)) {
            mViewModel.handleDailyReflectionReminder(reminder, updatedTime, true)
        } else {
            mViewModel.handleStandardReminder(reminder, day, dayNumber, updatedTime, cadenceType, true)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_reminders_new
    }
}
