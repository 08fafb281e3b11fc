/*
 * Carries an optional list of unread comparison ids as Long values.
 */
package com.cyletix.lasting.data.user_session.data

data class UnreadSessionComparisonIdsResponse(
    val ids: List<Long>?
)
