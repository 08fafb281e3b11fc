/*
 * Maps one series object from a JSON response through Gson. SeriesData holds the series attributes
 * and an optional relationships block, and each nested type matches one JSON object by the
 * hyphenated key names given in SerializedName. Each relationship entry is an empty subclass of
 * BaseDataResponse, so it keeps only what that base class maps.
 */
package com.cyletix.lasting.data.series.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * relationships is nullable, so a response without a relationships object still parses, and
 * callers must check it for null before reading sessions or the category.
 */
data class SeriesData(
    val attributes: SeriesAttributes,
    val relationships: SeriesRelationships?
) : BaseDataResponse() {

    /**
     * Fields without a SerializedName, such as title, description and position, are matched by
     * their own names. title and createdAt have no defaults, so the class has no no-argument
     * constructor, and Gson may build it without running the Kotlin defaults. A key missing from
     * the JSON can then leave a field null even where its type is non-null.
     */
    data class SeriesAttributes(
        @SerializedName("hero-image-url")
        var headerImageURLString: String? = null,
        @SerializedName("thumbnail-image-url")
        var thumbnailImageURL: String? = null,
        var title: String,
        var description: String? = null,
        @SerializedName("number-of-sessions")
        var sessionCount: Int = 0,
        @SerializedName("average-session-length")
        var averageSessionLength: String? = null,
        @SerializedName("play-button-color")
        var buttonColorHex: String? = null,
        @SerializedName("background-colors")
        var backgroundColorsHex: String? = null,
        @SerializedName("lock-color")
        var lockColorHex: String? = null,
        @SerializedName("series-icon-url")
        var iconUrl: String? = null,
        @SerializedName("series-icon-color")
        var seriesIconColorHex: String? = null,
        @SerializedName("checkmark-color")
        var checkMarkColorHex: String? = null,
        var position: Int = 0,
        @SerializedName("series-category-id")
        var seriesCategoryId: Long = 0,
        @SerializedName("cvp-bullets")
        var cvpBullets: List<String> = listOf(),
        @SerializedName("cta-label-color")
        var ctaTextColorHex: String? = null,
        @SerializedName("cta-shadow-color")
        var ctaShadowColorHex: String? = null,
        @SerializedName("my-home-cover-url")
        var homeCoverUrl: String? = null,
        @SerializedName("library-cover-url")
        var libraryCoverUrl: String? = null,
        @SerializedName("full-screen-url")
        var fullScreenUrl: String? = null,
        @SerializedName("learning-screen-url")
        var learningScreenUrl: String? = null,
        @SerializedName("form-select-url")
        var formSelectUrl: String? = null,
        @SerializedName("series-cover-card-url")
        var seriesCoverCardUrl: String? = null,
        @SerializedName("created-at")
        var createdAt: Date,
        @SerializedName("primary-color")
        var primaryColor: String?,
        @SerializedName("secondary-color")
        var secondaryColor: String?,
        @SerializedName("all-revisions")
        var seriesRevisions: List<Long> = emptyList()
    )

    /**
     * Each relationship wraps its payload in a data member to mirror the nested shape of the JSON.
     */
    data class SeriesRelationships(
        val sessions: Sessions,
        @SerializedName("required-series")
        val requiredSeries: RequiredSeries,
        @SerializedName("series-category")
        val seriesCategory: SeriesCategory
    ) {
        data class Sessions(
            val data: List<SessionData> = listOf()
        ) {
            class SessionData : BaseDataResponse()
        }

        data class RequiredSeries(
            val data: List<RequiredSeriesData> = listOf()
        ) {
            class RequiredSeriesData : BaseDataResponse()
        }

        // Unlike the lists in Sessions and RequiredSeries, data here is a single nullable object,
        // so a series without a category can carry null.
        data class SeriesCategory(
            val data: CategoryData?
        ) {
            class CategoryData : BaseDataResponse()
        }
    }
}
