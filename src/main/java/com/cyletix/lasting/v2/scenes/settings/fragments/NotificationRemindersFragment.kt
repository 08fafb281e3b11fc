/*
 * Shows the notification and reminder settings list and turns the user's taps into view model
 * updates, gating them behind the notification permission on Android 13 and later. Cells from the
 * view model fill the adapter, which calls back into this fragment for taps and toggles. Each tap
 * or toggle stores its follow-up action in pendingPermissionRequest before the permission is
 * requested. The action then runs at once when the permission is already held, or from the
 * launcher callback once the user grants it. Reminder changes are compared with the locally stored
 * reminder, and non-reflection reminders also need exact alarm access, before they reach the view
 * model.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.settings.SettingsAdapter
import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.PartnerBindingFragment
import app.cells.models.NotificationToggleCell
import app.cells.models.ReminderCell
import app.cells.models.ReminderCoachCell
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel
import com.google.android.material.snackbar.Snackbar
import com.garvovel.core.domain.model.Reminder
import com.garvovel.lasting.R
import ui.header.BaseHeaderCell
import ui.header.HeaderCell
import ui.header.HeaderTheme
import app.controller.ReminderController
import app.controller.ReminderManager
import app.databinding.NotificationRemindersBinding
import app.enums.Cadence
import listeners.ValueCallback
import app.menu.RecipientType
import app.navigation.OnboardingRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.reminder.TimePickerBottomSheet
import settings.NotificationRemindersErrorHandler
import kotlinx.datetime.LocalDateTime
import app.ui.reminder.ReminderToggleListener
import app.ui.reminder.SeriesToggleListener
import app.util.AppUtils

class NotificationRemindersFragment :
    PartnerBindingFragment<OnboardingRouter, NotificationRemindersBinding, NotificationRemindersViewModel>(
        NotificationRemindersViewModel::class
    ),
    ValueCallback<BaseHeaderCell>,
    TimePickerBottomSheet.OnReminderSelectedListener,
    ReminderToggleListener,
    SeriesToggleListener {

    /**
     * Action deferred until notification permission is confirmed; onToggled and onData set it, and
     * it is cleared when a rationale snackbar is shown instead.
     */
    var pendingPermissionRequest: (() -> Unit)? = null

    /**
     * Registered as a field initializer because the activity result API only accepts registration
     * before the fragment is created; a denial leaves the pending action unrun.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pendingPermissionRequest?.invoke()
            }
        }

    /**
     * Each new cell list from the view model replaces the items of this one adapter.
     */
    val notificationAdapter = SettingsAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_notifications_reminders

    override fun onViewReady() {

        // The reminder id is read from the arguments or the launching intent, but not used further
        val bundle = arguments
        if (bundle != null) {
            bundle.getLong("REMINDER_ID_EXTRA")
        } else if (activity?.intent?.hasExtra("REMINDER_ID_EXTRA") == true) {
            activity?.intent?.getLongExtra("REMINDER_ID_EXTRA", -1L)
        }

        val notificationsBinding = binding!!
        notificationsBinding.viewModel = viewModel

        // Header setup
        val headerCell = HeaderCell(
            theme = HeaderTheme.TRANSPARENT
        )
        notificationsBinding.headerLayout.applyConfig(headerCell)

        // The fragment is the adapter's listener for all three callbacks, so cell taps and toggles
        // come back to the overrides below.
        notificationAdapter.listener = this
        notificationAdapter.reminderListener = this
        notificationAdapter.toggleListener = this

        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = notificationAdapter

        // Load results go to the error handler while the cell list feeds the adapter; both
        // observers stop with the view lifecycle.
        viewModel.remindersResult().observe(viewLifecycleOwner, NotificationRemindersErrorHandler(this))
        viewModel.notificationReminderCells.observe(viewLifecycleOwner) { cells ->
            notificationAdapter.setItems(cells)
        }

        // Clearing the pending action first means this opening request only asks for the
        // permission, and nothing runs when it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pendingPermissionRequest = null
            requestNotificationPermission()
        }

    }

    /**
     * On Android 13 and later the change waits for the notification permission; older versions
     * have no runtime notification permission, so it applies at once.
     */
    override fun onToggled(type: RecipientType, isEnabled: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pendingPermissionRequest = { updateNotificationSetting(type, isEnabled) }
            requestNotificationPermission()
        } else {
            updateNotificationSetting(type, isEnabled)
        }
    }

    /**
     * Exact alarms need no special access before Android 12, so the check passes there; from
     * Android 12 a missing AlarmManager counts as no access.
     */
    fun canScheduleAlarms(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            true
        } else {
            val manager = requireContext().getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            manager != null && manager.canScheduleExactAlarms()
        }
    }

    /**
     * A toggle cell flips its current state, so isEnabled true sends false; the two reminder cell
     * kinds both open the time picker and differ only in the boolean passed to it.
     */
    fun onCellClicked(cell: BaseHeaderCell) {
        when (cell) {
            is NotificationToggleCell -> {
                updateNotificationSetting(cell.type, !cell.isEnabled)
            }

            is ReminderCell -> {
                val sheet = TimePickerBottomSheet(cell.reminder, true, this)
                sheet.show(activity?.supportFragmentManager!!, sheet.tag)
            }

            is ReminderCoachCell -> {
                val sheet = TimePickerBottomSheet(cell.reminder, false, this)
                sheet.show(activity?.supportFragmentManager!!, sheet.tag)
            }
        }
    }

    /**
     * Only PARTNER and MESSAGE reach the view model; any other recipient type is ignored.
     */
    fun updateNotificationSetting(type: RecipientType, isEnabled: Boolean) {
        when (type) {
            RecipientType.PARTNER -> viewModel.updatePartnerNotification(isEnabled)
            RecipientType.MESSAGE -> viewModel.updateMessageNotification(isEnabled)
            else -> {}
        }
    }

    /**
     * If the permission is already held, the pending action runs now. If the system says a
     * rationale is due, the action is dropped and a snackbar offers the app's notification
     * settings screen. Otherwise the system dialog is launched, and the launcher callback runs the
     * action only on grant.
     */
    fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            pendingPermissionRequest?.invoke()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            pendingPermissionRequest = null
            // Rationale and redirect to settings in case permission denied
            Snackbar.make(
                binding!!.snackbarAnchor,
                getString(R.string.notification_permission_message),
                Snackbar.LENGTH_LONG
            )
                .setAction(getString(R.string.settings_button)) {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                        putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    }
                    startActivity(intent)
                }
                .show()
        } else {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
        }
    }

    /**
     * Same permission gate as onToggled, here wrapping the tap in onCellClicked.
     */
    override fun onData(data: BaseHeaderCell) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pendingPermissionRequest = { onCellClicked(data) }
            requestNotificationPermission()
        } else {
            onCellClicked(data)
        }
    }

    override fun onReminderToggled(reminder: Reminder, isEnabled: Boolean) {
        val reminderId = reminder.id

        // Initialize ReminderController lazily
        if (ReminderController.instance == null) {
            // The shared instance is created once and registered on the default EventBus; later
            // toggles reuse it without registering again.
            ReminderController.instance = ReminderController()
            try {
                EventBus.getDefault().register(ReminderController.instance!!)
            } catch (e: EventBusException) {
                // A failed event bus registration is ignored
            }
        }

        // The cast throws ClassCastException if the shared instance is not a ReminderManager.
        val existingReminderController = ReminderController.instance as ReminderManager
        val existingReminder = existingReminderController.findLocalReminder(reminderId)

        // Work is done only when the requested state differs from the stored one. A reminder with
        // no local copy gives a null active value, which never equals isEnabled, so it always
        // proceeds.
        if (existingReminder?.active != isEnabled) {
            // The daily reflection reminder is recognised by its category matching the localized
            // label, and it skips the exact alarm check.
            if (reminder.category == getString(R.string.todays_reflection_label)) {
                // Enabling uses the user's chosen time, falling back to the default time;
                // disabling passes a null time.
                val notifyTime = if (isEnabled) {
                    reminder.userReminder?.time ?: reminder.defaultTime
                } else null

                viewModel.handleDailyReflectionReminder(reminder, notifyTime, isEnabled)
            } else {
                // Check for exact alarm permission
                if (canScheduleAlarms()) {
                    val cadence = AppUtils.getReminderCadence(reminder)
                    // Day and day number come from the stored reminder when there is one,
                    // otherwise from the reminder's defaults.
                    val day = existingReminder?.day ?: reminder.defaultDay
                    val dayNumber = existingReminder?.dayNumber ?: reminder.defaultDayNumber
                    val notifyTime = AppUtils.getReminderTime(reminder)

                    viewModel.handleStandardReminder(reminder, day, dayNumber, notifyTime, cadence, isEnabled)
                } else {
                    // Without exact alarm access only a toast appears and no view model call is
                    // made; a detached fragment shows nothing.
                    context?.let { context ->
                        android.widget.Toast.makeText(
                            context,
                            R.string.reminder_permission_message,
                            android.widget.Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * A time chosen in the picker always enables the reminder, and the picked time, day, day
     * number and cadence are used as given rather than the stored values.
     */
    override fun onReminderSelected(
        reminder: Reminder,
        time: LocalDateTime,
        day: String?,
        dayNumber: Int?,
        cadenceType: Cadence
    ) {
        // Check if this is the daily reflection reminder
        if (reminder.category == getString(R.string.todays_reflection_label)) {
            viewModel.handleDailyReflectionReminder(reminder, time, true)
        } else {
            // Check for exact alarm permission (required on Android 12+)
            if (canScheduleAlarms()) {
                viewModel.handleStandardReminder(reminder, day, dayNumber, time, cadenceType, true)
            } else {
                context?.let { context ->
                    android.widget.Toast.makeText(
                        context,
                        R.string.reminder_permission_message,
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
