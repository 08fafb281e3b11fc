/*
 * Builds Session models from network responses whose relationships carry ids, resolving those ids
 * against each response's shared included list. Every public fromResponse overload starts from
 * fromResponseToSession. The list overload also adds the session type, and the details overload
 * adds the type, sets fullDetails and builds pages. Pages get their sections from the included
 * page-sections entries and their quiz items from inline relationship data, and pages, sections
 * and quiz items are each sorted by position.
 */
package com.cyletix.lasting.data.session.converter

import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.PageSection
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionType
import com.cyletix.lasting.data.session.responses.SessionData
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.session.responses.SessionIncluded
import com.cyletix.lasting.data.session.responses.SessionIncluded.SessionIncludedRelationships.PageSections.PageSectionData
import com.cyletix.lasting.data.session.responses.SessionIncluded.SessionIncludedRelationships.QuizItems.QuizItemData
import com.cyletix.lasting.data.session.responses.SessionListResponse
import com.cyletix.lasting.data.user_session.responses.UnreadSessionComparisonsResponse

object SessionConverter {
    /**
     * Maps one included page entry to a Page; a null id makes the !! throw, and a non-null type
     * must be a known PageType.
     */
    private fun fromResponseToPage(page: SessionIncluded): Page {
        val backgroundColors = page.attributes.backgroundColors
        var firstBackgroundColor: String? = null
        var lastBackgroundColor: String? = null
        // Only the first and last comma-separated colors are kept, untrimmed: "red,green,blue"
        // gives "red" and "blue", while a single "red" fills both.
        if (!backgroundColors.isNullOrEmpty()) {
            val colors = backgroundColors.split(",")
            firstBackgroundColor = colors.first()
            lastBackgroundColor = colors.last()
        }
        return Page(
            page.id!!,
            if (page.type != null) PageType.fromValue(page.type) else null,
            page.attributes.title,
            page.attributes.subtitle,
            page.attributes.sessionId,
            page.attributes.seriesId,
            page.attributes.content,
            page.attributes.mediaUrl,
            page.attributes.cta,
            page.attributes.position,
            firstBackgroundColor,
            lastBackgroundColor,
            page.attributes.backgroundImageUrl,
            page.attributes.heroImageUrl,
            page.attributes.allowedSelectNumber,
            page.attributes.allowOtherAnswer ?: false,
            page.attributes.placeholderText,
            page.relationships.keyConcept?.data?.id
        )
    }

    /**
     * For each section id listed on a page, takes the first included entry with that id; ids with
     * no match are skipped. A matched entry needs id, pageId, subtitle, position and content, or a
     * !! throws NullPointerException.
     */
    private fun fromResponseToPageSection(
        pageSections: List<PageSectionData>,
        pageSectionData: List<SessionIncluded>
    ): List<PageSection> {
        val result: MutableList<PageSection> = mutableListOf()
        for (pageSection in pageSections) {
            pageSectionData.firstOrNull {
                it.id == pageSection.id
            }?.let {
                result.add(
                    PageSection(
                        it.id!!,
                        if (it.type != null) PageType.fromValue(it.type) else null,
                        it.attributes.pageId!!,
                        it.attributes.subtitle!!,
                        it.attributes.position!!,
                        it.attributes.content!!,
                        it.attributes.reminderId
                    )
                )
            }
        }
        return result

    }

    /**
     * Every page receives the whole included page-sections list, and fromResponseToPageSection
     * narrows it to that page's own ids.
     */
    private fun fromResponseToPages(
        pagesData: List<SessionIncluded>,
        pageSectionData: List<SessionIncluded>
    ): List<Page> {
        val result = pagesData.map { pageDataData ->
            val page = fromResponseToPage(pageDataData)

            // An empty section list is stored as null
            page.pageSections = pageDataData.relationships.pageSections?.data?.takeIf { it.isNotEmpty() }?.let {
                fromResponseToPageSection(it, pageSectionData).sortedBy { it.position }
            }

            // Unlike sections, an empty quiz item list is stored as an empty list; quizItems is
            // left unassigned only when the relationship or its data is null.
            pageDataData.relationships.quizItems?.data?.let {
                page.quizItems = fromResponseToQuizItems(it).sortedBy { it.position }
            }

            page
        }
        return result
    }

