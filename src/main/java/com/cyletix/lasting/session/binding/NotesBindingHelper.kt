/*
 * Provides the notes bindings for the comparison session. One binding labels the notes button from
 * a note count, one fills a LinearLayout with NoteLayout views, and one writes a relative "added"
 * time for a note. Each binding runs on its own when its bound attributes change, and it writes
 * straight into the view. The expanded attribute feeds both the button label and the note list.
 */
package com.cyletix.lasting.session.binding

import android.text.format.DateUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.session.cells.NoteCell
import com.cyletix.lasting.session.components.NoteLayout
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A Helper class to manage binding for notes in compare session
 */
class NotesBindingHelper {

    companion object {

        /**
         * Updates Add More notes labels based on notes count
         * Dependency (notesSize, expanded)
         * notesSize Represents number of notes
         * expanded Represents whether shown notes entirely or not
         */
        @BindingAdapter("bind:notesCount", "bind:expanded")
        @JvmStatic
        fun setAddNotesButtonText(
            textView: TextView,
            notesSize: Int?,
            expanded: Boolean
        ) {
            // A null count leaves the label's current text unchanged.
            notesSize?.let { count ->

                val collapseState = if (count >= 4) {
                    if (expanded) "Hide" else "Show"
                } else {
                    ""
                }

                // Example: a count of 5 that is not expanded gives notes_p_button filled with
                // "Show" and "5"; a count of 0 or less clears the text.
                val buttonLabel = when {
                    count == 1 ->
                        textView.context.getString(R.string.note_button)

                    count > 1 ->
                        textView.context.getString(R.string.notes_p_button, collapseState, count.toString())

                    else ->
                        ""
                }

                textView.text = buttonLabel
            }
        }

        /**
         * Updates shown notes in layout according to expanded, notes, addedCount values.
         */
        @BindingAdapter("bind:expanded", "bind:notes", "bind:addedCount")
        @JvmStatic
        fun setNotes(
            layout: LinearLayout,
            expanded: Boolean = false,
            notes: List<NoteCell> = emptyList(),
            addedCount: Int = 0
        ) {

            //return if no notes
            if (notes.isEmpty())
                // Returning here skips removeAllViews, so views from an earlier non-empty list
                // stay on screen.
                return

            //Clear last entries.
            layout.removeAllViews()

            // Expanded shows every note in list order, with a new NoteLayout for each note.
            if (expanded) {
                //Show all notes
                notes.forEach {
                    val noteLayout = NoteLayout(layout.context)
                    noteLayout.bind(it)
                    layout.addView(noteLayout)
                }

            } else {
                // Collapsed with recent additions shows those additions; with none it falls back
                // to the last note alone.
                if (addedCount > 0) {
                    //Show recently added notes according to addedCount

                    if (notes.size == addedCount) {
                        // When every note in the list is newly added, the whole list is shown.
                        notes.forEach {
                            val noteLayout = NoteLayout(layout.context)
                            noteLayout.bind(it)
                            layout.addView(noteLayout)
                        }
                    } else {

                        //Map the added notes plus the note before them
                        for (i in notes.size - (addedCount + 1) until notes.size) {
                            // Example: 5 notes with addedCount 2 start at index 5 - 3 = 2 and show
                            // indices 2 to 4, which is the preceding note plus both additions.
                            val noteLayout = NoteLayout(layout.context)
                            noteLayout.bind(notes[i])
                            layout.addView(noteLayout)
                        }
                    }

                } else {
                    //Show last note only
                    val noteLayout = NoteLayout(layout.context)
                    noteLayout.bind(notes.last())
                    layout.addView(noteLayout)
                }
            }

        }

        /*
         * formats createdAt date to today or day
         */
        @BindingAdapter("bind:noteCreatedAt")
        @JvmStatic
        fun checkNoteCreatedAt(textView: TextView, createdAt: Date) {
            // Both calendars start at the current time; only date is then moved to the creation
            // time.
            val currDate = Calendar.getInstance()
            val date = Calendar.getInstance()
            date.time = createdAt

            // Notes from today get an hours, minutes or seconds label; older notes get a day count
            // or a calendar date.
            if (DateUtils.isToday(createdAt.time)) {
                // All three differences are taken between the same two instants, so the checks
                // below pick the largest unit whose difference reaches one.
                val hours = DateHelper.getTimeDifference(currDate.time.time, date.time.time, TimeUnit.HOURS)
                val min = DateHelper.getTimeDifference(currDate.time.time, date.time.time, TimeUnit.MINUTES)
                val sec = DateHelper.getTimeDifference(currDate.time.time, date.time.time, TimeUnit.SECONDS)

                when {
                    hours >= 1 -> {
                        when {
                            // A difference of exactly one hour uses the singular string; more than
                            // one uses the plural string with the count.
                            hours > 1 ->   textView.text =
                                ReduxLastingApplication.context.getString(R.string.added_p_hrs_ago, hours)

                            else ->
                                textView.text =
                                    ReduxLastingApplication.context.getString(R.string.added_hr_ago)
                        }
                    }

                    min >= 1 -> {
                        when {
                            min > 1 ->
                                textView.text =
                                    ReduxLastingApplication.context.getString(R.string.added_p_mins_ago, min)

                            else -> {
                                textView.text =
                                    ReduxLastingApplication.context.getString(R.string.added_min_ago)
                            }
                        }
                    }
                    else -> {
                        when {
                            // A difference of one second or less uses the singular string.
                            sec > 1 ->
                                textView.text =
                                    ReduxLastingApplication.context.getString(R.string.added_p_secs_ago, sec)

                            else ->
                                textView.text =
                                    ReduxLastingApplication.context.getString(R.string.added_sec_ago)
                        }
                    }
                }
            } else {
                // Day differences of 1, and of 2 to 6, get relative labels; any other value,
                // including 0, shows the month and day.
                val days =  DateHelper.getTimeDifference(currDate.time.time, date.time.time, TimeUnit.DAYS)
                textView.text = when (days) {
                        1L -> {
                            ReduxLastingApplication.context.getString(R.string.added_day_ago)
                        }

                        in 2..6 -> {
                            ReduxLastingApplication.context.getString(R.string.added_p_days_ago, days)
                        }

                        else -> {
                            // The month is the full name in the device's default locale, taken
                            // from the creation date.
                            val month = date.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG,
                                Locale.getDefault()
                            )
                            val day = date[Calendar.DAY_OF_MONTH]

                            // Example: a creation date on the 3rd of a month named March passes
                            // "March  3", with two spaces, to added_p_date.
                            ReduxLastingApplication.context.getString(R.string.added_p_date, "$month  $day")
                        }
                    }
                }
            }
        }
    }
