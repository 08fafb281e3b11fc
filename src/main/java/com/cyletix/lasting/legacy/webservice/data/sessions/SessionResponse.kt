/*
 * Turns a session payload with a primary data node and an included array into a Session with
 * pages, page sections, a session type and key concept ids. doAdditionalProcessing first maps the
 * primary attributes through processSessionData, then walks the included array, building pages and
 * collecting reminder and quiz result sections. A second pass attaches the collected quiz result
 * sections to pages by the section ids each page recorded from its own relationships, so every
 * page must be parsed before that linking happens. processSessionData is also called by
 * BaseSessionsResponse for each list entry.
 */
package com.cyletix.lasting.legacy.webservice.data.sessions

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.model.Page
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.legacy.model.QuizResultsSection
import com.cyletix.lasting.legacy.model.ReminderPageSection
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import timber.log.Timber

/**
 * For processing a session
 */
open class SessionResponse : BaseResponse() {

	/**
	 * Primary session resource; when it is null, processing stops after the base step and session
	 * stays null.
	 */
	var data: Data? = null
	/**
	 * Each element is read with asJsonObject and a string "type", so an element that is not an
	 * object, or lacks "type", throws during processing.
	 */
	var included: JsonArray? = null
	@JvmField
	var session: Session? = null

	/**
	 * Adds the session data to the session object
	 */
	override fun doAdditionalProcessing() {
		super.doAdditionalProcessing()

		data ?: return

		// processSessionData returns null when attributes are missing, and the whole let block
		// below is then skipped.
		session = processSessionData(data!!)
		// Holds both reminder and quiz result sections, but only QuizResultsSection entries are
		// matched to pages later.
		val pageSectionResults = mutableListOf<Any>()

		session?.let { session ->
			session.hasLoadedDetails = true

			val incValues = included
			var pages: JsonArray? = null
			if (incValues != null) {
				for (inc in incValues) {
					val object2 = inc.asJsonObject
					val type = object2.get("type").asString
					// Resources are routed by type suffix, for example "session-pages" to a page,
					// "reminders-page-sections" to a reminder section and any other
					// "...page-sections" to a quiz results section.
					if (type.endsWith("pages")) {
						val page = processPageData(object2)
						if (page != null) {
							session.addPage(page)
						} else {
							Timber.d("## ERROR PROCESSING PAGE ##")
						}
					} else if (object2.get("type").asString.endsWith("page-sections")) {
						if (type == "reminders-page-sections") {
							val section = processReminderSection(object2)
							if (section != null) {
								pageSectionResults.add(section)
							} else {
								Timber.d("## ERROR PROCESSING REMINDER PAGE SECTION ##")
							}
						} else {
							val quizSection = processResultsSection(object2)
							if (quizSection != null) {
								pageSectionResults.add(quizSection)
							} else {
								Timber.d("## ERROR PROCESSING QUIZ RESULT SECTION ##")
							}
						}
					} else {
						// Every "session-types" resource overwrites sessionType, so the last one
						// in included wins.
						if (type == "session-types") {
							val sessionType = Session.Type()
							sessionType.id = inc.asJsonObject.get("id").asInt
							sessionType.title = inc.asJsonObject.get("attributes").asJsonObject.get("title").asString
							session.sessionType = sessionType
						}
					}
				}
			}

			// add any quiz sections found in included object set by page
			if (session.pages != null) {
				// For each section id in a page's quizResultsMapping, the first quiz section with
				// that id is appended; ids with no match are skipped.
				session.pages!!.forEach { page ->
					page.quizResultsMapping.keys.forEach { quizSectionID ->
						val quizSection = pageSectionResults.firstOrNull { it is QuizResultsSection && it.id == quizSectionID } as QuizResultsSection?
						if (quizSection != null) {
							page.quizResultsSections.add(quizSection)
						}
					}

					if (page.quizResultsSections.size > 0) {
						// Orders sections by ascending position, counting a null position as 0, so
						// positions 2 and 1 end as 1, 2.
						page.quizResultsSections.sortWith { o1, o2 ->
							if ((o1.position ?: 0) > (o2.position ?: 0)) 1 else -1
						}
					}
				}
			}

			// Set Key Concept ID
			try {
				// Ids come from the "key-concepts" relationship's data array; any exception is
				// swallowed, so a bad entry leaves only the ids added before it.
				pages = data?.relationships?.get("key-concepts")?.asJsonObject?.getAsJsonArray("data")
				if (pages != null && pages.size() > 0) {
					pages.forEach {
						val kcID = it.asJsonObject.get("id").asInt
						session.keyConceptIDs?.add(kcID)
					}
				}
			} catch (e: Exception) {
			}
		}
	}

