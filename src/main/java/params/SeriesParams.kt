package params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST user_series: the series to add to the user's series. */
@Serializable
data class SeriesQueryParams(
    @SerialName("user_series")
    val series: ById
) {
    @Serializable
    data class ById(
        @SerialName("series_id")
        val seriesId: Long
    )
}

/** Body of POST user_series/complete_session: the user series and the session completed in it. */
@Serializable
data class SeriesUpdateParams(
    @SerialName("user_series")
    val series: ById
) {
    @Serializable
    data class ById(
        @SerialName("series_id")
        val setId: Long,
        @SerialName("session_id")
        val sessionId: Long
    )
}
