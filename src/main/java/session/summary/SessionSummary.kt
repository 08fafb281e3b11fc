/*
 * Bundles a header title, a title and a description with a SessionAnswers object; it holds data
 * only.
 */
package session.summary

import com.cyletix.lasting.legacy.model.SessionAnswers

class SessionSummary(
    val headerTitle: String,
    val title: String,
    val description: String,
    val sessionAnswers: SessionAnswers
)
