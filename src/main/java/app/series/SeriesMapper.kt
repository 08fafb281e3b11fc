/*
 * Maps series response data into Series domain objects. toSeries turns each entry into a Series
 * and records its session ids. toSeriesList runs toSeries over every entry, then looks up each
 * series' category among the included entries by id.
 */
package app.series

import app.series.response.SeriesData
import app.series.response.SeriesListResponse2
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.SeriesCategory
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object SeriesMapper {

    fun toSeries(data: SeriesData): Series {
        // Session references with a null id are skipped, and missing relationships give an empty
        // list.
        val sessionIds = data.relationships?.sessions?.data?.mapNotNull { it.id } ?: emptyList()
        val attributes = data.attributes
        // data.id!! throws if the id is null. A hex string "a,b" becomes two entries, and null
        // becomes an empty list. createdAt is converted in the device's current default time zone,
        // so the same instant can give different local times on different devices.
        val series = Series(
            id = data.id!!,
            headerImageUrl = attributes.headerImageURLString,
            thumbnailImageUrl = attributes.thumbnailImageURL,
            title = attributes.title,
            description = attributes.description,
            sessionCount = attributes.sessionCount,
            averageSessionLength = attributes.averageSessionLength,
            backgroundColorsHex = attributes.backgroundColorsHex?.split(',').orEmpty(),
            position = attributes.position,
            seriesCategoryId = attributes.seriesCategoryId,
            cvpBullets = attributes.cvpBullets,
            libraryCoverUrl = attributes.libraryCoverUrl,
            fullScreenUrl = attributes.fullScreenUrl,
            homeCoverUrl = attributes.homeCoverUrl,
            formSelectUrl = attributes.formSelectUrl,
            learningScreenUrl = attributes.learningScreenUrl,
            seriesCoverCardUrl = attributes.seriesCoverCardUrl,
            seriesRevisions = attributes.seriesRevisions,
            primaryColor = attributes.primaryColor,
            secondaryColor = attributes.secondaryColor,
            createdAt = attributes.createdAt.toLocalDateTime(TimeZone.currentSystemDefault()),
        )
        series.sessionIds = sessionIds
        return series
    }

    fun toSeriesList(response: SeriesListResponse2?): List<Series> {
        val seriesList = response?.data?.map { toSeries(it) }
        // The first included entry whose id equals seriesCategoryId becomes the category; no match
        // leaves it null, and a missing title or description becomes an empty string.
        response?.included?.let { included ->
            seriesList?.forEach { series ->
                series.category = included.find { it.id == series.seriesCategoryId }?.let { category ->
                    SeriesCategory(
                        id = category.id!!,
                        type = category.type,
                        title = category.attributes.title.orEmpty(),
                        description = category.attributes.description.orEmpty(),
                        position = category.attributes.position,
                    )
                }
            }
        }
        // A null response or null data yields an empty list.
        return seriesList.orEmpty()
    }
}
