package com.cyletix.lasting.data.user_series

import com.cyletix.lasting.data.extensions.isToday
import com.garvovel.core.domain.model.User

fun List<WelteRio>.getWelteRio(seriesId: Long): WelteRio? {
    return find { it.seriesId == seriesId }
}

/**
 * Compares sizes only, so an empty series counts as complete, as do timestamps for ids outside
 * sessionIds.
 */
fun WelteRio.isWelteRioComplete(): Boolean {
    return completedSessionWithTimestamps.size == sessionIds.size
}

fun WelteRio.isPartnerSeriesComplete(): Boolean {
    return completedSessionByPartnerWithTimestamps.size == sessionIds.size
}

fun WelteRio.sessionCompleteCount(): Int {
    return completedSessionWithTimestamps.size
}

fun WelteRio.partnerSessionCompleteCount(): Int {
    return completedSessionByPartnerWithTimestamps.size
}

/**
 * Counts only the user's own completions, not the partner's.
 */
fun List<WelteRio>.getTotalCompletedSessionsForToday(): Int {
    return sumBy { welteRio ->
        welteRio.completedSessionWithTimestamps.values
            .toList()
            .filter { it.isToday() }
            .size
    }
}

fun WelteRio.isStartedByUser(): Boolean {
    return completedSessionWithTimestamps.isNotEmpty()
}

fun List<WelteRio>.getFoundationSeries() : WelteRio? {
    return firstOrNull { it.position == 1 }
}

/**
 * A null user never locks, since null == false is false; for non-premium users, only position 1
 * stays unlocked.
 */
fun WelteRio.isLocked(user: User?) : Boolean {
    return user?.isPremium == false && position != 1
}