	/**
	 * Gson maps the attributes object, then id and type are copied from the surrounding resource,
	 * which is not part of attributes.
	 */
	private fun processReminderSection(json: JsonObject?): ReminderPageSection? {
		if (json?.get("attributes") == null)
			return null

		val attrs = json.get("attributes").asJsonObject
		attrs ?: return null

		val section = GsonHelper.gsonBuilder.fromJson<ReminderPageSection>(attrs, ReminderPageSection::class.java)
		section?.let {
			it.id = json.get("id").asInt
			it.type = json.get("type").asString
		}

		return section
	}

	companion object {
		/**
		 * Returns null for null data or missing attributes. A backgroundColors value such as
		 * "#111,#222" gives start "#111" and end "#222"; one or three values leave both gradient
		 * fields as Gson set them.
		 */
		fun processSessionData(data: Data?): Session? {
			if (data?.attributes == null)
				return null

			val attributes = data.attributes
			val session =  GsonHelper.gsonBuilder.fromJson(attributes, Session::class.java)
			session?.let {
				it.id = data.id

				// split out and set the bg colors to the new string attributes
				if (it.backgroundColors != null) {
					val arr = it.backgroundColors?.split(",")?.toTypedArray()
					if (arr?.size == 2) {
						it.gradientStartColorHex = arr!!.first()
						it.gradientEndColorHex = arr[1]
					}
				}
			}

			return session
		}

		private fun processPageData(json: JsonObject?): Page? {
			if (json?.get("attributes") == null)
				return null

			val attrs = json.get("attributes").asJsonObject
			val page = GsonHelper.gsonBuilder.fromJson<Page>(attrs, Page::class.java)
			page?.let { pg ->
				pg.id = json.get("id").asInt
				pg.type = json.get("type").asString

				if (pg.allowedSelectNumber == null) {
					// A page without allowedSelectNumber gets 1000.
					pg.allowedSelectNumber = 1000
				}

				// split out and set the bg colors to the new string attributes
				if (pg.backgroundColors != null) {
					val arr = pg.backgroundColors?.split(",")?.toTypedArray()
					if (arr?.size == 2) {
						pg.gradientStartColorHex = arr!!.first()
						pg.gradientEndColorHex = arr[1]
					}
				}

				// handle quiz items
				val relations = json.get("relationships")
				// Without relationships, the page is returned with no quiz items, section mapping
				// or key concept.
				relations ?: return page
				val quizItemsRelation = relations.asJsonObject.get("quiz-items")
				if (quizItemsRelation != null &&
						quizItemsRelation.asJsonObject.get("data") != null) {

					val quizItems = quizItemsRelation.asJsonObject.get("data").asJsonArray
					quizItems.forEach {

						// add to both array and mapping
						val quizItem = GsonHelper.gsonBuilder.fromJson<QuizItem>(it, QuizItem::class.java)
						pg.quizItems.add(quizItem)
						// Items are kept both in order and by integer id, and a duplicate id
						// overwrites the earlier mapping entry.
						pg.quizItemsMapping[quizItem.id.toInt()] = quizItem
					}
				}

				// Sort relevant quiz items
				pg.quizItems.sortWith { o1, o2 ->
					if (o1.position > o2.position) 1 else -1
				}

				// check for results mapping
				val pageSectionsRelation = relations.asJsonObject.get("page-sections")
				if (pageSectionsRelation != null &&
						pageSectionsRelation.asJsonObject.get("data") != null) {
					val pageSections = pageSectionsRelation.asJsonObject.get("data").asJsonArray
					pageSections.forEach {
						val id = it.asJsonObject.get("id").asInt
						val type = it.asJsonObject.get("type").asString

						// Records section id to type, which the linking pass in
						// doAdditionalProcessing uses to find this page's quiz result sections.
						pg.quizResultsMapping[id] = type
					}
				}

				// Set Key Concept if set
				try {
					// An exception here is logged and the page is still returned with the fields
					// set above.
					val keyConcept = relations.asJsonObject.get("key-concept")
					if (keyConcept != null && keyConcept.asJsonObject != null) {
						val data = keyConcept.asJsonObject.get("data")
						if (data != null && data != JsonNull.INSTANCE && data.asJsonObject != null) {
							val keyConceptID = data.asJsonObject.get("id").asInt
							pg.keyConceptID = keyConceptID
						}
					}

				} catch (e: Exception) {
					Timber.e(e)
				}
			}

			return page
		}

		/**
		 * Works like processReminderSection, but yields a QuizResultsSection with id and type
		 * taken from the resource.
		 */
		private fun processResultsSection(json: JsonObject?): QuizResultsSection? {
			if (json?.get("attributes") == null)
				return null

			val attrs = json.get("attributes").asJsonObject
			attrs ?: return null

			val section = GsonHelper.gsonBuilder.fromJson<QuizResultsSection>(attrs, QuizResultsSection::class.java)
			section?.let { ss ->
				ss.id = json.get("id").asInt
				ss.type = json.get("type").asString
			}

			return section
		}
	}
}
