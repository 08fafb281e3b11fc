/*
 * Shows the user's reminders in a list under a fixed header row, and lets the user switch each
 * reminder on or off and choose its time and cadence in a bottom-sheet picker. The list is read
 * from the shared ReminderController on resume, and is fetched from the server only when that list
 * is empty. Row toggles and the picker's Done button call back into the adapter through
 * OnReminderClickListener. The adapter sends "Personalized Advice" rows to a server update of the
 * user's daily-reflection time, and schedules or cancels every other row locally through
 * NotificationScheduler. The fragment field reminderType is shared state: the picker tabs and the
 * toggle handler write it, and handleStandardReminder reads it to choose a cadence.
 */
package com.cyletix.lasting.legacy.ui.reminders

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.cyletix.lasting.R
import com.cyletix.lasting.data.common.responses.BaseResponse as CommonBaseResponse
import com.cyletix.lasting.data.extensions.with
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.data.user.converter.UserConverter
import com.cyletix.lasting.data.user.converter.toDataUser
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.ReminderCellBinding
import com.cyletix.lasting.databinding.ReminderCoachCellBinding
import com.cyletix.lasting.legacy.adapters.listeners.OnReminderClickListener
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.ReminderController
import com.cyletix.lasting.legacy.model.LocalReminder
import com.cyletix.lasting.legacy.model.Reminder
import com.cyletix.lasting.legacy.model.UserReminder
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.util.NotificationScheduler
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.data.reminders.RemindersResponse
import com.cyletix.lasting.legacy.webservice.data.user.UpdateAllowDailyReflectionsAtRequest
import com.cyletix.lasting.legacy.webservice.handlers.CoachHandler
import com.cyletix.lasting.legacy.webservice.handlers.ReminderHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

/**
 * Adapter position 0 is the header, so the reminder at list index i appears at adapter position i
 * + 1 throughout this class.
 */
class RemindersFragment : BaseFragment() {

    private lateinit var recyclerView: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    var adapter: RemindersAdapter? = null
    /**
     * Both formatters use the English locale so the hard-coded day labels ("Mon", "monday") parse
     * and format the same way on any device language; they convert between the picker's short
     * names and the full lower-case names stored on reminders.
     */
    private val fullDayFormatter = SimpleDateFormat("EEEE", Locale.ENGLISH)
    private val shortDayFormatter = SimpleDateFormat("E", Locale.ENGLISH)

    /**
     * Replaced by the controller's list on each refresh or fetch, not copied into; the adapter
     * reads whatever list this field holds at bind time.
     */
    private var reminders = ArrayList<Reminder>()
    /**
     * Holds "daily", "weekly" or "monthly"; the picker tabs set it on tap, and
     * onReminderToggleClicked overwrites it from the stored or default cadence before scheduling.
     */
    private var reminderType = "daily"

    companion object {
        fun newInstance(): RemindersFragment = RemindersFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_reminders, parent, false)

        // The `!!` makes inflation fail at once if the layout has no view with this id.
        recyclerView = root.findViewById<RecyclerView>(R.id.reminders_recycler_view)!!

        linearLayoutManager = LinearLayoutManager(context)

        adapter = RemindersAdapter(context)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter

