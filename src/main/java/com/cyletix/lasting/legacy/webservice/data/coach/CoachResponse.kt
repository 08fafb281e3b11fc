/*
 * Turns a parsed response into a CoachSession. The primary data's attributes become the session,
 * and each entry in the included array becomes a quiz item or a page, chosen by its type. Pages
 * are indexed by id so each quiz item can be attached to the page matching its coachPageID. Pages,
 * and the quiz items within each page, are then ordered by position. None of this happens until
 * doAdditionalProcessing is called on the parsed object.
 */
package com.cyletix.lasting.legacy.webservice.data.coach

import android.util.SparseArray

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.model.CoachPage
import com.cyletix.lasting.legacy.model.CoachQuizItem
import com.cyletix.lasting.legacy.model.CoachSession
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.JsonArray
import com.google.gson.JsonNull

import timber.log.Timber

class CoachResponse : BaseResponse() {

    var coachSession: CoachSession? = null

    private var data : Data? = null
    private var included : JsonArray? = null

    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()
        // Parse out the data part
        val dataLocal = data
        // Without attributes no session is built, and the included entries below are then skipped
        // as well.
        if (dataLocal?.attributes != null) {
            coachSession = GsonHelper.gsonBuilder.fromJson(dataLocal.attributes, CoachSession::class.java)
            coachSession?.id = dataLocal.id
            coachSession?.type = dataLocal.type
        }

        // Parse out the included part if necessary
        val includedLocal = included
        // Included entries are only read once a session exists, since their results are stored on
        // it.
        if (includedLocal != null && coachSession != null) {
            val pages : ArrayList<CoachPage> = ArrayList()
            val quizItems : ArrayList<CoachQuizItem> = ArrayList()
            val sparseArray : SparseArray<CoachPage> = SparseArray()
            includedLocal.forEach { card ->
                val cardType = if (card.asJsonObject != null && card.asJsonObject.get("type") != null && card.asJsonObject.get("type") != JsonNull.INSTANCE) {
                    card.asJsonObject.get("type").asString
                } else null
                if (cardType != null) {
                    Timber.d("Coach type: $cardType")
                    val attributes = if (card.asJsonObject.get("attributes") != null && card.asJsonObject.get("attributes") != JsonNull.INSTANCE) {
                        card.asJsonObject.get("attributes").asJsonObject
                    } else null
                    if (attributes != null) {
                        // Types other than the three handled below are ignored.
                        when (cardType) {
                            "coaching-quiz-items" -> {
                                val quizItem: CoachQuizItem = GsonHelper.gsonBuilder.fromJson(attributes, CoachQuizItem::class.java)
                                if (card.asJsonObject.get("id") != null && card.asJsonObject.get("id") != JsonNull.INSTANCE
                                        && card.asJsonObject.get("type") != null && card.asJsonObject.get("type") != JsonNull.INSTANCE) {
                                    // The id and type come from the entry itself rather than its
                                    // attributes, so they overwrite whatever Gson read from the
                                    // attributes, and an entry lacking either is dropped.
                                    quizItem.id = card.asJsonObject.get("id").asInt
                                    quizItem.type = card.asJsonObject.get("type").asString
                                    quizItems.add(quizItem)
                                }
                            }
                            "content-coaching-pages", "quiz-coaching-pages" -> {
                                val page: CoachPage = GsonHelper.gsonBuilder.fromJson(attributes, CoachPage::class.java)
                                if (card.asJsonObject.get("id") != null && card.asJsonObject.get("id") != JsonNull.INSTANCE
                                        && card.asJsonObject.get("type") != null && card.asJsonObject.get("type") != JsonNull.INSTANCE) {
                                    page.id = card.asJsonObject.get("id").asInt
                                    page.type = card.asJsonObject.get("type").asString
                                    pages.add(page)
                                    // Indexed by id so quiz items can find their page; a later
                                    // page with the same id replaces the earlier one here, though
                                    // both stay in the page list.
                                    sparseArray.put(page.id, page)
                                }
                            }
                        }
                    }
                }
            }

            // Now weave the result together into the session object
            coachSession?.apply {
                // The local list is handed over as is, so the sort below reorders the session's
                // own pages, e.g. positions 2, 1, 3 become 1, 2, 3.
                this.pages = pages
                // Each quiz should be assigned to a page
                quizItems.forEach { item ->
                    val page = sparseArray.get(item.coachPageID)
                    // Items are added in included order, then sorted below; an item whose
                    // coachPageID matches no parsed page is dropped.
                    page?.quizItems?.add(item)
                }
                // Sort the pages and sub parts
                this.pages.sortWith { first, second ->
                    if (first.position < second.position) -1 else 1
                }
                // Quiz items within each page are ordered by ascending position, in the same way
                // as the pages.
                this.pages.forEach {page ->
                    page.quizItems.sortWith { first, second ->
                        if (first.position < second.position) -1 else 1
                    }
                }
            }
        }
    }
}
