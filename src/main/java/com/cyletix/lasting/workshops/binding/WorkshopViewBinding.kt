/*
 * Data-binding adapters that turn workshop data into view state: they hand cell lists to a
 * RecyclerView's adapter, format start dates and times, rebuild host rows inside a LinearLayout
 * and slide a footer in or out. Each adapter is a @JvmStatic member of the companion object, so
 * generated binding code can call it as a static method. The time formatters share the same steps:
 * take the device's default zone from a fresh Calendar, abbreviate its long display name, format
 * with DateHelper, then lowercase AM and PM. A null timestamp falls back to on-demand, access or
 * "n/a" text, or leaves the view unchanged.
 */
package com.cyletix.lasting.workshops.binding

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.extensions.convertToLocalDateTime
import com.cyletix.lasting.data.extensions.isToday
import com.cyletix.lasting.data.extensions.isTomorrow
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.helpers.DateHelper
import com.cyletix.lasting.extensions.createBoldText
import com.cyletix.lasting.state.workshop.WorkshopHost
import com.cyletix.lasting.views.BadgeTextView
import com.cyletix.lasting.workshops.adapter.WorkshopAdapter
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopEventHostCell
import com.cyletix.lasting.workshops.components.WorkshopEventHostLayout

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Holds no state; every adapter lives in the companion object.
 */
