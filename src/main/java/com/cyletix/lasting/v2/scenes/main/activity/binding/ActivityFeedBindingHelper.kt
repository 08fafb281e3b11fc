/*
 * Provides data binding adapters for activity feed cells. One adapter picks an icon drawable from
 * the activity's type. The other builds the row text from the description followed by a relative
 * timestamp in the activity_timestamp color. @JvmStatic on the companion members gives generated
 * binding code static methods to call. The two-attribute setter runs only when a view sets both
 * attributes.
 */
package com.cyletix.lasting.v2.scenes.main.activity.binding

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.cyletix.lasting.R
import com.cyletix.lasting.data.activity.ActivityType
import com.cyletix.lasting.data.extensions.getShortTimeDifferenceString
import com.cyletix.lasting.extensions.makePartialTextsBold

import java.util.Date

import kotlin.jvm.JvmStatic

class ActivityFeedBindingHelper {

    companion object {

        @JvmStatic
        @BindingAdapter("bind:activityIcon")
        fun setActivityIconByType(
            imageView: AppCompatImageView,
            type: ActivityType
        ) {
            // Each listed type has its own drawable, and any other type gets the generic icon.
            when(type) {

                ActivityType.PAIRED_WITH_PARTNER_ACTIVITY -> {
                    imageView.setImageResource(R.drawable.ic_activity_paired_partner)
                }

                ActivityType.PARTNER_COMPLETED_SESSION_ACTIVITY -> {
                    imageView.setImageResource(R.drawable.ic_activity_partner_completed_session)
                }

                ActivityType.PARTNER_VIEWED_COMPARISON_ACTIVITY -> {
                    imageView.setImageResource(R.drawable.ic_activity_partner_viewed)
                }

                ActivityType.ASSESSMENT_REMINDER_ACTIVITY -> {
                    imageView.setImageResource(R.drawable.ic_activity_incomplete_session_reminder)
                }

                ActivityType.COMPARISON_UNLOCKED_ACTIVITY -> {
                    imageView.setImageResource(R.drawable.ic_activity_comparisons_available)
                }

                ActivityType.PARTNER_ADDED_NOTE_ACTIVITY -> {
                    imageView.setImageResource(R.drawable.ic_activity_note)
                }

                ActivityType.COMPLETED_SESSION_CELEBRATION_ACTIVITY -> {
                    imageView.setImageResource(R.drawable.ic_activity_completed_sessions)
                }

                ActivityType.APP_RATING_ACTIVITY -> {
                    imageView.setImageResource(R.drawable.ic_activity_rate_lasting)
                }

                else -> {
                    imageView.setImageResource(R.drawable.ic_activity_generic_item)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("bind:activityDescription", "bind:activityTimestamp")
        fun setActivityDescriptionTimestamp(textView: TextView,
                                            description: String?,
                                            timestamp: Date) {

            val spanned = SpannableStringBuilder()

            // Computed before the null check, so it runs even when the description is null.
            val time = timestamp.getShortTimeDifferenceString()

            // A null description gives an empty string, so the timestamp is not shown on its own.
            val text = description?.let {
                spanned.apply {
                    append(it.makePartialTextsBold())

                    val span =
                        ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.activity_timestamp))
                    // Start is taken before the append, so the span covers only the space and the
                    // time: a bolded description "Hi" with time "5m" gives a span from 2 to 5.
                    val start = length
                    append(" $time")

                    // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start take the color,
                    // but text inserted at its end does not.
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } ?: ""

            textView.apply {
                // Inside apply, this.text is the TextView property, and the bare text is the local
                // value built above.
                this.text = text
            }
        }
    }
}
