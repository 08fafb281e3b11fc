/*
 * Derived progress checks over UserSeries, all read from the timestamp maps and sessionIds; none
 * of them change the series.
 */
package com.cyletix.lasting.data.user_series

import com.cyletix.lasting.data.extensions.isToday
import com.garvovel.core.domain.model.User

fun List<UserSeries>.getUserSeries(seriesId: Long): UserSeries? {
    return find { it.seriesId == seriesId }
}

/**
 * Compares counts only: 5 timestamps against 5 session ids gives true, whatever the ids are.
 */
fun UserSeries.isUserSeriesComplete(): Boolean {
    return completedSessionWithTimestamps.size == sessionIds.size
}

fun UserSeries.isPartnerSeriesComplete(): Boolean {
    return completedSessionByPartnerWithTimestamps.size == sessionIds.size
}

fun UserSeries.sessionCompleteCount(): Int {
    return completedSessionWithTimestamps.size
}

fun UserSeries.partnerSessionCompleteCount(): Int {
    return completedSessionByPartnerWithTimestamps.size
}

/**
 * Adds up, per series, the user's timestamps for which isToday holds; series with 2 and 1 such
 * entries give 3.
 */
fun List<UserSeries>.getTotalCompletedSessionsForToday(): Int {
    return sumBy { userSeries ->
        userSeries.completedSessionWithTimestamps.values
            .toList()
            .filter { it.isToday() }
            .size
    }
}

fun UserSeries.isStartedByUser(): Boolean {
    return completedSessionWithTimestamps.isNotEmpty()
}

/**
 * Null when no series has position 1.
 */
fun List<UserSeries>.getFoundationSeries() : UserSeries? {
    return firstOrNull { it.position == 1 }
}

/**
 * A null user gives false; a non-premium user sees every series locked except position 1,
 * including one whose position is null.
 */
fun UserSeries.isLocked(user: User?) : Boolean {
    return user?.isPremium == false && position != 1
}
