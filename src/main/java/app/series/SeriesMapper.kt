package app.series

import app.series.response.SeriesData
import app.series.response.SeriesListResponse2
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.SeriesCategory
import time.ClockHolder
import utils.toDateTime

object SeriesMapper {

    fun toSeries(data: SeriesData): Series {
        // Missing relationships give an empty list, and entries without an id are left out.
        val sessionIds = data.relationships?.sessions?.data?.mapNotNull { it.id } ?: emptyList()
        val attributes = data.attributes
        val series = Series(
            id = data.id!!,
            headerImageUrl = attributes.headerImageUrl,
            thumbnailImageUrl = attributes.thumbnailImageUrl,
            title = attributes.title,
            description = attributes.description,
            sessionCount = attributes.sessionCount,
            averageSessionLength = attributes.averageSessionLength,
            backgroundColors = attributes.backgroundColorsHex?.split(',').orEmpty(),
            position = attributes.position,
            seriesCategoryId = attributes.seriesCategoryId,
            cvpBullets = attributes.cvpBullets,
            librarySeriesCoverUrl = attributes.libraryCoverUrl,
            sessionHeaderImageUrl2 = attributes.fullScreenUrl,
            homeScreenUrl = attributes.homeCoverUrl,
            formSelectHeaderUrl = attributes.formSelectUrl,
            learningScreenUrl = attributes.learningScreenUrl,
            seriesCoverCardUrl = attributes.seriesCoverCardUrl,
            seriesRevisions = attributes.seriesRevisions,
            primaryColor = attributes.primaryColor,
            secondaryColor = attributes.secondaryColor,
            createdAt = attributes.createdAt.toDateTime(ClockHolder.current()),
        )
        series.sessionIds = sessionIds
        return series
    }

    fun toSeriesList(response: SeriesListResponse2?): List<Series> {
        val seriesList = response?.data?.map { toSeries(it) }
        // The category is the first included entry whose id matches, regardless of its type; with
        // no match it stays null.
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
        // A null response or null data gives an empty list.
        return seriesList.orEmpty()
    }
}
