/*
 * Data-binding adapters that fill session screen views from layout attributes. Most adapters turn
 * names, counts and flags into localized text, visibility or typeface. The partner-completion
 * adapter first reads the series, current user and session notes from the shared DataController.
 * It then hands off to one of two private helpers: one labels unread partner notes, the other
 * labels the partner's completion time. Those helpers pick a seconds, minutes, hours, days or date
 * wording from the time since the event, show a single-tick icon, and may run the shared scale-up
 * animation.
 */
package com.cyletix.lasting.session.binding

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.session.cells.AnswerSectionCell
import com.cyletix.lasting.session.components.AnswerSectionLayout
import com.cyletix.lasting.state.note.Note
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import android.view.animation.Animation
import android.view.animation.AnimationUtils

class SessionBindingHelper {

    companion object {

        @JvmStatic
        @BindingAdapter("bind:userName", "bind:partnerName")
        fun setUserAndPartnerNames(textView: TextView, userName: String?, partnerName: String?) {
            // Copies are needed because either name may be swapped for a default label before both
            // go into one formatted string; e.g. "Sam" and "" give the pair string built from
            // "Sam" and the partner label.
            var tmpUserName = userName
            var tmpPartnerName = partnerName

            if(userName.isNullOrBlank()) {
                tmpUserName = textView.context.getString(R.string.you_label)
            }

            if(partnerName.isNullOrBlank()) {
                tmpPartnerName = textView.context.getString(R.string.partner_label)
            }

            textView.text = textView.context.getString(R.string.value_a_and_value_b_p_label, tmpUserName, tmpPartnerName)
        }

        @JvmStatic
        @BindingAdapter("bind:user_name")
        fun setUserName(textView: TextView, name: String?) {
            // Null, empty or whitespace-only names all fall back to the generic "you" label.
            textView.text = if(name.isNullOrBlank()) textView.context.getString(R.string.you_label) else name
        }

        @JvmStatic
        @BindingAdapter("bind:partner_name")
        fun setPartnerName(textView: TextView, name: String?) {
            // Same fallback rule as the user-name adapter, using the partner label instead.
            textView.text = if(name.isNullOrBlank()) textView.context.getString(R.string.partner_label) else name
        }

        @JvmStatic
        @BindingAdapter("bind:firstCharacter")
        fun setFirstCharacter(v: TextView, text: String?) {
            // On null or empty input the view keeps whatever text it already had; nothing is
            // cleared.
            if (!text.isNullOrEmpty()) {
                v.text = text.first().uppercaseChar().toString()
            }
        }

        @JvmStatic
        @BindingAdapter("bind:sharingEnabled")
        fun setIsSharingEnabled(v: TextView, isSharingEnabled: Boolean = false) {
            // Bold is applied when sharing is off, normal weight when it is on; the null typeface
            // keeps the default family and changes only the style.
            val tf = if (!isSharingEnabled) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
            v.setTypeface(null, tf)
        }

        @JvmStatic
        @BindingAdapter("bind:isPaired", "bind:hasUnreadComparison", "bind:hasUserShared", "bind:hasPartnerShared",
                        "bind:hasPartnerCompletedSession", "bing:hasUnreadNotes", "bind:notesCount", "bind:notesTimeLabel")
        /**
         * Picks one status line from several session flags, checked in a fixed priority order, or
         * hides the surrounding container when no case applies.
         */
        fun setComparisonState(
                v: TextView,
                isPaired: Boolean = false,
                hasUnreadComparison: Boolean = false,
                hasUserShared: Boolean = false,
                hasPartnerShared: Boolean = false,
                hasPartnerCompletedSession: Boolean = false,
                hasUnreadNotes: Boolean = false,
                notesCount: Int = 0,
                notesTimeLabel: String? = null
        ) {

            // The cast throws if the view's parent is not a View; the parent is the element that
            // is shown or hidden, not the text view itself.
            val parent: View = v.parent as View
            // Shown first so that every case except the final fallback leaves the container
            // visible, even if an earlier bind had hidden it.
            parent.visibility = View.VISIBLE


            // Order matters: pairing, partner completion and both sharing flags outrank notes, and
            // unread notes outrank unread comparisons. Example: paired, partner done, both shared,
            // unread notes with count 3 and label "2h" gives the plural unread-notes text with "3"
            // and "2h", even if a comparison is also unread.
            when {
                !isPaired -> v.text = v.context.getString(R.string.not_paired_with_partner)
                !hasPartnerCompletedSession -> v.text = v.context.getString(R.string.partner_not_completed_session_label)
                !hasUserShared -> v.text = v.context.getString(R.string.you_disabled_sharing_label)
                hasUserShared && !hasPartnerShared -> v.text = v.context.getString(R.string.partner_disabled_sharing_label)
                // A count of exactly 1 uses the singular string without the number; any other
                // count, including 0, uses the plural string with the count.
                hasUnreadNotes -> v.text = if (notesCount == 1) v.context.getString(R.string.note_unread_p_time_lapsed, notesTimeLabel) else v.context.getString(R.string.notes_unread_p_time_lapsed, notesCount.toString(), notesTimeLabel)
                hasUnreadComparison -> v.text = v.context.getString(R.string.unread_comparisons_label)
                notesCount > 0 -> v.text = if (notesCount == 1) v.context.getString(R.string.note_added_p_time_lapsed, notesTimeLabel) else v.context.getString(R.string.notes_added_p_time_lapsed, notesCount.toString(), notesTimeLabel)
                else -> parent.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("bind:isPaired", "bind:hasUnreadComparison", "bind:hasUserShared", "bind:hasPartnerShared",
                        "bind:hasPartnerCompletedSession", "bing:hasUnreadNotes")
        /**
         * Shows the view only when every precondition holds and there is something unread; any
         * failed precondition hides it. The parent container is always made visible here.
         */
        fun showComparisonBadge(
                v: View,
                isPaired: Boolean = false,
                hasUnreadComparison: Boolean = false,
                hasUserShared: Boolean = false,
                hasPartnerShared: Boolean = false,
                hasPartnerCompletedSession: Boolean = false,
                hasUnreadNotes: Boolean = false
        ) {

            val parent: View = v.parent as View
            parent.visibility = View.VISIBLE

            // The order differs from the text adapter, but each of the first four cases hides the
            // badge, so the order among them does not change the result.
            when {
                !isPaired -> v.visibility = View.GONE
                !hasUserShared -> v.visibility = View.GONE
                hasUserShared && !hasPartnerShared -> v.visibility = View.GONE
                !hasPartnerCompletedSession -> v.visibility = View.GONE
                hasUnreadNotes -> v.visibility = View.VISIBLE
                hasUnreadComparison -> v.visibility = View.VISIBLE
                else -> v.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("bind:seeAllItemsCount")
        fun setSeeAllItemsCount(textView: TextView, answerCount: Int?) {
            // Null, zero and negative counts leave the button text unchanged; 1 takes the singular
            // string and larger counts the plural, each with the count filled in.
            if(answerCount != null) {
                if(answerCount == 1) {
                    textView.text = textView.context.getString(R.string.see_all_item_p_button, answerCount)
                } else if(answerCount > 1) {
                    textView.text = textView.context.getString(R.string.see_all_items_p_button, answerCount)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("bind:answerSections")
        fun setAnswerSections(linearLayout: LinearLayout, answerSections: List<AnswerSectionCell>) {

            // Cleared on every bind so rebinding replaces the rows instead of appending to them;
            // an empty list leaves the layout empty.
            linearLayout.removeAllViews()

            if(answerSections.isNotEmpty()) {
                for(a in answerSections) {
                    // A fresh row view is built for each cell and added in list order, so row
                    // order follows the list.
                    val answerView = AnswerSectionLayout(linearLayout.context)
                    answerView.bind(a)
                    linearLayout.addView(answerView)
                }
            }
        }

        /**
         * Chooses between a notes label, a "completed by both" label, a partner-completed label or
         * hiding the view. The choice depends on DataController data for the given series and
         * session ids; shouldAnimateState only controls whether the scale-up animation runs after
         * a label is shown.
         */
        @JvmStatic
        @BindingAdapter("bind:seriesId", "bind:sessionId", "bind:firstInstance")
        fun setPartnerCompletionState(textView: TextView, seriesId: Long?, sessionId: Long?, shouldAnimateState: Boolean) {

            // Hide the label unless both ids are known
            if(seriesId == null || sessionId == null) {
                textView.visibility = View.GONE
                return
            }

            // The Long ids are narrowed with toInt(), which keeps only the low 32 bits, so the
            // DataController lookups use Int keys.
            val userSeries = DataController.shared().getUserSeries(seriesId.toInt())
            val currentUser = DataController.shared().currentUser
            val notes = DataController.shared().getSessionNotes(sessionId.toInt())

            when {
                currentUser == null || userSeries == null -> {
                    textView.visibility = View.GONE
                }
                // When the session has any notes, only this branch runs: unread notes win, then
                // completion by both. Otherwise the view is hidden, even if only the partner has
                // completed.
                notes.isNotEmpty() -> {
                    // Unread is decided for the current user's id; the helper below relies on this
                    // list being non-empty.
                    val unreadNotes = NotesHelper.getUnreadNotes(currentUser.id, notes)
                    if(unreadNotes.isNotEmpty()) {
                        checkPartnerSessionNotes(textView, unreadNotes, shouldAnimateState)
                    } else if(userSeries.completedSessionWithDates[sessionId.toInt()] != null && userSeries.completedSessionByPartnerWithDates[sessionId.toInt()] != null) {

                        //Completed by both
                        textView.compoundDrawablePadding = Util.convertDPToPixels(7)
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.context, R.drawable.double_tick_yellow), null,null,null)

                        // Partner has everything available for comparison
                        if(notes.size == 1) {
                            // One note uses the singular string; e.g. 3 notes pass the partner's
                            // display name and "3" to the plural string.
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_both_note, currentUser.partnerDisplayName, notes.size.toString())
                        } else {
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_both_notes, currentUser.partnerDisplayName, notes.size.toString())
                        }
                        textView.visibility = View.VISIBLE

                        if(shouldAnimateState) {
                            animatePartnerState(textView)
                        }
                    } else {
                        textView.visibility = View.GONE
                    }
                }
                // Reached only when the session has no notes; a completion date recorded for both
                // the user and the partner means both finished.
                userSeries.completedSessionWithDates[sessionId.toInt()] != null && userSeries.completedSessionByPartnerWithDates[sessionId.toInt()] != null -> {

                    //Completed by both
                    textView.compoundDrawablePadding = Util.convertDPToPixels(7)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.context, R.drawable.double_tick_yellow), null,null,null)

                    // Partner has everything available for comparison
                    textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_both, currentUser.partnerDisplayName)
                    textView.visibility = View.VISIBLE

                    if(shouldAnimateState) {
                        animatePartnerState(textView)
                    }
                }
                // Only the partner has a completion date here, so the helper words how long ago
                // that was.
                userSeries.completedSessionByPartnerWithDates[sessionId.toInt()] != null -> {
                    checkPartnerSessionCompleted(textView, seriesId, sessionId, shouldAnimateState)
                }
                else -> {
                    textView.visibility = View.GONE
                }
            }
        }

        /**
         * Builds the "partner added note(s)" text from the time elapsed since a note's creation.
         * It hides the view when the current user has no partner.
         */
        private fun checkPartnerSessionNotes(textView: TextView, unreadNotes: List<Note>, animate: Boolean) {
            // Uses the last element's createdAt as the reference time; an empty list would throw
            // here, which the caller prevents by checking isNotEmpty.
            val lastNoteIndex = unreadNotes.size - 1
            val lastNote = unreadNotes[lastNoteIndex]

            val lastNoteDate = lastNote.createdAt
            val now = Calendar.getInstance()
            val before = Calendar.getInstance()
            before.time = lastNoteDate

            val user = DataController.shared().currentUser

            if(user?.partner != null) {
                // Notes from today are worded in hours, then minutes, then seconds, each finer
                // unit tried only when the coarser difference is below 1.
                if(DateUtils.isToday(lastNoteDate.time)) {
                    var diff = DateHelper.getTimeDifference(now.time.time, before.time.time, TimeUnit.HOURS)
                    if (diff < 1) {
                        diff = DateHelper.getTimeDifference(now.time.time, before.time.time, TimeUnit.MINUTES)
                        if (diff < 1) {
                            diff = DateHelper.getTimeDifference(now.time.time, before.time.time, TimeUnit.SECONDS)
                            // A single note uses a fixed "moments ago" wording; several notes also
                            // pass the count and the seconds difference.
                            if (unreadNotes.size == 1) {
                                textView.text = ReduxLastingApplication.getContext()
                                        .getString(R.string.partner_added_note_second_ago, user.partnerDisplayName)  // In less than a minute, ago
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_seconds_ago, user.partnerDisplayName, unreadNotes.size.toString(), diff.toString())
                            }
                        } else {
                            // Exactly 1 minute has its own strings without a number; e.g. a
                            // difference of 45 minutes uses the minutes string with "45".
                            if (diff == 1L) {
                                if (unreadNotes.size == 1) {
                                    textView.text = ReduxLastingApplication.getContext()
                                            .getString(R.string.partner_added_note_minute, user.partnerDisplayName)  // 1 minute ago
                                } else {
                                    textView.text = ReduxLastingApplication.getContext()
                                            .getString(R.string.partner_added_notes_minute, user.partnerDisplayName, unreadNotes.size.toString())  // 1 minute ago
                                }
                            } else {
                                if (unreadNotes.size == 1) {
                                    textView.text = ReduxLastingApplication.getContext()
                                            .getString(R.string.partner_added_note_minutes, user.partnerDisplayName, diff.toString())
                                } else {
                                    textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_minutes, user.partnerDisplayName, unreadNotes.size.toString(), diff.toString())
                                }
                            }
                        }
                    } else {
                        // Exactly 1 hour uses the numberless hour strings; e.g. 3 hours passes
                        // "3".
                        if (diff == 1L) {
                            if (unreadNotes.size == 1) {
                                textView.text = ReduxLastingApplication.getContext()
                                        .getString(R.string.partner_added_note_hour, user.partnerDisplayName)  // 1 hour ago
                            } else {
                                textView.text = ReduxLastingApplication.getContext()
                                        .getString(R.string.partner_added_notes_hour, user.partnerDisplayName, unreadNotes.size.toString())  // 1 hour ago
                            }
                        } else {
                            if (unreadNotes.size == 1) {
                                textView.text = ReduxLastingApplication.getContext()
                                        .getString(R.string.partner_added_note_hours, user.partnerDisplayName, diff.toString())
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_hours, user.partnerDisplayName, unreadNotes.size.toString(), diff.toString())
                            }
                        }
                    }
                } else {
                    // Older notes are worded in whole days as returned by the date helper.
                    val diff = DateHelper.getTimeDifference(now.time.time, before.time.time, TimeUnit.DAYS)
                    if (diff == 1L) {
                        //DAYS
                        if (unreadNotes.size == 1) {
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_day, user.partnerDisplayName)
                        } else {
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_day, user.partnerDisplayName, unreadNotes.size.toString())
                        }
                    } else {
                        val numberOfDays = 6
                        // Day counts 2 to 6 get the "N days" form; any other count, such as 0 or 7
                        // or more, falls through to the month-and-day form below.
                        if (diff in 2..numberOfDays) {
                            if (unreadNotes.size == 1) {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_days, user.partnerDisplayName, diff.toString())
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_days, user.partnerDisplayName, unreadNotes.size.toString(), diff.toString())
                            }
                        } else {
                            //Date
                            if (unreadNotes.size == 1) {
                                // The date is the month's full display name in the default locale,
                                // a space, then the day of month, e.g. "March 4" in an English
                                // locale.
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_note_date, user.partnerDisplayName, before.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + before[Calendar.DATE])
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.partner_added_notes_date, user.partnerDisplayName, unreadNotes.size.toString(), before.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + before[Calendar.DATE])
                            }
                        }
                    }
                }

                // Reached by every wording branch above, so the view, its icon and the optional
                // animation are set the same way whichever text was chosen.
                textView.visibility = View.VISIBLE

                textView.compoundDrawablePadding = Util.convertDPToPixels(7)
                // The single tick marks a partner-only event, unlike the double tick used when
                // both have completed; padding is 7dp converted to pixels.
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ReduxLastingApplication.getContext(), R.drawable.single_tick_yellow), null,null,null)

                if(animate) {
                    animatePartnerState(textView)
                }
            } else {
                textView.visibility = View.GONE
            }
        }

        /**
         * Words the partner's completion time with the same unit cascade as the notes helper, but
         * for one event and without a seconds form. It hides the view when no partner completion
         * date exists or the user has no partner.
         */
        private fun checkPartnerSessionCompleted(textView: TextView, seriesId: Long, sessionId: Long, animate: Boolean) {
            // The series is looked up again here rather than passed in, so a missing series or
            // date falls to the hidden case.
            val userSeries = DataController.shared().getUserSeries(seriesId.toInt())
            val completionDateTime: Date? = userSeries?.completedSessionByPartnerWithDates?.get(sessionId.toInt())

            if(completionDateTime != null) {
                val now = Calendar.getInstance()
                val before = Calendar.getInstance()
                before.time = completionDateTime

                val user = DataController.shared().currentUser

                if(user?.partner != null) {
                    if(DateUtils.isToday(completionDateTime.time)) {
                        var diff = DateHelper.getTimeDifference(now.time.time, before.time.time, TimeUnit.HOURS)
                        // Under one hour the wording switches to minutes; under one minute it uses
                        // the fixed "just now" style string with no number.
                        if (diff < 1) {
                            diff = DateHelper.getTimeDifference(now.time.time, before.time.time, TimeUnit.MINUTES)
                            if (diff < 1) {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_minute, user.partnerDisplayName)  // In less than a minute, ago
                            } else {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_minutes, user.partnerDisplayName, diff.toString())  // Minutes ago
                            }
                        } else {
                            // Any hour count of 1 or more, including exactly 1, uses the same
                            // hours string with the number filled in.
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_hours, user.partnerDisplayName, diff.toString())
                        }
                    } else {
                        // Same day rules as the notes helper: 1 day singular, 2 to 6 numbered,
                        // anything else shown as month name and day of month.
                        val diff = DateHelper.getTimeDifference(now.time.time, before.time.time, TimeUnit.DAYS)
                        if (diff == 1L) {
                            //DAYS
                            textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_day, user.partnerDisplayName)
                        } else {
                            val numberOfDays = 6
                            if (diff in 2..numberOfDays) {
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_days, user.partnerDisplayName, diff.toString())
                            } else {
                                //Date
                                textView.text = ReduxLastingApplication.getContext().getString(R.string.completed_by_partner_date, user.partnerDisplayName, before.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + before[Calendar.DATE])
                            }
                        }
                    }
                    // Visibility, tick icon and animation are applied only after a label was set,
                    // matching the notes helper.
                    textView.visibility = View.VISIBLE

                    textView.compoundDrawablePadding = Util.convertDPToPixels(7)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ReduxLastingApplication.getContext(), R.drawable.single_tick_yellow), null,null,null)

                    if(animate) {
                        animatePartnerState(textView)
                    }
                } else {
                    textView.visibility = View.GONE
                }
            } else {
                textView.visibility = View.GONE
            }
        }

        /**
         * Reloads the scale-up animation on each call; clearAnimation cancels any running
         * animation on the view so a rebind restarts it instead of overlapping.
         */
        private fun animatePartnerState(textView: TextView) {
            val answerDrawerAppear: Animation = AnimationUtils.loadAnimation(ReduxLastingApplication.getContext(), R.anim.scale_up)
            answerDrawerAppear.reset()
            textView.clearAnimation()
            textView.startAnimation(answerDrawerAppear)
        }
    }
}
