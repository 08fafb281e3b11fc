/*
 * Turns session responses, each made of data, relationships and included items, into Session
 * domain objects. Both entry points build the base Session through createSession. They then
 * resolve its session type by matching the relationship id against included items of type
 * "session-types". fromResponse goes further: it builds pages from included items, attaches page
 * sections and embedded quiz items, sorts every level by position, and flags the session as
 * fullDetails.
 */
package app.session2

import app.enums.PageType
import app.enums.SessionType
import app.enums.TagType
import app.session.response.SessionData2
import app.session.response.SessionDetailResponse
import app.session.response.SessionListResponse
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.PageSection
import com.garvovel.core.domain.model.QuizItem
import com.garvovel.core.domain.model.Session
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object SessionMapper {

    /**
     * Returns an empty list when the response or its data is null; otherwise each item becomes one
     * Session, in the same order.
     */
    fun fromListResponse(response: SessionListResponse?): List<Session> {
        return response?.data?.map { sessionData ->
            val session = createSession(sessionData)

            // Sessions with no session-type relationship id are not given a sessionType here.
            sessionData.relationships?.sessionType?.data?.id?.let { sessionTypeId ->
                val sessionTypeData = response.included.find {
                    // Both id and type must match, so an included item of another type that shares
                    // the id is not picked.
                    it.id == sessionTypeId && it.type == "session-types"
                }
                val sessionType = sessionTypeData?.attributes?.title
                // A missing included entry or a null title leaves sessionType untouched.
                sessionType?.let { session.sessionType = SessionType.fromValue(it) }
            }

            session
        } ?: emptyList()
    }


    /**
     * Unlike fromListResponse, this also builds the page tree and sets fullDetails to true.
     */
    fun fromResponse(response: SessionDetailResponse): Session {
        val details = response.data

        val session = createSession(details)
        session.fullDetails = true

        // Get sessionType from session-types
        details.relationships?.sessionType?.data?.id?.let { sessionTypeId ->
            val sessionTypeData = response.included.find {
                it.id == sessionTypeId && it.type == "session-types"
            }
            // Set the sessionType on the Session object
            val sessionType = sessionTypeData?.attributes?.title
            sessionType?.let { session.sessionType = SessionType.fromValue(it) }
        }

        // Matching is by substring, so any included type containing "pages" counts as a page item.
        val pageIncludedItems = response.included.filter { it.type?.contains("pages") == true }
        val pageSectionsIncludedItems = response.included.filter { it.type?.contains("page-sections") == true }

        val pages = pageIncludedItems.map { item ->

            val (backgroundColor1, backgroundColor2) = item.attributes.backgroundColors?.takeIf { it.isNotEmpty() }?.let { colors ->
                    val colorList = colors.split(",")
                // The comma-separated colors give the gradient ends: "#111,#222,#333" yields #111
                // and #333, a single "#111" becomes both, and a null or empty string gives null
                // for both.
                colorList.first() to colorList.last()
            } ?: (null to null)

             // The page id must be present, since item.id!! throws otherwise; allowOtherAnswer
             // falls back to false when absent.
             val page = Page(
                 id = item.id!!,
                 type = item.type?.let { PageType.fromValue(it)},
                 title = item.attributes.title,
                 subtitle = item.attributes.subtitle,
                 sessionId = item.attributes.sessionId,
                 seriesId = item.attributes.seriesId,
                 content = item.attributes.content,
                 mediaUrl = item.attributes.mediaUrl,
                 cta = item.attributes.cta,
                 position = item.attributes.position,
                 gradientStartColorHex = backgroundColor1,
                 gradientEndColorHex = backgroundColor2,
                 backgroundImageUrl = item.attributes.backgroundImageUrl,
                 headerImageURLString = item.attributes.heroImageUrl,
                 allowedSelectNumber = item.attributes.allowedSelectNumber,
                 allowOtherAnswer = item.attributes.allowOtherAnswer ?: false,
                 placeholderText = item.attributes.placeholderText,
                 keyConceptID = item.relationships?.keyConcept?.data?.id,
             )
            // An empty section relationship leaves the page without sections
            page.pageSections = item.relationships?.pageSections?.data?.takeIf { it.isNotEmpty() }?.mapNotNull {
                // Each related section id is looked up among the included sections. Ids with no
                // match are dropped by mapNotNull. A match lacking pageId, subtitle, position or
                // content throws.
                pageSectionsIncludedItems.find { section ->
                    section.id == it.id
                }?.let { sectionItem ->
                    PageSection(
                        id = sectionItem.id!!,
                        type = sectionItem.type?.let { PageType.fromValue(it)},
                        pageId = sectionItem.attributes.pageId!!,
                        subtitle = sectionItem.attributes.subtitle!!,
                        position = sectionItem.attributes.position!!,
                        content = sectionItem.attributes.content!!,
                        reminderId = sectionItem.attributes.reminderId,
                    )
                }
            }?.sortedWith(PageSectionPositionComparator())

            // Quiz items are read from the relationship data itself rather than from included
            // items; a null relationship leaves quizItems unset.
            item.relationships?.quizItems?.data?.let { quizItems ->
                page.quizItems = quizItems.map { quizItem ->
                    val tag = quizItem.tag
                    // Timestamps become local date-times in the device's current default time
                    // zone. A null or whitespace-only tag maps to null instead of reaching
                    // TagType.fromValue.
                    QuizItem(
                        id = quizItem.id!!,
                        pageId = quizItem.pageId,
                        title = quizItem.title,
                        position = quizItem.position,
                        createdAt = quizItem.createdAt.toLocalDateTime(TimeZone.currentSystemDefault()),
                        updatedAt = quizItem.updatedAt.toLocalDateTime(TimeZone.currentSystemDefault()),
                        tag = if (tag != null && !tag.trim().isBlank()) TagType.fromValue(tag) else null,
                    )
                }.sortedWith(QuizItemPositionComparator())

            }

            // After mapping, pages are sorted by position with null positions first, the same rule
            // the section and quiz comparators apply.
            page

        }.sortedWith { page1, page2 ->
            compareValues(page1.position, page2.position)
        }

        session.pages = pages
        return session
    }

    /**
     * Builds a page-less Session from one data item. The session id and every key concept id must
     * be non-null, or !! throws. Missing attributes become null, while isLastPageResults defaults
     * to false and researchCitations to an empty list.
     */
    fun createSession(sessionData: SessionData2): Session {
        val keyConceptIds: MutableList<Long> = mutableListOf()
        sessionData.relationships?.keyConcepts?.data?.forEach {
            keyConceptIds.add(it.id!!)
        }
        return Session(
            id = sessionData.id!!,
            thumbnailImageUrl = sessionData.attributes?.thumbnailImageUrl,
            heroImageURL = sessionData.attributes?.heroImageUrl,
            title = sessionData.attributes?.title,
            subtitle = sessionData.attributes?.subtitle,
            description = sessionData.attributes?.description,
            position = sessionData.attributes?.position,
            minutes = sessionData.attributes?.minutes,
            backgroundColors = sessionData.attributes?.backgroundColors,
            backgroundImageURL = sessionData.attributes?.backgroundImageUrl,
            isLastPageResults = sessionData.attributes?.isLastPageResults ?: false,
            mediaURL = sessionData.attributes?.mediaUrl,
            researchCitations = sessionData.attributes?.researchCitations ?: emptyList(),
            seriesId = sessionData.attributes?.seriesId,
            seriesTitle = sessionData.attributes?.seriesTitle,
            keyConceptIDs = keyConceptIds,
        )
    }

}
