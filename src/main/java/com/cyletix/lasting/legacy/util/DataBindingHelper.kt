/*
 * Supplies Data Binding adapters that turn session, series, reminder and progress data into text,
 * icons, visibility and layout weights on views. The partner-status adapter reads the series, the
 * current user and the session notes from DataController.shared() on each bind. It then shows a
 * double tick itself or routes to one of two private helpers, one for unread notes and one for
 * partner-only completion; each helper picks a relative-time string and shows a single tick. Every
 * path that shows a status calls animatePartnerState only when firstInstance is true. The two
 * reminder adapters resolve a time, cadence, day and day number and hand them to
 * updateReminderDateCopy, which builds the sentence and, after layout, may move the time onto its
 * own line.
 */
package com.cyletix.lasting.legacy.util

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.extensions.getDateOrdinal
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.LocalReminder
import com.cyletix.lasting.legacy.model.Reminder
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.state.note.Note

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own; every adapter reads what it needs from its arguments,
 * DataController.shared() or the application context at the moment it is called.
 */
object DataBindingHelper {

    @JvmStatic
    @BindingAdapter("bind:sessionButtonText")
    fun setSessionButtonText(textView: TextView, text: String?) {
        // A null or empty value leaves whatever text the view already had, so a reused view keeps
        // its previous label; otherwise the text goes through Util.toCamelCase.
        if (null != text && text.isNotEmpty())
            textView.text = Util.toCamelCase(text)
    }

    @JvmStatic
    @BindingAdapter("bind:introText")
    fun setIntroText(textView: TextView, position: Int) {
        // Only positions 0, 1 and 2 have a string; any other position leaves the view's current
        // text unchanged rather than clearing it.
        when (position) {
            0 -> textView.text = ReduxLastingApplication.getContext().getString(R.string.login_intro_1)
            1 -> textView.text = ReduxLastingApplication.getContext().getString(R.string.login_intro_2)
            2 -> textView.text = ReduxLastingApplication.getContext().getString(R.string.login_intro_3)
        }
    }

