/*
 * Declares the daily prompt data operations: look up the status for a given date, add today's
 * prompt, list the prompt's messages and post a new message. Status, add and send may return null.
 */
package com.cyletix.lasting.data.daily_prompt

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.requests.AddTodaysPromptRequest
import com.cyletix.lasting.data.messages.requests.PostMessageRequest

interface DailyPromptRepository {
    fun fetchCurrentDailyPromptStatus(promptDate: String): DailyPromptStatus?

    fun addTodaysDailyPrompt(request: AddTodaysPromptRequest): List<Message>?

    fun fetchDailyPromptMessages(): List<Message>

    fun sendMessage(request: PostMessageRequest): Message?
}
