/*
 * Describes the decoded shape of a series record for kotlinx.serialization. SeriesData pairs a
 * required attributes block with a nullable relationships block, and each nested class maps one
 * JSON object. @SerialName binds kebab-case keys to Kotlin property names, so renaming a property
 * leaves the JSON unchanged, while editing an annotation string changes the wire format. Each
 * class also has a fixed serial name, which the library writes as the type discriminator when the
 * class is encoded polymorphically.
 */
package app.series.response

import app.domain.response.BaseResponse2
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * relationships is nullable but has no default, so under default Json settings the key must
 * appear, although its value may be an explicit null.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData")
data class SeriesData(
    val attributes: SeriesAttributes,
    val relationships: SeriesRelationships?,
) : BaseResponse2() {
    /**
     * Numeric fields become zero and lists become empty when their keys are absent, so a
     * sessionCount of 0 can mean either no sessions or a missing field. title and createdAt have
     * no defaults and are required. createdAt is parsed from ISO-8601 text by
     * InstantIso8601Serializer.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData.SeriesAttributes")
    data class SeriesAttributes(
        @SerialName("hero-image-url") val headerImageURLString: String? = null,
        @SerialName("thumbnail-image-url") val thumbnailImageURL: String? = null,
        val title: String,
        val description: String? = null,
        @SerialName("number-of-sessions") val sessionCount: Int = 0,
        @SerialName("average-session-length") val averageSessionLength: String? = null,
        @SerialName("play-button-color") val buttonColorHex: String? = null,
        @SerialName("background-colors") val backgroundColorsHex: String? = null,
        @SerialName("lock-color") val lockColorHex: String? = null,
        @SerialName("series-icon-url") val iconUrl: String? = null,
        @SerialName("series-icon-color") val seriesIconColorHex: String? = null,
        @SerialName("checkmark-color") val checkMarkColorHex: String? = null,
        @SerialName("position") val position: Int = 0,
        @SerialName("series-category-id") val seriesCategoryId: Long = 0L,
        @SerialName("cvp-bullets") val cvpBullets: List<String> = emptyList(),
        @SerialName("cta-label-color") val ctaTextColorHex: String? = null,
        @SerialName("cta-shadow-color") val ctaShadowColorHex: String? = null,
        @SerialName("my-home-cover-url") val homeCoverUrl: String? = null,
        @SerialName("library-cover-url") val libraryCoverUrl: String? = null,
        @SerialName("full-screen-url") val fullScreenUrl: String? = null,
        @SerialName("learning-screen-url") val learningScreenUrl: String? = null,
        @SerialName("form-select-url") val formSelectUrl: String? = null,
        @SerialName("series-cover-card-url") val seriesCoverCardUrl: String? = null,
        @SerialName("created-at")
        @Serializable(with = InstantIso8601Serializer::class)
        val createdAt: Instant,
        @SerialName("primary-color") val primaryColor: String?,
        @SerialName("secondary-color") val secondaryColor: String?,
        @SerialName("all-revisions") val seriesRevisions: List<Long> = emptyList(),
    )

    /**
     * None of the three members has a default, so each of these keys is required whenever
     * relationships is not null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData.SeriesRelationships")
    data class SeriesRelationships(
        val sessions: Sessions,
        @SerialName("required-series") val requiredSeries: RequiredSeries,
        @SerialName("series-category") val seriesCategory: SeriesCategory,
    ) {

        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData.SeriesRelationships.Sessions")
        data class Sessions(
            val data: List<SessionData2> = emptyList(),
        ) {

            /**
             * Like RequiredSeriesData and CategoryData below, this class declares no properties of
             * its own, so anything it decodes comes from BaseResponse2. Its serial name ends in
             * SessionData, not SessionData2.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData.SeriesRelationships.Sessions.SessionData")
            class SessionData2 : BaseResponse2()
        }

        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData.SeriesRelationships.RequiredSeries")
        data class RequiredSeries(
            val data: List<RequiredSeriesData> = emptyList(),
        ) {

            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData.SeriesRelationships.RequiredSeries.SeriesData")
            class RequiredSeriesData : BaseResponse2()
        }

        // Unlike the two list wrappers, data here has no default and is nullable, so the key must
        // be sent but may hold null.
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData.SeriesRelationships.SeriesCategory")
        data class SeriesCategory(
            val data: CategoryData?,
        ) {

            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesData.SeriesRelationships.SeriesCategory.CategoryData")
            class CategoryData : BaseResponse2()
        }
    }
}
