/*
 * Holds a header title, title, description and session answers to pass along together.
 */
package com.cyletix.lasting.legacy.ui.series.events

import com.cyletix.lasting.legacy.model.SessionAnswers

class AnswersEvent(
        var headerTitle: String,
        var title: String,
        var description: String,
        var sessionAnswers: SessionAnswers
)
