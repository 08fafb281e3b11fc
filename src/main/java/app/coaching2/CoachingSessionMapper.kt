/*
 * Builds a CoachingSession from a coaching response. The session's own fields come from
 * response.data. Each entry in the included list is sorted by type into a page map or a quiz item
 * list. Only after every entry is sorted are quiz items attached to their pages, so an item that
 * comes before its page in the list is still linked.
 */
package app.coaching2

import app.enums.CoachPageType
import coaching.response.CoachingResponse2
import com.garvovel.core.domain.model.CoachPage
import com.garvovel.core.domain.model.CoachQuizItem
import com.garvovel.core.domain.model.CoachingSession

object CoachingSessionMapper {

    fun toCoachingSession(response: CoachingResponse2): CoachingSession {
        val data = response.data
        // data?.id!! throws a NullPointerException when data or its id is null; missing completion
        // or opened flags default to false.
        val session = CoachingSession(
            id = data?.id!!,
            type = data.type,
            position = data.attributes?.position,
            title = data.attributes?.title,
            isCompleted = data.attributes?.isComplete ?: false,
            isOpened = data.attributes?.isOpened ?: false,
        )

        // Pages are keyed by id, so a later entry with the same id replaces the earlier page but
        // keeps the key's first insertion position.
        val coachPages = mutableMapOf<Long, CoachPage>()
        val quizItems = mutableListOf<CoachQuizItem>()

        response.included?.forEach { page ->
            when (page.type) {
                // Included entries whose type matches none of these values are skipped.
                CoachPageType.CONTENT_COACHING_PAGES.value(), CoachPageType.QUIZ_COACHING_PAGES.value() -> {
                    coachPages[page.id!!] = CoachPage(
                        id = page.id!!,
                        type = CoachPageType.fromValue(page.type),
                        coachingSessionId = page.attributes?.coachingSessionId,
                        title = page.attributes?.title,
                        content = page.attributes?.content,
                        cta = page.attributes?.cta,
                        position = page.attributes?.position,
                        nextPageId = page.attributes?.nextPageId,
                    )
                }
                CoachPageType.COACHING_QUIZ_ITEMS.value() -> {
                    quizItems.add(
                        CoachQuizItem(
                            id = page.id!!,
                            type = CoachPageType.fromValue(page.type),
                            title = page.attributes?.title,
                            coachingPageId = page.attributes?.coachingPageId,
                            position = page.attributes?.position,
                            nextPageId = page.attributes?.nextPageId,
                        ),
                    )
                }
            }
        }

        // Attach each quiz item to the page it belongs to
        quizItems.forEach { quizItem ->
            val coachPage = coachPages[quizItem.coachingPageId] ?: return@forEach
            // The existing list is copied and extended, or a one-item list is started; items whose
            // coachingPageId has no page are dropped by the return above. For example, page 5
            // followed by items A and B ends with [A, B].
            val comparedItems = coachPage.quizItems?.toMutableList()?.apply { add(quizItem) } ?: listOf(quizItem)
            coachPage.quizItems = comparedItems
        }

        // mutableMapOf keeps insertion order, so pages follow the order they were first seen in
        // included.
        session.pages = coachPages.values.toMutableList()
        return session
    }
}