    @JvmStatic
    @BindingAdapter("bind:partnerCompletionState","bind:firstInstance")
    fun setPartnerCompletionState(textView: TextView, session: Session?, firstInstance: Boolean) {
        when {
            null != session -> {

                // These three lookups run on every bind, so the view reflects whatever
                // DataController holds at that moment; relatedNotes is non-nullable, and an empty
                // list sends control to the completion-only branch below.
                val series: UserSeries? = DataController.shared().getUserSeries(session.seriesId)
                val currentUser: User? = DataController.shared().getCurrentUser()
                val relatedNotes: List<Note> = DataController.shared().getSessionNotes(session.id)

                if(series != null) {
                    //Check if notes are added to this session
                    if (relatedNotes.isNotEmpty()) {

                        // Without a current user id, every note not yet read counts as unread.
                        val userUnreadSessionNotes = relatedNotes.filter { it.userId != currentUser?.id && it.partnerReadAt == null }

                        // When no unread notes remain, this branch falls back to the
                        // both-completed check only, so a session completed by the partner alone
                        // gets hidden here, unlike in the no-notes branch.
                        if(userUnreadSessionNotes.isNotEmpty())
                            //Check when was partner's notes added for this session
                            checkPartnerSessionNotes(textView, userUnreadSessionNotes, firstInstance)
                        else {
                            // Only the presence of an entry for this session id in both maps
                            // matters here; the dates themselves are not read.
                            if(series.completedSessionWithDates[session.id] != null &&
                                series.completedSessionByPartnerWithDates[session.id] != null) {
                                textView.compoundDrawablePadding =
                                    Util.convertDPToPixels(7)
                                textView.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(textView.context, R.drawable.double_tick_yellow),
                                    null,
                                    null,
                                    null
                                )
                                // Singular or plural wording follows the total note count, not the
                                // unread count; for example, two already-read notes give
                                // completed_by_both_notes with "2". The partner's first name is
                                // used when set and non-empty, otherwise the generic partner
                                // string.
                                textView.text = ReduxLastingApplication.getContext().getString(if(relatedNotes.size == 1) R.string.completed_by_both_note else R.string.completed_by_both_notes,
                                    if(currentUser?.partner != null && !TextUtils.isEmpty(currentUser?.partner?.firstName)) currentUser?.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner),
                                    relatedNotes.size.toString()
                                )
                                textView.visibility = View.VISIBLE

                                // With firstInstance false the same state is shown without the
                                // scale animation.
                                if(firstInstance)
                                    animatePartnerState(textView)
                            }
                            else
                                textView.visibility = View.GONE
                        }
                    } else {

                        //Check if this session is completed by both parties
                        if (series.completedSessionWithDates[session.id] != null && series.completedSessionByPartnerWithDates[session.id] != null) {
                            textView.compoundDrawablePadding =
                                Util.convertDPToPixels(7)
                            textView.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(textView.context, R.drawable.double_tick_yellow),
                                null,
                                null,
                                null
                            )
                            // completed_by_both takes only the name and no count, since this
                            // branch has no notes.
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_both,
                                if(currentUser?.partner != null && !TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner))
                            textView.visibility = View.VISIBLE

                            if(firstInstance)
                                animatePartnerState(textView)
                        } else if (series.completedSessionByPartnerWithDates[session.id] != null) {
                            //Check when it was added
                            checkPartnerSessionCompleted(textView, session, firstInstance)
                        } else
                            textView.visibility = View.GONE
                    }
                } else
                    textView.visibility = View.GONE
            } else -> textView.visibility = View.GONE
        }
    }

    /**
     * Precondition: noteList is non-empty, which the caller ensures through isNotEmpty; the time
     * shown comes from the createdAt of the last element. Without a partner on the current user
     * the view is hidden, and the fallback name here is partner_label, not the partner string used
     * elsewhere.
     */
    private fun checkPartnerSessionNotes(textView: TextView, noteList: List<Note>, firstInstance: Boolean) {
        val noteDate = noteList[noteList.size - 1].createdAt
        val now = Calendar.getInstance()
        val addedAt = Calendar.getInstance()
        addedAt.time = noteDate
        val currentUser = DataController.shared().getCurrentUser()
        
        when {
            currentUser?.partner != null -> {
                // Same-day notes are described in hours, minutes or seconds, all three measured
                // between the same two instants.
                if (DateUtils.isToday(noteDate.time)) {
                    val hours = DateHelper.getTimeDifference(now.time.time, addedAt.time.time, TimeUnit.HOURS)
                    val minutes = DateHelper.getTimeDifference(now.time.time, addedAt.time.time, TimeUnit.MINUTES)
                    val seconds = DateHelper.getTimeDifference(now.time.time, addedAt.time.time, TimeUnit.SECONDS)

                    // Cascade for today: hours 0 and minutes 0 give the seconds wording, minutes 1
                    // the singular minute, minutes 25 the numeric "25" form, hours 1 the singular
                    // hour and hours 3 the numeric "3" form. One-note strings take the name plus
                    // any number; multi-note strings add the note count, and only the multi-note
                    // seconds string carries the seconds value.
                    if(hours < 1) {
                        if (minutes < 1) {
                            if(noteList.size == 1)
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_second_ago, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label))
                            else
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_seconds_ago, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), noteList.size.toString(), seconds.toString())
                        } else if(minutes == 1L) {
                            if(noteList.size == 1)
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_minute, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label))
                            else
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_minute, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), noteList.size.toString())
                        } else{
                            if(noteList.size == 1)
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_minutes, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), minutes.toString())
                            else
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_minutes, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), noteList.size.toString(), minutes.toString())
                        }
                    } else if(hours == 1L) {
                        if(noteList.size == 1)
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_hour, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label))
                        else
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_hour, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), noteList.size.toString())
                    } else {
                        if(noteList.size == 1)
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_hours, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), hours.toString())
                        else
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_hours, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), noteList.size.toString(), hours.toString())
                    }
                } else {  //Not today
                    // Reached only when the note's time is not today, measured in whole days by
                    // DateHelper.
                    val days = DateHelper.getTimeDifference(now.time.time, addedAt.time.time, TimeUnit.DAYS)

                    // A value of 1 uses the "day" wording and 2 to 6 the numeric wording; any
                    // other value, 0 or 7 and above, shows the calendar date.
                    when(days) {
                        1L -> {
                            if(noteList.size == 1) {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_day, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label))
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_day, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), noteList.size.toString())
                            }
                        }
                        in 2L..6L -> {
                            if(noteList.size == 1) {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_days, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), days.toString())
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_days, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), noteList.size.toString(), days.toString())
                            }
                        }
                        else -> {
                            if(noteList.size == 1) {
                                // The date is the month's long name in the default locale, a
                                // space, then the day of month; a note from the 4th shows that
                                // month's name followed by "4".
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_date, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), addedAt.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + addedAt.get(Calendar.DAY_OF_MONTH))
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_date, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner_label), noteList.size.toString(), addedAt.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + addedAt.get(Calendar.DAY_OF_MONTH))
                            }
                        }
                    }
                }

                // Runs after whichever string was chosen, so every branch under a present partner
                // ends visible with the single-tick icon at 7dp padding, loaded through the
                // application context.
                textView.visibility = View.VISIBLE
                textView.compoundDrawablePadding =
                    Util.convertDPToPixels(7)
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        ReduxLastingApplication.getContext(),
                        R.drawable.single_tick_yellow
                    ), null, null, null
                )

                if(firstInstance)
                    animatePartnerState(textView)
            }
            else -> textView.visibility = View.GONE
        }
    }

    /**
     * Re-reads the series rather than taking it from the caller and uses the partner's completion
     * date for this session; a missing series or date hides the view.
     */
    private fun checkPartnerSessionCompleted(textView: TextView, session: Session, firstInstance: Boolean) {
        val series: UserSeries? = DataController.shared().getUserSeries(session.seriesId)
        val completedAt: Date? = series?.completedSessionByPartnerWithDates?.get(session.id)
        
        when {
            completedAt != null -> {
                val now = Calendar.getInstance()
                val addedAt = Calendar.getInstance()
                addedAt.time = completedAt
                val currentUser = DataController.shared().getCurrentUser()

                when {
                    currentUser?.partner != null -> {
                        if (DateUtils.isToday(completedAt.time)) {
                            val hours = DateHelper.getTimeDifference(now.time.time, addedAt.time.time, TimeUnit.HOURS)
                            val minutes = DateHelper.getTimeDifference(now.time.time, addedAt.time.time, TimeUnit.MINUTES)

                            // Unlike the notes helper there is no seconds or singular-hour
                            // wording: minutes under 1 give completed_by_partner_minute with no
                            // number, 1 to 59 minutes give the numeric minutes form (including 1),
                            // and any hours of 1 or more give completed_by_partner_hours with that
                            // number.
                            if(hours < 1) {
                                if(minutes < 1L)
                                    textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_minute, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner))
                                else
                                    textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_minutes, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner), minutes.toString())
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_hours, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner), hours.toString())
                            }
                        } else {  //Not today
                            val days = DateHelper.getTimeDifference(now.time.time, addedAt.time.time, TimeUnit.DAYS)

                            // Same day mapping as for notes: 1 uses the day wording, 2 to 6 the
                            // numeric form, anything else the month name and day of month.
                            when(days) {
                                1L -> {
                                    textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_day, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner))
                                }
                                in 2L..6L -> {
                                    textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_days, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner), days.toString())
                                }
                                else -> {
                                    textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_date, if(!TextUtils.isEmpty(currentUser.partner?.firstName)) currentUser.partner?.firstName else ReduxLastingApplication.getContext().getString(R.string.partner), addedAt.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + addedAt.get(Calendar.DAY_OF_MONTH))
                                }
                            }
                        }

                        // Every shown branch ends visible with the single tick; a current user
                        // without a partner hides the view instead.
                        textView.visibility = View.VISIBLE
                        textView.compoundDrawablePadding =
                            Util.convertDPToPixels(7)
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                ReduxLastingApplication.getContext(),
                                R.drawable.single_tick_yellow
                            ), null, null, null
                        )

                        if(firstInstance)
                            animatePartnerState(textView)
                    }
                    else -> textView.visibility = View.GONE
                }
            }
            else -> textView.visibility = View.GONE
        }
    }

    /**
     * Loads scale_up fresh on each call; clearAnimation stops any animation still attached to the
     * view so the new one starts from its beginning.
     */
    private fun animatePartnerState(textView: TextView) {
        val animate = AnimationUtils.loadAnimation(ReduxLastingApplication.getContext(), R.anim.scale_up)
        animate.reset()
        textView.clearAnimation()
        textView.startAnimation(animate)
    }

    @JvmStatic
    @BindingAdapter("bind:coachingReminderText")
    fun setCoachingReminderText(textView: TextView, reminder: Reminder?) {
        // A null reminder leaves the view untouched.
        if(reminder != null) {
            // The user's own time is used when both the user reminder and its time are set;
            // otherwise defaultTime.
            val reminderTime = if(reminder?.userReminder != null && reminder?.userReminder?.time != null)
                reminder?.userReminder?.time!!
            else
                reminder?.defaultTime
            // The chosen time is formatted with a UTC ISO-style pattern and parsed back with the
            // same pattern through DateHelper, giving the Date passed on below.
            val reminderDate = DateHelper.getUTCDateTime(
                DateHelper.getDateTimeString(
                    reminderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // Cadence, day and day number come only from userReminder; without it all three are
            // null, so updateReminderDateCopy falls back to the reminder's default cadence fields.
            val reminderCadenceType: CadenceType? =
                if(reminder?.userReminder != null)
                    reminder?.userReminder?.cadence?.let { CadenceType.fromValue(it) }
                else
                    null

            updateReminderDateCopy(textView,reminder, reminderCadenceType,
                if(reminder?.userReminder !=null) reminder?.userReminder?.day else null,
                if(reminder?.userReminder !=null) reminder?.userReminder?.dayNumber else null,
                reminderDate)
        }
    }

    @JvmStatic
    @BindingAdapter("bind:reminderText", "bind:localReminder")
    fun setReminderText(textView: TextView, reminder: Reminder?, localReminder: LocalReminder?) {
        if(reminder != null) {
            // Precedence: the local reminder's time, else defaultTime round-tripped through the
            // same UTC pattern as setCoachingReminderText, else null.
            val reminderTime = localReminder?.time ?:
            if (reminder?.defaultTime != null)
                DateHelper.getUTCDateTime(
                        DateHelper.getDateTimeString(
                            reminder?.defaultTime!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )!!
            else null

            // Cadence, day and day number come only from localReminder; when it is null all three
            // are null and the reminder's default cadence decides the wording.
            updateReminderDateCopy(textView,
                reminder,
                localReminder?.cadenceType,
                localReminder?.day,
                localReminder?.dayNumber,
                reminderTime)
        }
    }

    /**
     * Builds "<description>[ <cadence>] at <time>" and renders it through
     * Util.createBackgroundText with the padded time as second argument. A typed cadenceType takes
     * precedence over reminder.defaultCadence, which is matched against the lowercase strings
     * daily, weekly and monthly.
     */
    private fun updateReminderDateCopy(
        textView: TextView,
        reminder: Reminder,
        cadenceType: CadenceType?,
        day: String?,
        dayNumber: Int?,
        reminderDate: Date?
    ) {

        // Two spaces pad each side of the time; the same padded string is appended to the text and
        // passed to createBackgroundText.
        val time: String = "  ${DateHelper.getReminderTime(reminderDate)}  "

        var reminderCadence = when {
            (cadenceType is CadenceType) -> {
                // There is no else branch, so this when covers every CadenceType value. Weekly
                // without a day string yields no cadence phrase; monthly with no dayNumber uses 0
                // for the ordinal.
                when(cadenceType) {
                    CadenceType.DAILY -> ""
                    CadenceType.WEEKLY -> if(day is String) {
                        "every " + Util.toProperCase(day)
                    } else ""
                    CadenceType.MONTHLY -> "every " + (dayNumber ?: 0).getDateOrdinal() + " of the month"
                }
            }
            (reminder.defaultCadence != null) -> {
                // Unrecognised defaultCadence strings, and "weekly" with an empty defaultDay,
                // produce no cadence phrase.
                when(reminder.defaultCadence) {
                    "daily" -> ""
                    "weekly" -> {
                        if(!TextUtils.isEmpty(reminder.defaultDay)) "every " + reminder.defaultDay?.let { Util.toProperCase(it) } else ""
                    }
                    "monthly" -> "every " + (reminder.defaultDayNumber ?: 0).getDateOrdinal() + " of the month"
                    else -> ""
                }
            }
            else -> ""
        }

        // The space before the cadence is added only when there is a cadence phrase. For example,
        // description "Stretch" with no cadence gives "Stretch at " plus the padded time, so four
        // spaces separate "at" from the time.
        val reminderText =
            reminder.description + (if(!TextUtils.isEmpty(reminderCadence)) " $reminderCadence" else "") +" at  $time"

        textView.text = Util.createBackgroundText(reminderText, time, 0)

        //If the last line no longer contains 'at', move 'at' and the time onto a new line
        textView.post(Runnable {
            // Runs after the view has been laid out with the new text, so layout describes it;
            // with no layout yet, nothing changes.
            val layout = textView.layout
            // The rewrite happens only while the view's text still reads as reminderText, so text
            // set in the meantime by another bind is not overwritten.
            if (null != layout && textView.text.toString() == reminderText) {
                // lineCount - 1 is the last laid-out line; getLineEnd is exclusive, so subSequence
                // yields exactly that line's characters.
                val lastLineNumber = layout.lineCount - 1
                val lineStart = layout.getLineStart(lastLineNumber)
                val lineEnd = layout.getLineEnd(lastLineNumber)
                val lastLineText = textView.text.subSequence(lineStart, lineEnd).toString()

                if (!lastLineText.contains("at")) {
                    // Rebuilt with a line break before "at", so "at" and the time start the final
                    // line together; the cadence phrase computed by the outer call is reused.
                    val reminderText =
                        reminder.description + (if(!TextUtils.isEmpty(reminderCadence)) " $reminderCadence" else "") +" \nat  $time"
                    textView.text = Util.createBackgroundText(reminderText, time, 0)
                }
            }
        })
    }

    @JvmStatic
    @BindingAdapter("bind:completeCount", "bind:sessionCount")
    fun setSeriesCompleteProgress(
        progressView: View,
        completeCount: Int,
        sessionCount: Int
    ) {
        // The ratio is clamped to 1: 3 of 12 gives 0.25, and 15 of 12 gives 1. A sessionCount of 0
        // with a non-negative completeCount also gives 1, so there is no division by zero.
        var progress = if(completeCount < sessionCount)
            completeCount.toFloat() / sessionCount
        else 1f

        // The cast throws ClassCastException unless the params are LinearLayout.LayoutParams, so
        // the view must sit in a LinearLayout; assigning the params back makes the view lay out
        // again with the new weight.
        var param = progressView.layoutParams as LinearLayout.LayoutParams
        param.weight = progress
        progressView.layoutParams = param
    }

    @JvmStatic
    @BindingAdapter("bind:completeAltCount", "bind:sessionCount")
    fun setSeriesIncompleteProgress(
        progressIncompleteView: View,
        completeCount: Int,
        sessionCount: Int
    ) {
        // Same ratio as setSeriesCompleteProgress but bound from completeAltCount; with equal
        // counts the two weights sum to 1, for example 0.75 here beside 0.25 for 3 of 12.
        var progress = if(completeCount < sessionCount)
            completeCount.toFloat() / sessionCount
        else 1f

        var param = progressIncompleteView.layoutParams as LinearLayout.LayoutParams
        param.weight = 1 - progress
        progressIncompleteView.layoutParams = param
    }

    @JvmStatic
    @BindingAdapter("bind:progressLabel", "bind:completeCount", "bind:sessionCount", "bind:isPartner", "bind:showStandard")
    fun setSeriesProgressLabel(
        progressLabel: TextView,
        label: String?,
        completeCount: Int = 0,
        sessionCount: Int = 0,
        isPartner: Boolean = false,
        showStandard: Boolean = false
    ) {
        // With showStandard set the label is shown exactly as given, even when null.
        if(!showStandard) {
            // Equal counts count as done, including 0 of 0; a completeCount above sessionCount
            // falls to the progress wording instead.
            if(completeCount == sessionCount) {
                progressLabel.text = ReduxLastingApplication.getContext().getString(if(isPartner) R.string.completed_by_partner else R.string.completed_by_you)
            } else {
                // Example: no label, isPartner false, 2 of 5 gives you_label, then ", " and _of_
                // formatted with 2 and 5; with 0 completed only the label part remains.
                progressLabel.text =
                        (if (TextUtils.isEmpty(label)) ReduxLastingApplication.getContext()
                            .getString(if (isPartner) R.string.partner_label else R.string.you_label) else label) +
                            ("${if (completeCount > 0) ", " + ReduxLastingApplication.getContext().getString(R.string._of_, completeCount, sessionCount) else ""}")
            }
        } else {
            progressLabel.text = label
        }
    }
}