class WorkshopViewBinding {
    companion object {
        @BindingAdapter("workshopCategories")
        @JvmStatic()
        fun setWorkshopCategories(
            recyclerView: RecyclerView,
            cells: List<BaseWorkshopCell>?
        ) {
            // A null or empty list returns before the adapter is touched, so the items already
            // shown stay in place.
            if (cells.isNullOrEmpty()) {
                return
            }
            if (recyclerView.adapter != null) {
                // Only a WorkshopAdapter receives the cells; with no adapter or another adapter
                // type the call does nothing.
                if (recyclerView.adapter is WorkshopAdapter) {
                    val adapter: WorkshopAdapter = recyclerView.adapter as WorkshopAdapter
                    adapter.setItems(cells)
                }
            }
        }

        @BindingAdapter("workshopStartBadge")
        @JvmStatic()
        fun setWorkshopStartBadge(badgeTextView: BadgeTextView, timestamp: Date?) {
            var formatted: String? = null
            if (timestamp != null) {
                // The whole-day count picks the wording: 1 to 3 gives days, any value below 1
                // (including negative ones) falls through to hours or minutes, and 4 or more
                // leaves formatted null.
                val days = timestamp.timeDifference(TimeUnit.DAYS)
                if (days < 4) {
                    formatted = if (days in 1..3) {
                        "Starts in $days days"
                    } else {
                        val hours = timestamp.timeDifference(TimeUnit.HOURS)
                        // Example: days 0 and hours 5 gives "Starts in 5 hrs"; days 0 and hours 0
                        // gives the minutes text instead.
                        if (days == 1L || hours in 1..23) {
                            "Starts in $hours hrs"
                        } else {
                            "Starting in ${timestamp.timeDifference(TimeUnit.MINUTES)} min"
                        }
                    }
                }
            }

            // The badge is hidden whenever no text was built, which happens for a null timestamp
            // or a start 4 or more days away.
            badgeTextView.visibility = if (formatted.isNullOrBlank()) View.GONE else View.VISIBLE
            badgeTextView.text = formatted.orEmpty()
        }

        @BindingAdapter("workshopTimestamp", "isOnDemand")
        @JvmStatic()
        fun setWorkshopTimestamp(textView: TextView, timestamp: Date?, isOnDemand: Boolean = false) {
            val timeStamp: String = if (timestamp != null) {
                val calendar = Calendar.getInstance()
                calendar.time = timestamp
                // The Calendar reports the device's default zone, not one carried by the
                // timestamp; passing inDaylightTime(timestamp) picks the daylight-saving name when
                // the timestamp falls in it, e.g. "Central European Summer Time" becomes "CEST".
                val tz = calendar.timeZone
                // Abbreviate the time zone name to the initials of its words
                val tzShortName = tz.getDisplayName(tz.inDaylightTime(timestamp), TimeZone.LONG)
                    .split(" ").map { it.first() }.joinToString("")
                val localDateTime = timestamp.convertToLocalDateTime()
                // Today and tomorrow are decided on the local date, and both wrap the compact
                // time, e.g. "3:05pm", with the zone into a string resource.
                if (localDateTime.toLocalDate().isToday()) {
                    val todayTimeStamp = DateHelper.getDateTimeString(timestamp, "h:mma")
                        .replace("AM", "am")
                        .replace("PM", "pm")
                    textView.context.getString(R.string.today_at_p_label, "$todayTimeStamp, $tzShortName")
                } else if (localDateTime.toLocalDate().isTomorrow()) {
                    val time = DateHelper.getDateTimeString(timestamp, "h:mma")
                        .replace("AM", "am")
                        .replace("PM", "pm")
                    textView.context.getString(R.string.tomorrow_p_label, "$time, $tzShortName")
                } else {
                    // Later dates use weekday and month-day text, and the spaced "h:mm a" pattern
                    // gives "3:05 pm" rather than "3:05pm".
                    val date = DateHelper.getDateTimeString(timestamp, "EEEE, MMM dd 'at' h:mm a")
                        .replace("AM", "am")
                        .replace("PM", "pm")
                    "$date, $tzShortName"
                }
            } else {
                // Without a timestamp the text is the on-demand label when isOnDemand is true,
                // otherwise the literal "n/a".
                if (isOnDemand) {
                    ReduxLastingApplication.getContext().getString(R.string.on_demand_label)
                }else{
                    "n/a"
                }
            }
            textView.text = timeStamp
        }

        @BindingAdapter("bind:workshopDate")
        @JvmStatic()
        fun setWorkshopDate(textView: TextView, timestamp: Date?) {
            val dateText: String = if (timestamp != null) {
                when {
                    // Today and tomorrow map to fixed labels; any other local date falls to the
                    // weekday and month-day format.
                    timestamp.convertToLocalDateTime().toLocalDate().isToday() -> textView.context.getString(
                        R.string.today_label
                    )
                    timestamp.convertToLocalDateTime().toLocalDate()
                        .isTomorrow() -> textView.context.getString(
                        R.string.tomorrow_label
                    )
                    else -> DateHelper.getDateTimeString(timestamp, "EEEE, MMM dd")
                }
            } else {
                // The on-demand case builds styled text from the two labels and returns right
                // after setText, so the plain assignment at the end cannot overwrite it.
                val onDemandAccessText: String = ReduxLastingApplication.getContext().getString(R.string.on_demand_access_label)
                val onDemandText: String = ReduxLastingApplication.getContext().getString(R.string.on_demand_label)
                return textView.setText(onDemandAccessText.createBoldText(onDemandText))
            }
            textView.text = dateText
        }

        @BindingAdapter("workshopStartTime", "workshopEndTime", "hasRecordingLink")
        @JvmStatic()
        fun setWorkshopEventStartEndDate(
            textView: TextView,
            startTime: Date?,
            endTime: Date?,
            hasRecordingLink: Boolean = false
        ) {
            val timeStamp = if (startTime != null) {
                val calendar = Calendar.getInstance()
                calendar.time = startTime
                val tz = calendar.timeZone
                // The zone abbreviation comes from the start time alone and is shared by both ends
                // of the range.
                val tzShortName = tz.getDisplayName(tz.inDaylightTime(startTime), TimeZone.LONG)
                    .split(" ").map { it.first() }.joinToString("")
                // Both ends use the compact form, giving text such as "10:00am - 11:30am CEST",
                // with no comma before the zone, unlike the other formatters.
                val startTimeStamp = DateHelper.getDateTimeString(startTime, "h:mma")
                    .replace("AM", "am").replace("PM", "pm")
                val endTimeStamp = DateHelper.getDateTimeString(endTime, "h:mma")
                    .replace("AM", "am").replace("PM", "pm")
                "$startTimeStamp - $endTimeStamp $tzShortName"
            } else if (hasRecordingLink) {
                // With no start time, a recording link shows the access label; otherwise the text
                // is "n/a".
                textView.context.getString(R.string.access_label)
            } else {
                "n/a"
            }
            textView.text = timeStamp
        }

        @BindingAdapter("workshopStartTime", "hasRecordingLink")
        @JvmStatic()
        fun setWorkshopEventDate(textView: TextView, startTime: Date?, hasRecordingLink: Boolean = false) {
            if (startTime != null) {
                // A known start reuses setWorkshopDate, so it gets the same today, tomorrow or
                // weekday wording.
                setWorkshopDate(textView, startTime)
            } else if (hasRecordingLink) {
                // Here the on-demand label is plain text, without the bold styling setWorkshopDate
                // applies.
                textView.text = textView.context.getString(R.string.on_demand_label)
            } else {
                textView.text = "n/a"
            }
        }

        @BindingAdapter("workshopStartDateTime")
        @JvmStatic()
        fun setUpcomingWorkshopStartDateTime(textView: TextView, startTime: Date?) {
            // A null start sets nothing, so the view keeps whatever text it last held.
            if (startTime != null) {
                val calendar = Calendar.getInstance()
                calendar.time = startTime
                val tz = calendar.timeZone
                val tzShortName = tz.getDisplayName(tz.inDaylightTime(startTime), TimeZone.LONG)
                    .split(" ").map { it.first() }.joinToString("")
                // "EEE" gives the short weekday, and the zone is appended after a comma.
                val date = DateHelper.getDateTimeString(startTime, "EEE, MMM dd, h:mm a")
                    .replace("AM", "am").replace("PM", "pm")
                textView.text = "$date, $tzShortName"
            }
        }

        @BindingAdapter("eventHosts")
        @JvmStatic()
        fun setWorkshopEventHosts(layout: LinearLayout, hosts: List<WorkshopHost>?) {
            // Host rows from an earlier binding are replaced, and other children are kept.
            if (hosts.isNullOrEmpty()) return

            // Walking from the last index down means removing a child never shifts the index of a
            // child not yet checked.
            for (i in layout.childCount - 1 downTo 0) {
                if (layout.getChildAt(i) is WorkshopEventHostLayout) layout.removeViewAt(i)
            }

            for (host in hosts) {
                val hostlayout: WorkshopEventHostLayout = WorkshopEventHostLayout(layout.context)
                // The shown name is the first and last name joined by one space.
                hostlayout.bind(WorkshopEventHostCell(host.thumbnailImageUrl, "${host.firstName} ${host.lastName}"))
                layout.addView(hostlayout)
            }
        }

        @BindingAdapter("showFooter")
        @JvmStatic
        fun animateFooterButton(layout: RelativeLayout, show: Boolean) {
            // Visibility is read before any change, so repeated show or hide calls with an
            // unchanged state start no new animation.
            val currentVisibility = layout.visibility

            if (show) {
                if (currentVisibility != View.VISIBLE) {
                    layout.visibility = View.VISIBLE
                    // The slide starts one layout height below the resting position; a layout with
                    // zero height moves no distance.
                    val animation = TranslateAnimation(
                        0f, 0f,
                        // Initial and final Y positions for sliding effect
                        layout.height.toFloat(),
                        0f
                    )

                    // Configure animation: Set the duration (300 milliseconds)
                    animation.duration = 300
                    // fillAfter keeps the view drawn at the animation's final offset once it ends.
                    animation.fillAfter = true

                    // Apply the animation to the footerButton
                    layout.startAnimation(animation)
                }
            } else {
                // Until onAnimationEnd runs, the layout still reports VISIBLE, so the hide branch
                // is skipped again while the slide-out plays.
                if (currentVisibility != View.GONE) {
                    // The view is marked GONE once the slide-out ends.
                    val animation = TranslateAnimation(
                        0f, 0f,
                        0f,
                        layout.height.toFloat()
                    )

                    // Configure animation: Set the duration (300 milliseconds)
                    animation.duration = 300
                    animation.fillAfter = true
                    // Only the end callback does work; the start and repeat callbacks are empty.
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(a: Animation?) {}
                        override fun onAnimationEnd(a: Animation?) {
                            layout.visibility = View.GONE
                        }
                        override fun onAnimationRepeat(a: Animation?) {}
                    })

                    // Apply the animation to the footerButton
                    layout.startAnimation(animation)
                }
            }
        }

    }
}
