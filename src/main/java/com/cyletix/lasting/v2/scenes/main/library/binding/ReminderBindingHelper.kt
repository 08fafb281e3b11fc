/*
 * Supplies data-binding adapters for reminder rows. One builds a sentence of description, optional
 * cadence and time, and passes it with the padded time block to Util.createBackgroundText. After
 * layout it checks again on the view's message queue and moves "at" onto a new line when needed.
 * getCadenceText turns a cadence plus a day name or day number into a phrase. The other adapter
 * styles a cadence tab as selected or unselected.
 */
package com.cyletix.lasting.v2.scenes.main.library.binding

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.cyletix.lasting.R
import com.cyletix.lasting.data.extensions.getDateOrdinal
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.data.reminders.Reminder
import com.cyletix.lasting.extensions.toProperCase
import com.cyletix.lasting.legacy.util.Util
import java.util.Locale

class ReminderBindingHelper {

    companion object {

        /**
         * JvmStatic exposes the companion function as a static method, which the generated binding
         * code calls.
         */
        @JvmStatic
        @BindingAdapter("bind:reminderText")
        fun setReminderText(textView: TextView, reminder: Reminder?) {

            if (reminder != null) {

                // Stays empty when there is no userReminder; the default cadence is used only when
                // a userReminder exists but has no cadence of its own.
                var cadenceText: String = ""
                // The user's chosen time takes precedence over the default time, and the formatted
                // result is lowercased.
                var reminderTime = (reminder.userReminder?.time ?: reminder.defaultTime).getDateTimeString("h:mm a")?.lowercase(Locale.getDefault())
                // The same padded string is passed as the second argument to createBackgroundText,
                // so it must match its occurrence in the text exactly.
                val timeBlock = "  $reminderTime  "
                val description = reminder.description

                reminder.userReminder?.let { userReminder ->
                    cadenceText = userReminder.cadence?.let { getCadenceText(it, userReminder.day, userReminder.dayNumber) }
                            ?: reminder.defaultCadence?.let {
                                getCadenceText(it, reminder.defaultDay, reminder.defaultDayNumber)
                            } ?: ""
                }

                // Example: "Drink water", "every Monday" and time "9:00 am" give "Drink water
                // every Monday at    9:00 am  ".
                val textSpan: String = StringBuilder()
                    .append(description)
                    .append(if (cadenceText.isNotBlank()) " $cadenceText" else "")
                    .append(" at  ")
                    .append(timeBlock).toString()


                textView.text = Util.createBackgroundText(textSpan, timeBlock, 0)

                // Once laid out, move "at <time>" onto its own line if it got split from the last line
                textView.post {
                    // The layout can still be null if the view has not been measured yet, in which
                    // case nothing changes.
                    val layout = textView.layout

                    // The equality check skips the rewrite if the view has since been rebound to
                    // other text, such as a recycled row.
                    if (layout != null && textView.text.toString() == textSpan) {
                        val lastLineIndex = layout.lineCount - 1
                        val lastLineStartIndex = layout.getLineStart(lastLineIndex)
                        val lastLineEndIndex = layout.getLineEnd(lastLineIndex)
                        // When the last line lacks "at", the time block has wrapped away from it,
                        // so the text is rebuilt with a newline before "at" to keep it beside the
                        // time.
                        if (!textView.text.toString().subSequence(lastLineStartIndex, lastLineEndIndex).contains("at")) {
                            val newTextSpan = StringBuilder()
                                .append(description)
                                .append(if (cadenceText.isNotBlank()) " $cadenceText" else "")
                                .append(" \nat  ")
                                .append(timeBlock).toString()

                            textView.text = Util.createBackgroundText(newTextSpan, timeBlock, 0)
                        }
                    }
                }
            }
        }

        /**
         * Returns an empty string for WEEKLY with no day and for any cadence other than WEEKLY or
         * MONTHLY; the caller drops it through isNotBlank.
         */
        private fun getCadenceText(cadence: CadenceType, day: String?, dayNumber: Int?): String? {
            var text = ""
            when (cadence) {
                CadenceType.WEEKLY -> {
                    if (day != null) text = "every " + day.toProperCase()
                }
                CadenceType.MONTHLY -> {
                    text = "every " + dayNumber?.getDateOrdinal() + " of the month"
                }
                else -> {
                }
            }

            return text
        }

        @JvmStatic
        @BindingAdapter("bind:cadenceSelected")
        fun setTabSelected(textView: TextView, selected: Boolean = false) {
            if (selected) {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
                // Bold is layered onto the current typeface, while the unselected branch derives a
                // NORMAL variant, so switching back clears the bold.
                textView.setTypeface(textView.typeface, Typeface.BOLD)
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.unselected_text))
                textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
            }
        }
    }

}
