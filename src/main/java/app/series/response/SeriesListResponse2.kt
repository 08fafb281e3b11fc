/*
 * Series list response whose series and category lists are both nullable, with no empty-list
 * default.
 */
package app.series.response

import app.domain.response.SerializableResponse
import kotlinx.serialization.Serializable

@Serializable
data class SeriesListResponse2(
    val data: List<SeriesData>?,
    val included: List<SeriesResponseCategory2>?,
) : SerializableResponse()
