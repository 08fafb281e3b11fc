/*
 * Answers per-session completion questions from a user series' own completion map.
 */
@file:JvmName("WelteRioKt")

package com.cyletix.lasting.state.user_series.models

import java.util.Date

fun UserSeries.getSessionTimestamp(sessionId: Long): Date? = completedSessionWithTimestamps?.get(sessionId)
/**
 * A null map counts as not complete.
 */
fun UserSeries.isSessionComplete(sessionId: Long): Boolean = completedSessionWithTimestamps?.containsKey(sessionId) ?: false
