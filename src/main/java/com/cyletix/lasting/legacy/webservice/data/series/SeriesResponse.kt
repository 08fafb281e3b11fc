/*
 * Parses a series from a JSON:API-style envelope. `processSeries` reads the series attributes and
 * splits the background colours into gradient ends. It then collects categories and sessions from
 * `included`, links the matching category, and copies session ids from the `sessions`
 * relationship. The instance method and `SeriesArrayResponse` both use it, so a null result means
 * that series is dropped.
 */
package com.cyletix.lasting.legacy.webservice.data.series

import android.util.SparseArray
import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.SeriesCategory
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.TreeMap

class SeriesResponse(
    // Variables
    val included: List<BaseResponse.Data> = emptyList()
) : BaseResponse() {

    // Variables
    @JvmField
    var series: Series? = null
    var data: BaseResponse.Data? = null

    // Overrides
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        data?.let {
            // If `data` is null, `series` stays null.
            series = processSeries(it, included)
        }
    }

    companion object {

        fun processSeries(
            data: BaseResponse.Data?,
            included: List<BaseResponse.Data>
        ): Series? {

            // A missing item or missing attributes yields no series.
            if (data?.attributes == null) return null

            val series = GsonHelper.gsonBuilder
                .fromJson(data.attributes, Series::class.java)

            series?.let {
                series.id = data.id

                // For "#111,#222" the start is "#111" and the end is "#222". A string with one
                // part or three parts leaves both gradient fields unset.
                if (series.backgroundColors != null) {
                    val colors = series
                        .backgroundColors?.split(",")
                        ?.toTypedArray()

                    if (colors != null && colors.size == 2) {
                        series.gradientStartColorHex = colors.first()
                        series.gradientEndColorHex = colors[1]
                    }
                }

                // Keyed by position, so a later session with the same position replaces an earlier
                // one.
                val sessions: MutableMap<Int, Session> = TreeMap()

                val sessionIDs = ArrayList<Int>()

                // Keyed by each included item's id, which the series' categoryID is matched
                // against below.
                val categories: SparseArray<SeriesCategory> = SparseArray()

                // Get Categories & Sessions
                included.forEach { item ->

                    if (item.type == "series-categories" && item.attributes != null) {

                        GsonHelper.gsonBuilder
                            .fromJson(item.attributes, SeriesCategory::class.java)
                            ?.let { category ->

                                category.id = item.id
                                category.type = item.type
                                // A duplicate id overwrites the category stored before it.
                                categories.put(item.id, category)
                            }

                    } else if (item.type == "sessions" && item.attributes != null) {

                        // A session for which `processSessionData` returns null is not added.
                        SessionResponse
                            .processSessionData(item)?.let { session ->
                                sessions[session.position] = session
                            }
                    }
                }

                // Setup Categories To The Series
                series.categoryID?.let { categoryID ->
                    series.category = categories.get(categoryID.toInt())
                }

                // Check For Series Relationships
                data.relationships?.get("sessions")?.let {

                    // A JSON null relationship is ignored. Only an object is searched for a `data`
                    // array, and any other JSON type matches no branch.
                    when {

                        data.relationships?.get("sessions") == JsonNull.INSTANCE -> { // Do Nothing

                        }

                        data.relationships?.get("sessions") is JsonObject -> {

                            // Response Had Relationships
                            data.relationships
                                ?.getAsJsonObject("sessions")
                                ?.getAsJsonArray("data")?.let { sessionsArray ->

                                    sessionsArray.forEach { element ->
                                        if (element is JsonObject) {
                                            // Array entries that are not objects, or that have a
                                            // missing or null `id`, are skipped.
                                            element.asJsonObject?.let {
                                                it.get("id")?.let { sessionID ->
                                                    if (sessionID != JsonNull.INSTANCE) {
                                                        // `asInt` converts the id to Int, whether it arrives
                                                        // as a number or a numeric string.
                                                        sessionIDs.add(sessionID.asInt)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Set only when the `data` array exists, and then it is set
                                    // even if no ids were found. The list is local, so every call
                                    // starts fresh.
                                    series.sessionIds = sessionIDs
                                }
                        }
                    }
                }
            }

            // A series titled exactly "Design" is discarded unless the user or the partner has
            // started it.
            if (series != null && series.title == "Design" &&
                (!series.isStartedByUser && !series.isStartedByPartner)) return null

            return series
        }
    }
}
