/*
 * Turns series API responses into Series and SeriesCategory models. The list overload maps each
 * data item through the SeriesData overload, attaches categories from included items by matching
 * seriesCategoryId, then sorts by position. The details overload builds the series the same way,
 * attaches the first included category that has a title and a description, and marks the result as
 * full details.
 */
package com.cyletix.lasting.data.series.converter

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesCategory
import com.cyletix.lasting.data.series.responses.SeriesData
import com.cyletix.lasting.data.series.responses.SeriesDetailsResponse
import com.cyletix.lasting.data.series.responses.SeriesListResponse
import com.cyletix.lasting.data.series.responses.SeriesResponseCategory

object SeriesConverter {
    fun fromResponse(response: SeriesDetailsResponse?): Series {
        // A null response or null data throws IllegalArgumentException rather than returning a
        // partial series.
        val data = response?.data ?: throw IllegalArgumentException("SeriesDetailsResponse is invalid")
        return fromResponse(data).apply {
            response.included?.firstOrNull { it.type == "series-categories" }
                    ?.let {
                        // A category lacking a title or description is skipped, leaving category
                        // unset; a missing position becomes 0.
                        if (it.attributes?.title == null || it.attributes.description == null) return@let
                        category = SeriesCategory(id = it.id!!,
                                type = it.type,
                                title = it.attributes.title,
                                description = it.attributes.description,
                                position = it.attributes.position ?: 0)
                    }
            // This is set whether or not a category was attached.
            fullDetails = true
        }
    }

    fun fromResponse(data: SeriesData): Series {
        // Collects session ids from relationships and drops null ids; a missing level at any depth
        // yields an empty list.
        val sessionIds = data.relationships?.let { relationships ->
            relationships.sessions?.let {
                it.data?.mapNotNull { session -> session.id }
            }
        } ?: emptyList<Long>()
        // Colour strings split on commas, so "a,b" becomes [a, b] and null gives an empty list;
        // blank primary or secondary colours become null.
        return Series(
                id = data.id!!,
                headerImageUrl = data.attributes.headerImageURLString,
                thumbnailImageUrl = data.attributes.thumbnailImageURL,
                title = data.attributes.title,
                description = data.attributes.description,
                sessionCount = data.attributes.sessionCount,
                averageSessionLength = data.attributes.averageSessionLength,
                backgroundColorsHex = data.attributes.backgroundColorsHex?.split(",") ?: emptyList(),
                position = data.attributes.position,
                seriesCategoryId = data.attributes.seriesCategoryId,
                cvpBullets = data.attributes.cvpBullets,
                libraryCoverUrl = data.attributes.libraryCoverUrl,
                fullScreenUrl = data.attributes.fullScreenUrl,
                homeCoverUrl = data.attributes.homeCoverUrl,
                formSelectUrl = data.attributes.formSelectUrl,
                learningScreenUrl = data.attributes.learningScreenUrl,
                seriesCoverCardUrl = data.attributes.seriesCoverCardUrl,
                seriesRevisions = data.attributes.seriesRevisions,
                primaryColor = data.attributes.primaryColor?.takeUnless { it.isNullOrBlank() },
                secondaryColor = data.attributes.secondaryColor?.takeUnless { it.isNullOrBlank() },
                createdAt = data.attributes.createdAt
        ).apply { this.sessionIds = sessionIds }
    }

    /**
     * Unlike the details path, a missing title or description becomes an empty string here, and a
     * null category gives null.
     */
    fun fromResponse(category: SeriesResponseCategory?): SeriesCategory? =
            category?.let { SeriesCategory(
                    id = it.id!!,
                    type = it.type,
                    title = it.attributes.title ?: "",
                    description = it.attributes.description ?: "",
                    position = it.attributes.position)
            }

    fun fromResponse(response: SeriesListResponse?): List<Series> {
        // A null response or null data gives null here, and the method then returns an empty list.
        val series = response?.data?.map { fromResponse(it) }
        response?.included?.filter { it.type == "series-categories" }?.let {
            // Each series gets the first included category whose id equals its seriesCategoryId,
            // or null when none matches.
            series?.forEach { s -> s.category = fromResponse(it.firstOrNull { it.id == s.seriesCategoryId }) }
        }
        return series?.sortedBy { it.position } ?: emptyList()
    }
}