    /**
     * A tag that is null or only whitespace becomes null; any other tag goes to TagType.fromValue
     * untrimmed, and every item needs a non-null id.
     */
    private fun fromResponseToQuizItems(quizItems: List<QuizItemData>): List<QuizItem> {
        val result = quizItems.map {
            QuizItem(
                id = it.id!!,
                pageId = it.pageId,
                title = it.title,
                position = it.position,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                tag = if (!it.tag?.trim().isNullOrEmpty()) TagType.fromValue(it.tag) else null
            )
        }
        return result
    }

    /**
     * Yields sessions with their type but no pages; a null response or null data gives an empty
     * list.
     */
    fun fromResponse(response: SessionListResponse?): List<Session> {
        val sessions = response?.data?.map { sessionData ->
            val session = fromResponseToSession(sessionData)
            // The type comes only from an included entry with a matching id and type
            // "session-types", and its title must be a known SessionType label or fromValue
            // throws. A missing entry or title leaves sessionType unassigned.
            sessionData.relationships?.sessionType?.data?.id?.let { sessionTypeId ->
                val sessionType = response.included.firstOrNull {
                    it.id == sessionTypeId && it.type == "session-types"
                }?.attributes?.title

                sessionType?.let {
                    session.sessionType = SessionType.fromValue(it)
                }
            }
            session
        } ?: emptyList()
        return sessions
    }

    /**
     * Copies attributes without reading the included list. Null attributes give null fields, an
     * empty citation list and isLastPageResults false. Key concepts keep only their ids, in
     * relationship order, and each id must be non-null.
     */
    fun fromResponseToSession(sessionData: SessionData): Session {
        val keyConceptIds = mutableListOf<Long>()
        sessionData.relationships?.keyConcepts?.data?.forEach { sessionKeyConceptData ->
            keyConceptIds.add(sessionKeyConceptData.id!!)
        }
        val session = Session(
            sessionData.id!!,
            sessionData.attributes?.thumbnailImageUrl,
            sessionData.attributes?.heroImageUrl,
            sessionData.attributes?.title,
            sessionData.attributes?.subtitle,
            sessionData.attributes?.description,
            sessionData.attributes?.position,
            sessionData.attributes?.minutes,
            sessionData.attributes?.backgroundColors,
            sessionData.attributes?.seriesId,
            sessionData.attributes?.seriesTitle,
            sessionData.attributes?.backgroundImageUrl,
            sessionData.attributes?.mediaUrl,
            sessionData.attributes?.researchCitations ?: emptyList(),
            sessionData.attributes?.isLastPageResults ?: false,
            keyConceptIds
        )
        return session
    }

    fun fromResponse(response: SessionDetailsResponse): Session {
        val session = fromResponseToSession(response.data)
        // Of the conversions here, only this overload sets fullDetails and builds pages.
        session.fullDetails = true
        response.data.relationships?.sessionType?.data?.id?.let { sessionTypeId ->
            val sessionType = response.included.firstOrNull {
                it.id == sessionTypeId && it.type == "session-types"
            }?.attributes?.title

            sessionType?.let {
                session.sessionType = SessionType.fromValue(it)
            }
        }
        // Entries are split by a case-insensitive type suffix, so "pages" and any type ending in
        // it go to pages, while "page-sections" ends in "sections" and goes only to sections.
        session.pages = fromResponseToPages(
            response.included.filter { it.type?.endsWith("pages", true) == true },
            response.included.filter { it.type?.endsWith("page-sections", true) == true }
        ).sortedBy { it.position }

        return session
    }

    /**
     * Gives bare sessions without type lookup or pages, and an empty list for a null response or
     * data.
     */
    fun fromResponse(response: UnreadSessionComparisonsResponse?): List<Session> {
        val result = response?.data?.map { sessionData ->
            fromResponseToSession(sessionData)
        } ?: emptyList()

        return result
    }
}
