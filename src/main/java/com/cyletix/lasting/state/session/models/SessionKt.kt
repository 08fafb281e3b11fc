/*
 * Decides whether a session's type is the second assessment, in either spelling.
 */
@file:JvmName("SessionKt")

package com.cyletix.lasting.state.session.models

/**
 * A null sessionType gives a null string, and the nullable-String equals returns false for it, so
 * such a session is never treated as an assessment.
 */
fun Session.isAssessment2(): Boolean =
    sessionType?.value().equals("assessment2", ignoreCase = true) ||
            sessionType?.value().equals("assessment 2", ignoreCase = true)
