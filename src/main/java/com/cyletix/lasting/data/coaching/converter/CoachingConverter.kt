/*
 * Turns a CoachingResponse into a CoachingSession in two passes. The first pass sorts the included
 * records into pages keyed by id and a flat list of quiz items, ignoring other types. The second
 * pass attaches each quiz item to its page and stores the pages on the session.
 */
package com.cyletix.lasting.data.coaching.converter

import com.cyletix.lasting.data.coaching.CoachPage
import com.cyletix.lasting.data.coaching.CoachPageType
import com.cyletix.lasting.data.coaching.CoachQuizItem
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.coaching.responses.CoachingResponse

object CoachingConverter {
    fun fromResponse(response: CoachingResponse): CoachingSession {
        // Throws a NullPointerException if data or its id is null; a missing attribute becomes
        // null, or false for the two flags.
        val coaching = CoachingSession(
            id = response.data?.id!!,
            type = response.data.type,
            position = response.data.attributes?.position,
            title = response.data.attributes?.title,
            isCompleted = response.data.attributes?.isComplete ?: false,
            isOpened = response.data.attributes?.isOpened ?: false,
        )

        // Keyed by page id, so a later record with the same id replaces the earlier page.
        val pageMap = mutableMapOf<Long, CoachPage>()
        val allQuizItems = mutableListOf<CoachQuizItem>()

        response.included?.forEach {
            when (it.type) {
                CoachPageType.CONTENT_COACHING_PAGES.value(),
                CoachPageType.QUIZ_COACHING_PAGES.value() -> {
                    val coachPage = CoachPage(
                        id = it.id!!,
                        type = CoachPageType.fromValue(it.type),
                        coachingSessionId = it.attributes?.coachingSessionId,
                        title = it.attributes?.title,
                        content = it.attributes?.content,
                        cta = it.attributes?.cta,
                        position = it.attributes?.position,
                        nextPageId = it.attributes?.nextPageId,
                    )
                    pageMap[coachPage.id] = coachPage
                }

                CoachPageType.COACHING_QUIZ_ITEMS.value() -> {
                    val quizItem = CoachQuizItem(
                        id = it.id!!,
                        type = CoachPageType.fromValue(it.type),
                        title = it.attributes?.title,
                        coachingPageId = it.attributes?.coachingPageId,
                        position = it.attributes?.position,
                        nextPageId = it.attributes?.nextPageId,
                    )
                    // Items are held until every page is known, because an item may come before
                    // its page in included.
                    allQuizItems.add(quizItem)
                }

                else -> {

                }
            }
        }

        // Group quiz items by page ID and assign to each page
        for (quizItem in allQuizItems) {
            // Items whose page id is null or matches no page are dropped.
            val page = pageMap[quizItem.coachingPageId]
            if (page != null) {
                // Appends by copying the current list and reassigning it, so items keep the order
                // they had in included.
                val currentItems = page.quizItems?.toMutableList()
                if (currentItems != null) {
                    currentItems.add(quizItem)
                    page.quizItems = currentItems
                } else {
                    page.quizItems = listOf(quizItem)
                }
            }
        }

        // Pages follow first insertion into the map, since mutableMapOf keeps insertion order;
        // position does not sort them.
        coaching.pages = pageMap.values.toList()
        return coaching
    }
}