        return root
    }

    /**
     * Local reminders are loaded only when a current user with an id exists; the call's result is
     * not used here. An empty controller list triggers a server fetch. Otherwise the adapter is
     * refreshed, and only when a user is logged in.
     */
    private fun refreshList() {
        // to check if model already has reminders and list is empty
        val user = DataController.shared().currentUser

        reminders = ReminderController.shared().reminders
        // Runs for its effect on ReminderController; the local reminders are later read per row
        // through getLocalReminderById.
        user?.id?.toInt()?.let { ReminderController.shared().getStoredLocalReminders(it) }

        if (reminders.isEmpty()) {
            getReminders()
        } else if (user != null) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows loading until the response arrives. On success the list is re-read from
     * ReminderController, not from the response object. On an error or any other response type,
     * only the loading indicator is hidden and the list stays as it was.
     */
    private fun getReminders() {
        showLoading(false)
        ReminderHandler.getReminders(object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                hideLoading()
                if (response is RemindersResponse) {
                    reminders = ReminderController.shared().reminders
                    if (DataController.shared().currentUser != null) {
                        if (adapter != null) {
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The list is refreshed before the sticky check so that the category search below runs
        // against current data.
        refreshList()
        checkForStickyEvent()
    }

    /**
     * Scrolls the list to the first reminder whose category matches a pending sticky
     * Reminder event, consuming that event.
     */
    private fun checkForStickyEvent() {
        // The event is removed as soon as it is found, so it is handled once even when no row
        // matches its category.
        if (EventBus.getDefault().getStickyEvent(Reminder::class.java) != null) {
            val reminder = EventBus.getDefault().getStickyEvent(Reminder::class.java)
            var position = -1
            EventBus.getDefault().removeStickyEvent(Reminder::class.java)

            // Linear search for the first reminder with the same category. For example, a match at
            // list index 2 gives adapter position 3, because the header takes position 0.
            if (reminders.size - 1 >= 0) {
                var i = 0
                do {
                    if (reminders.get(i).category == reminder.category) {
                        position = i + 1
                        break
                    }

                    i++

                } while (i <= reminders.size - 1)
            }

            // Position -1 means no match, and in that case the list is not scrolled.
            if (position != -1) {
                linearLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * Calls onResume directly, including super.onResume, so the refresh and the sticky-event
     * scroll run again each time the tab is shown.
     */
    fun tabCameIntoView() {
        onResume()
    }

    /**
     * Serves three view types: 0 for the header, 1 for the "Personalized Advice" coach row and 2
     * for a standard row. It also receives the row callbacks and routes them to the server or to
     * local scheduling.
     */
    inner class RemindersAdapter(context: Context?) : RecyclerView.Adapter<ViewHolder>(), OnReminderClickListener {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private val CELL_COACH = 1
        private val CELL = 2
        private var HEADER = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val viewHolder: ViewHolder

            if (viewType == HEADER) {
                val v = inflater.inflate(R.layout.reminder_header, parent, false) as LinearLayout

                viewHolder = HeaderViewHolder(v)
            } else if (viewType == CELL_COACH) {
                val binding = DataBindingUtil.inflate<ReminderCoachCellBinding>(
                        inflater, R.layout.reminder_coach_cell, parent, false
                )

                viewHolder = RemindersCoachViewHolder(binding, this)
            } else {
                val binding = DataBindingUtil.inflate<ReminderCellBinding>(
                        inflater, R.layout.reminder_cell, parent, false
                )

                viewHolder = RemindersViewHolder(binding, this)
            }

            return viewHolder
        }

        /**
         * Any position other than 0 is mapped to its reminder. A row becomes a coach cell only
         * when its category equals "Personalized Advice" exactly, and an out-of-range position
         * falls through to CELL.
         */
        override fun getItemViewType(position: Int): Int = when (position) {
            0 -> HEADER
            else -> {
                val reminder = getReminderForPosition(position)

                if (reminder != null && reminder.category.equals("Personalized Advice")) CELL_COACH else CELL
            }
        }

        /**
         * The header needs no binding. For other rows, the categories of the neighbouring
         * reminders decide the section title and divider. For example, with categories [A, A, B]:
         * position 1 shows a title (it has no previous reminder); position 2 shows no title but
         * shows a divider (its next reminder is B); position 3 shows a title and no divider (it
         * has no next reminder).
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position == 0) {
                // do nothing
            } else {
                // get 0-indexed referenced reminder
                val reminder = reminders[position - 1]
                val reminderCategory = reminder.category

                // The previous reminder is at list index position - 2, and it exists only from
                // position 2 onward.
                val previousReminderCategory: String? = if ((reminders.size > position - 2) && (position - 2 >= 0)) {
                    reminders[position - 2].category
                } else {
                    null
                }

                // The next reminder is at list index position (one past the current index), and it
                // exists only while position < reminders.size.
                val nextReminderCategory: String? = if (reminders.size > position && (position >= 0)) {
                    reminders[position].category
                } else {
                    null
                }

                if (holder is RemindersViewHolder) {
                    val showTitle = when {
                        reminderCategory != null && (previousReminderCategory == null) -> true

                        reminderCategory != null &&
                                (previousReminderCategory != null) &&
                                (reminderCategory != previousReminderCategory) -> true

                        else -> false
                    }

                    val showDivider = when {
                        nextReminderCategory != null && (reminder.category != nextReminderCategory) -> true

                        else -> false
                    }

                    // The stored LocalReminder is looked up by id and may be null when the user
                    // has never set one up.
                    val cell = LegacyReminderCell(false, reminder, ReminderController.shared().getLocalReminderById(reminder.id))

                    holder.bind(cell, showTitle, showDivider)
                } else if (holder is RemindersCoachViewHolder) {
                    holder.bind(reminder)
                }
            }
        }

        override fun getItemCount(): Int {
            return reminders.size + 1
        }

        /**
         * Returns null for the header (position 0) and for positions past the list. For example,
         * with 3 reminders only positions 1–3 resolve.
         */
        private fun getReminderForPosition(position: Int): Reminder? = when (reminders.size >= position && position > 0) {
            true -> reminders[position - 1]
            false -> null
        }

        /**
         * Acts only when there is no local reminder yet, or when the stored active flag differs
         * from the new state. A callback that repeats the stored state therefore does nothing.
         * Coach rows need a logged-in user who may view coach sessions, and they send the saved
         * time (or the default) to the server. Other rows take cadence, day, day number and time
         * from the local reminder and fall back to the reminder's defaults, then schedule or
         * cancel locally and record an analytics event.
         */
        override fun onReminderToggleClicked(position: Int, isOn: Boolean) {
            val reminder = getReminderForPosition(position) ?: return

            val localReminder: LocalReminder? = ReminderController.shared().getLocalReminderById(reminder.id)

            if ((reminder != null) and (localReminder == null)
                    || (localReminder != null) and (localReminder?.active != isOn)) {

                when {
                    reminder?.category.equals("Personalized Advice") and (DataController.shared().currentUser != null) -> {
                        if ((DataController.shared().currentUser != null) and
                                (DataController.shared().currentUser?.isAllowedToViewCoachSession() == true)) {

                            // The user's saved reflection time is preferred; the reminder's
                            // default time is used only when no UserReminder is attached.
                            val timeString: String? = when (reminder.userReminder != null) {
                                true -> {
                                    val time = reminder.userReminder?.time ?: null

                                     DateHelper.getDateTimeString(time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                }

                                false -> DateHelper.getDateTimeString(reminder.defaultTime,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            }

                            handleDailyReflectionsReminder(position, reminder, timeString, isOn)
                        }
                    }

                    else -> {
                        // The order of preference is the stored cadence, then the reminder's
                        // default cadence, then "daily". Setting the shared field here is what
                        // handleStandardReminder reads next.
                        reminderType = localReminder?.cadenceType?.value()
                                ?: reminder.defaultCadence ?: "daily"
                        val day = localReminder?.day ?: reminder.defaultDay // e.g. Monday
                        val dayNumber = localReminder?.dayNumber ?: reminder.defaultDayNumber // e.g. 3 = the 3rd of the month
                        var time = localReminder?.time ?: null

                        // With no stored time, the default time is formatted to an ISO-style
                        // string and parsed back as a UTC date.
                        if (time == null) {
                            val timeString = DateHelper.getDateTimeString(reminder.defaultTime,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            time = DateHelper.getUTCDateTime(timeString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        }

                        when (isOn) {
                            true -> handleStandardReminder(position, reminder, day, dayNumber, time)
                            // Turning a row off cancels the scheduled notification and does not go
                            // through handleStandardReminder.
                            false -> NotificationScheduler.cancelReminder(requireContext(), reminder)
                        }

                        analyticsTracker.trackEvent(
                                event = if (isOn) "Reminder On" else "Reminder Off",
                                properties = mapOf(
                                        "Location" to "Explore Tab",
                                        "Label" to reminder.category
                                ).toList()
                        )
                    }
                }
            }
        }

        /**
         * Called from the picker's Done button with the chosen time, plus a day name for weekly or
         * a day number for monthly. Coach rows always enable the server-side reflection at the
         * chosen time, or at the default time when none was chosen. Other rows are scheduled only
         * when a time was produced, though the "Reminder On" event is tracked either way. The row
         * is redrawn at the end.
         */
        override fun onReminderTimeClicked(position: Int, updatedTime: Date?, day: String?, dayNumber: Int?) {
            val reminder = getReminderForPosition(position)

            if (reminder != null) {
                if ((reminder.category.equals("Personalized Advice")) and
                        (DataController.shared().currentUser != null)) {
                    // The time is sent as a UTC string in the same pattern that the toggle path
                    // uses.
                    val time = if (updatedTime != null) {
                        DateHelper.getUTCDateTimeString(updatedTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    } else {
                        DateHelper.getUTCDateTimeString(reminder.defaultTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    }

                    handleDailyReflectionsReminder(position, reminder, time,true)
                } else {
                    if (updatedTime != null) {
                        // The cadence comes from reminderType as the picker tabs last left it, not
                        // from these arguments.
                        handleStandardReminder(position, reminder, day, dayNumber, updatedTime)
                    }

                    analyticsTracker.trackEvent(
                            event = "Reminder On",
                            properties = mapOf(
                                    "Location" to "Explore Tab",
                                    "Label" to reminder.category

                            ).toList()
                    )
                }

                notifyItemChanged(position)
            }
        }

        /**
         * Detaches the coach row's toggle listener while the request runs; the notifyItemChanged
         * in the callback rebinds the row and attaches it again. When the user may not view coach
         * sessions, the method returns before any request and the listener stays detached until
         * the row is next bound.
         */
        private fun handleDailyReflectionsReminder(position: Int, reminder: Reminder, timeString: String?, toggleState: Boolean) {
            if (recyclerView.findViewHolderForAdapterPosition(position) != null) {
                (recyclerView.findViewHolderForAdapterPosition(position) as RemindersCoachViewHolder)
                        .mBinding.toggleReminder.setOnCheckedChangeListener(null)
            }

            CoachHandler.requestCurrentCoachSession(null)

            val currentUser = DataController.shared().currentUser

            if (currentUser != null) {
                //User doesn't have access to coach
                if (currentUser.isAllowedToViewCoachSession() == false) return

                showLoading(false)

                // The request carries the user id and the time string; a null time string is
                // passed through as it is.
                val request = UpdateAllowDailyReflectionsAtRequest.make(currentUser.id.toInt(), timeString)

                UserHandler.updateAllowDailyReflections(request, object : WebserviceResponseHandlerNew {
                    override fun handleResponse(response: CommonBaseResponse?, error: ErrorResponse?) {
                        hideLoading()

                        // On success, the user returned by the server supplies the saved time,
                        // with the reminder's default as fallback. The UserReminder stored under
                        // id 0 is reused, or a new one is created, and is attached to the reminder
                        // so the row shows the new state.
                        if (response is UserResponse) {
                            val userObject = UserConverter.fromResponse(response).toDataUser()

                            val userReminder = ReminderController.shared().getUserReminderById(0) ?: UserReminder()
                            userReminder.active = toggleState
                            userReminder.time = userObject?.allowDailyReflectionNotificationsAt
                                    ?: reminder.defaultTime
                            // The cadence is "daily" only while the reminder is active and is
                            // cleared when it is switched off.
                            userReminder.cadence =  when (userReminder.active) {
                                true -> "daily"
                                false -> null
                            }

                            reminder.userReminder = userReminder

                            analyticsTracker.trackEvent(
                                    event = if (toggleState) "Reminder On" else "Reminder Off",
                                    properties = mapOf(
                                            "Location" to "Explore Tab",
                                            "Label" to reminder.category
                                    ).toList()
                            )
                        } else if (isAdded && isResumed) {
                            ErrorResponse.handleCommonErrors(context, error)
                        }

                        // Runs on both success and failure, so the row is rebound and its toggle
                        // listener reattached in either case.
                        notifyItemChanged(position)
                    }
                })
            }
        }

        /**
         * Maps the shared reminderType to a cadence and schedules the notification. "weekly" needs
         * a non-empty day and "monthly" needs a day number; without them, and for any other value,
         * the cadence falls back to DAILY. For example, reminderType "weekly" with day null
         * schedules a daily reminder. A null time schedules nothing and leaves the row as it is.
         */
        private fun handleStandardReminder(position: Int, reminder: Reminder, day: String?,
                                           dayNumber: Int?, updatedTime: Date?) {
            if (recyclerView.findViewHolderForAdapterPosition(position) != null) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                        as RemindersViewHolder
                // Detaches the toggle so that the redraw from notifyItemChanged cannot fire
                // another toggle callback before bind attaches the listener again.
                viewHolder.mBinding.toggleReminder.setOnCheckedChangeListener(null)
            }

            val reminderCalendar = when (updatedTime != null) {
                true -> {
                    val calendar = Calendar.getInstance()
                    calendar.time = updatedTime
                    calendar
                }

                false -> null
            }

            if (reminderCalendar != null) {
                val newCadenceType = when (reminderType) {
                    "daily" -> CadenceType.fromValue(reminderType)

                    "weekly" -> when (day.isNullOrEmpty()) {
                        true -> CadenceType.DAILY
                        false -> CadenceType.fromValue(reminderType)
                    }

                    "monthly" -> when (dayNumber != null) {
                        true -> CadenceType.fromValue(reminderType)
                        false -> CadenceType.DAILY
                    }

                    else -> CadenceType.DAILY
                }

                // The day and day number are passed unchanged even when the cadence fell back to
                // DAILY.
                NotificationScheduler.setReminder(requireContext(), reminderCalendar, reminder,
                        newCadenceType, day, dayNumber)

                notifyItemChanged(position)
            }
        }
    }

    /**
     * A standard row. Its picker shows the daily, weekly and monthly tabs, and the dialog is built
     * once per holder, not on every bind.
     */
    private inner class RemindersViewHolder(var mBinding: ReminderCellBinding, listener: OnReminderClickListener) :
            BaseRemindersViewHolder(mBinding.root) {
        init {
            this.listener = listener

            setupTimePickerDialog(mBinding.root.context, true)
        }

        /**
         * The toggle listener is attached last, after the pending bindings have run, so any
         * checked state that the binding applies cannot reach onReminderToggleClicked.
         */
        fun bind(cell: LegacyReminderCell, showTitle: Boolean, showDivider: Boolean) {
            mBinding.cell = cell
            mBinding.useCategory = true
            mBinding.showTitle = showTitle
            mBinding.showDivider = showDivider

            mBinding.executePendingBindings()

            mBinding.reminderContainer.setOnClickListener{
                showTimePicker(cell.reminder)
            }

            mBinding.toggleReminder.setOnCheckedChangeListener(this)
        }
    }

    /**
     * The coach row. Its picker has the cadence tabs and day picker hidden, because only a time of
     * day is sent for it.
     */
    private inner class RemindersCoachViewHolder(var mBinding: ReminderCoachCellBinding,
                                                 listener: OnReminderClickListener) :
            BaseRemindersViewHolder(mBinding.root) {
        init {
            this.listener = listener

            setupTimePickerDialog(mBinding.root.context, false)
        }

        fun bind(reminder: Reminder?) {
            mBinding.reminder = reminder

            // With no logged-in user, the coach row is bound as not allowed.
            if (DataController.shared().currentUser != null) {
                mBinding.allowedToViewCoach = DataController.shared().currentUser?.isAllowedToViewCoachSession() == true
            } else {
                mBinding.allowedToViewCoach = false
            }

            mBinding.executePendingBindings()

            mBinding.reminderContainer.setOnClickListener{
                showTimePicker(reminder)
            }

            mBinding.toggleReminder.setOnCheckedChangeListener(this)
        }
    }

    /**
     * Shared base for both row types. It owns one bottom-sheet time picker per holder and forwards
     * toggle changes and picker results to the listener, using the holder's current layout
     * position.
     */
    private abstract inner class BaseRemindersViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView), CompoundButton.OnCheckedChangeListener {
        var context: Context? = null
        var listener: OnReminderClickListener? = null
        var timePickerDialog: BottomSheetDialog? = null

        /**
         * Builds the dialog and its pickers once. When cadence selection is on, each tab restyles
         * the three tabs, writes the fragment's reminderType and reconfigures the day picker.
         * Otherwise the tab row and day picker are hidden. Done reads the pickers, builds a date
         * for today at the chosen time, and reports it through onReminderTimeClicked.
         */
        fun setupTimePickerDialog(context: Context?, showCadenceSelections: Boolean) {
            if (context != null) {
                this.context = context
                timePickerDialog = BottomSheetDialog(context)
                timePickerDialog?.setContentView(R.layout.time_picker_dialog)

                val dayPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.day_picker)

                if (showCadenceSelections) {
                    val dailyTab = timePickerDialog?.findViewById<TextView>(R.id.tab_daily)
                    val weeklyTab = timePickerDialog?.findViewById<TextView>(R.id.tab_weekly)
                    val monthlyTab = timePickerDialog?.findViewById<TextView>(R.id.tab_monthly)

                    dailyTab?.setOnClickListener {
                        if ((weeklyTab != null) and (monthlyTab != null)) {
                            dailyTab?.setTextColor(ContextCompat.getColor(context, R.color.black))
                            dailyTab?.setTypeface(dailyTab?.typeface, Typeface.BOLD)
                            weeklyTab?.setTextColor(ContextCompat.getColor(context, R.color.unselected_text))
                            weeklyTab?.setTypeface(Typeface.create(weeklyTab?.typeface, Typeface.NORMAL))
                            monthlyTab?.setTextColor(ContextCompat.getColor(context, R.color.unselected_text))
                            monthlyTab?.setTypeface(Typeface.create(monthlyTab?.typeface, Typeface.NORMAL))
                        }

                        reminderType = "daily"

                        dayPicker?.visibility = View.GONE
                    }

                    weeklyTab?.setOnClickListener {
                        if ((dailyTab != null) and (monthlyTab != null)) {
                            dailyTab?.setTextColor(ContextCompat.getColor(context, R.color.unselected_text))
                            dailyTab?.setTypeface(Typeface.create(weeklyTab?.typeface, Typeface.NORMAL))
                            weeklyTab?.setTextColor(ContextCompat.getColor(context, R.color.black))
                            weeklyTab?.setTypeface(weeklyTab?.typeface, Typeface.BOLD)
                            monthlyTab?.setTextColor(ContextCompat.getColor(context, R.color.unselected_text))
                            monthlyTab?.setTypeface(Typeface.create(monthlyTab?.typeface, Typeface.NORMAL))
                        }

                        reminderType = "weekly"

                        if (dayPicker != null) {
                            dayPicker.visibility = View.VISIBLE

                            // The displayed values are cleared before the range changes, because
                            // NumberPicker expects its displayed-values array to cover the whole
                            // min–max range.
                            dayPicker.displayedValues = null
                            // Values 0–6 index into Mon–Sun, so value 0 means Monday.
                            dayPicker.minValue = 0

                            val days = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                            dayPicker.maxValue = 6

                            dayPicker.displayedValues = days
                            dayPicker.wrapSelectorWheel = true
                        }
                    }

                    monthlyTab?.setOnClickListener {
                        if ((dailyTab != null) and (weeklyTab != null)) {
                            dailyTab?.setTextColor(ContextCompat.getColor(context, R.color.unselected_text))
                            dailyTab?.setTypeface(Typeface.create(dailyTab?.typeface, Typeface.NORMAL))
                            weeklyTab?.setTextColor(ContextCompat.getColor(context, R.color.unselected_text))
                            weeklyTab?.setTypeface(Typeface.create(weeklyTab?.typeface, Typeface.NORMAL))
                            monthlyTab?.setTextColor(ContextCompat.getColor(context, R.color.black))
                            monthlyTab?.setTypeface(dailyTab?.typeface, Typeface.BOLD)
                        }

                        reminderType = "monthly"

                        if (dayPicker != null) {
                            dayPicker.visibility = View.VISIBLE

                            dayPicker.displayedValues = null

                            val currentDate = Calendar.getInstance()
                            val days = arrayOf("1st", "2nd", "3rd", "4th", "5th", "6th", "7th",
                                    "8th", "9th", "10th", "11th", "12th", "13th", "14th",
                                    "15th", "16th", "17th", "18th", "19th", "20th", "21st",
                                    "22nd", "23rd", "24th", "25th", "26th", "27th", "28th",
                                    "29th", "30th", "31st")
                            // The value is the day of the month itself; value 1 shows "1st",
                            // because NumberPicker shows the entry at value minus minValue.
                            dayPicker.minValue = 1

                            // This simplifies to the number of days in the current month. For
                            // example, in a 30-day month the maximum is 30 and "31st" cannot be
                            // reached.
                            dayPicker.maxValue = days.size - (days.size - currentDate.getActualMaximum(Calendar.DAY_OF_MONTH))

                            dayPicker.displayedValues = days
                            dayPicker.wrapSelectorWheel = true
                        }
                    }
                } else {
                    val container = timePickerDialog?.findViewById<LinearLayout>(R.id.tabs_container)
                    // Both views are hidden only when both are found in the dialog layout.
                    if ((container != null) and (dayPicker != null)) {
                        container?.visibility = View.GONE
                        dayPicker?.visibility = View.GONE
                    }
                }

                val hourPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_hour_picker)

                if (hourPicker != null) {
                    // A 12-hour clock, with the half of the day chosen in the separate format
                    // picker.
                    hourPicker.minValue = 1
                    hourPicker.maxValue = 12
                    hourPicker.wrapSelectorWheel = true
                }

                val minutePicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_minute_picker)

                if (minutePicker != null) {
                    minutePicker.minValue= 0

                    // The minute picker stores an index from 0 to 5 and shows 10-minute steps;
                    // Done reads the label, not the index.
                    val minutePickerMaxMap = arrayOf("00", "10", "20", "30", "40", "50")
                    minutePicker.maxValue = minutePickerMaxMap.size - 1
                    minutePicker.displayedValues = minutePickerMaxMap
                    minutePicker.setFormatter { i -> minutePickerMaxMap[i] }
                    minutePicker.wrapSelectorWheel = true
                }

                val formatPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_format_picker)

                // The locale's am/pm strings, taken in the order that DateFormatSymbols returns
                // them.
                val amPmSymbols = DateFormatSymbols.getInstance().amPmStrings

                if (formatPicker != null) {
                    formatPicker.minValue = 0
                    formatPicker.maxValue = amPmSymbols.size - 1
                    formatPicker.displayedValues = amPmSymbols
                    // No wrapping, so the two-item am/pm picker stops at either end.
                    formatPicker.wrapSelectorWheel = false
                    formatPicker.setFormatter { i -> amPmSymbols[i] }
                }

                val doneButton = timePickerDialog?.findViewById<TextView>(R.id.button_done)

                if (doneButton != null) {
                    doneButton.setOnClickListener {
                        if ((hourPicker != null) && (minutePicker != null) && (formatPicker != null)) {
                            val hours = hourPicker.value
                            val minutes = minutePicker.displayedValues[minutePicker.value]
                            var format = formatPicker.displayedValues[formatPicker.value]

                            // For example, hour 7, minute index 3 and the PM label give "7:30 PM",
                            // which matches the "hh:mm aa" pattern parsed below.
                            val timeString = "$hours:$minutes ${format.uppercase(Locale.getDefault())}"

                            var day: String? = null
                            var dayNumber: Int? = null

                            if (showCadenceSelections && (dayPicker != null)) {
                                if (reminderType == "weekly") {
                                    try {
                                        // The short label, e.g. "Tue", is parsed with the English
                                        // formatter and formatted back as a full name, lower-cased
                                        // to "tuesday". A parse failure leaves the day null.
                                        val shortDayName = dayPicker.displayedValues[dayPicker.value]
                                        val date = shortDayFormatter.parse(shortDayName)
                                        day = fullDayFormatter.format(date).lowercase(Locale.getDefault())
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                } else if (reminderType == "monthly") {
                                    // For monthly cadence the picker value is already the day of
                                    // the month.
                                    dayNumber = dayPicker.value
                                }
                            }

                            try {
                                val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                                // Only the time of day comes from this parse; today's year, month
                                // and day are passed along with it through the `with` extension.
                                val date = sdf.parse(timeString)

                                if (date != null) {
                                    val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                                    val month = Calendar.getInstance().get(Calendar.MONTH)
                                    val year = Calendar.getInstance().get(Calendar.YEAR)

                                    val reminderTime = Calendar.getInstance()
                                    reminderTime.time = date
                                    reminderTime.timeZone = TimeZone.getDefault()

                                    val finalDate = reminderTime.time.with(year, month, dayOfMonth)

                                    // The holder's current layoutPosition identifies the row, so
                                    // it matches the adapter position used by
                                    // getReminderForPosition.
                                    listener?.onReminderTimeClicked(layoutPosition, finalDate, day, dayNumber)
                                }
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }

                        // The dialog is dismissed only when its context is an Activity that is not
                        // finishing; this check runs even when a picker was missing.
                        if (timePickerDialog?.isShowing == true && context is Activity && !context.isFinishing) {
                            timePickerDialog?.dismiss()
                        }
                    }
                }
            }
        }

        override fun onCheckedChanged(btn: CompoundButton, isChecked: Boolean) {
            // Every checked change is forwarded, including ones made by code;
            // onReminderToggleClicked ignores those that repeat the stored state.
            listener?.onReminderToggleClicked(layoutPosition, isChecked)
        }

        fun showTimePicker(reminder: Reminder?) {
            // Shown only while the fragment is attached to an Activity that is not finishing. The
            // pickers are filled first so they show the row's stored or default settings.
            if (activity != null && !activity!!.isFinishing) {
                populateTimePicker(reminder)
                timePickerDialog?.show()
            }
        }

        /**
         * The stored cadence is used only when the local reminder is active; otherwise the default
         * cadence applies, then DAILY. The time comes from the local reminder, else from the
         * default time round-tripped through UTC. When neither exists the pickers keep their
         * previous values.
         */
        private fun populateTimePicker(reminder: Reminder?) {
            if (reminder != null) {
                var reminderTime: Calendar? = null

                val localReminder: LocalReminder? = ReminderController.shared().getLocalReminderById(reminder.id)

                val cadenceType: CadenceType? = when {
                    localReminder?.cadenceType != null && (localReminder?.active == true) ->
                        localReminder?.cadenceType
                    else -> reminder.defaultCadence?.let { CadenceType.fromValue(it) }
                            ?: CadenceType.DAILY
                }

                populateCadenceSelection(cadenceType, reminder.defaultDay, reminder.defaultDayNumber, localReminder)

                val localReminderTime = localReminder?.time

                if (localReminderTime != null) {
                    reminderTime = Calendar.getInstance()
                    reminderTime.time = localReminderTime!!
                }

                if (reminderTime == null) {
                    reminder.defaultTime?.let {
                        reminderTime = Calendar.getInstance()
                        reminderTime!!.time = DateHelper.getUTCDateTime(
                                DateHelper.getDateTimeString(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )!!
                    }
                }

                if (reminderTime != null) {
                    populateTimeInfo(reminderTime!!)
                }
            }
        }

        private fun populateTimeInfo(reminderTime: Calendar) {
            val hourPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_hour_picker)

            if (hourPicker != null) {
                // Calendar.HOUR gives 0–11, while the hour picker runs from 1 to 12.
                val hour = reminderTime[Calendar.HOUR]
                hourPicker.value = hour
            }

            val minutePicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_minute_picker)
            val minuteArray: List<String> = listOf("00","10","20","30","40","50")

            if (minutePicker != null) {
                val minutes = reminderTime[Calendar.MINUTE]
                // Minutes are matched as text against the 10-minute labels. For example, 30 finds
                // index 3, while 0 ("0") and 15 ("15") find no label and both select "00".
                val minutePickerPosition = minuteArray.indexOf(minutes.toString())
                minutePicker.value = if (minutePickerPosition != -1) minutePickerPosition else 0
            }

            val formatPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.time_format_picker)

            if (formatPicker != null) {
                // HOUR_OF_DAY above 11 means afternoon, e.g. 14 gives the locale's PM string. The
                // label is then looked up in the locale's am/pm strings.
                val amPmSymbols = DateFormatSymbols.getInstance().amPmStrings
                val format = amPmSymbols[if (reminderTime[Calendar.HOUR_OF_DAY] > 11) Calendar.PM else Calendar.AM]
                formatPicker.value = amPmSymbols.toList().indexOf(format)
            }
        }

        /**
         * Selects the cadence tab with performClick, so the tab's styling, reminderType update and
         * day-picker setup all run as if the user had tapped it. Then the weekly day or monthly
         * day number is selected. Nothing happens when the layout has no day picker.
         */
        private fun populateCadenceSelection(selectedCadence: CadenceType?, defaultDay: String?,
                                             defaultDayNumber: Int?, localReminder: LocalReminder?) {
            val dailyTab = timePickerDialog?.findViewById<TextView>(R.id.tab_daily)
            val weeklyTab = timePickerDialog?.findViewById<TextView>(R.id.tab_weekly)
            val monthlyTab = timePickerDialog?.findViewById<TextView>(R.id.tab_monthly)

            val dayPicker = timePickerDialog?.findViewById<NumberPicker>(R.id.day_picker)

            if (dayPicker != null) {
                when (selectedCadence) {
                    CadenceType.DAILY -> {
                        dailyTab?.performClick()
                    }

                    CadenceType.WEEKLY -> {
                        weeklyTab?.performClick()

                        val days = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

                        // The stored day is preferred over the reminder's default.
                        val day = localReminder?.day ?: defaultDay

                        if (day != null && !TextUtils.isEmpty(day)) {
                            try {
                                // A full name such as "monday" is put in proper case, parsed, and
                                // shortened to "Mon", which gives picker index 0. A parse failure
                                // leaves the picker unchanged.
                                val fullDay = fullDayFormatter.parse(Util.toProperCase(day))
                                val shortDay = shortDayFormatter.format(fullDay)

                                dayPicker.value = days.toList().indexOf(shortDay)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    CadenceType.MONTHLY -> {
                        monthlyTab?.performClick()

                        // The stored day number is used only when the local reminder is active;
                        // otherwise the default day number applies.
                        val dayNumber = when (localReminder?.dayNumber != null &&
                                (localReminder?.active == true)) {
                            true -> localReminder?.dayNumber
                            false -> defaultDayNumber
                        }

                        if (dayNumber != null) {
                            dayPicker.value = dayNumber
                        }
                    }

                    else -> dailyTab?.performClick()
                }
            }
        }
    }

    /**
     * Holds the list header at position 0, which is never bound.
     */
    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
