/*
 * Turns activity lists into adapter cells and counts the unread activities for display.
 */
package com.cyletix.lasting.v2.extensions.models

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.activity.Activity
import com.cyletix.lasting.data.activity.ActivityType
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.cyletix.lasting.v2.scenes.main.activity.cells.ActivityCell

fun List<Activity>.convertActivitiesIntoAdapterCells(user: User): List<ActivityCell> {
  val adapterCells = mutableListOf<ActivityCell>()

  // Each activity yields one cell, in list order. Only partner-pairing activities for a user
  // without names, and app-rating activities, get a button label; all others get null.
  adapterCells += map { activity ->
    val actionLabel = when {
      activity.activityType == ActivityType.PAIRED_WITH_PARTNER_ACTIVITY && !user.hasNames() -> ReduxLastingApplication.context.getString(
        R.string.add_your_names_button
      )
      activity.activityType == ActivityType.APP_RATING_ACTIVITY -> ReduxLastingApplication.context.getString(
        R.string.rate_lasting_button
      )
      else -> null
    }

    ActivityCell(activity, actionLabel, activity.isRead())
  }

  return adapterCells
}

fun List<Activity>.getUnreadActivityCount(): Int {
  if (isNotEmpty()) {
    // When a last-activity timestamp is stored, only unread activities created strictly after it
    // are counted. Activities with a null createdAt are skipped.
    val lastActivityTimestamp = PreferencesHelper.getStringPreference("last_activity_timestamp")

    lastActivityTimestamp?.let {
      val rightNow = DateHelper.getDateTime(lastActivityTimestamp, "yyyy-MM-dd'T'HH:mm:ssZ")
      rightNow?.let {
        return count { activity ->
          val createdAt = activity.createdAt
          !activity.isRead() && createdAt != null && createdAt.after(rightNow)
        }
      }
      // A stored timestamp that getDateTime turns into null yields 0. The count does not fall back
      // to all unread activities.
      return 0
    }

    // With no stored timestamp, every unread activity counts.
    return count { activity ->
      !activity.isRead()
    }
  }

  return 0
}
