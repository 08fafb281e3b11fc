/*
 * Fetches series from an HTTP API through the Ktor client, wrapping each GET in executeRequest and
 * mapping the response bodies to domain models with SeriesMapper. The detail fetch also copies the
 * first series-categories entry from the included data onto the series. It then turns every
 * included item into a session with SessionMapper.
 */
package app.series3

import network.executeRequest
import app.series.SeriesMapper
import app.series.response.SeriesDetailResponse
import app.series.response.SeriesListResponse2
import app.session2.SessionMapper
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.SeriesCategory
import com.garvovel.core.domain.model.SeriesInfoResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Implementation of [SeriesRemoteDataSource].
 * @property [client] an instance of [HttpClient]
 */
class SeriesRemoteDataSourceImpl(
    private val client: HttpClient,
) : SeriesRemoteDataSource {

    override suspend fun fetchSeriesById(id: Long): SeriesInfoResult {
        val response = client.executeRequest {
            get("series/${id}?force=true").body<SeriesDetailResponse>()
        }

        val seriesDetailsResponse = response
        // A null response or null data throws IllegalArgumentException instead of returning an
        // empty result.
        val data = seriesDetailsResponse?.data ?: throw IllegalArgumentException("SeriesDetailsResponse is invalid")
        val mappedSeries = SeriesMapper.toSeries(data)
        // attach the category found among the included items, if it is complete
        seriesDetailsResponse.included
            .firstOrNull { it.type == "series-categories" }
            ?.let { category ->
                val categoryAttributes = category.attributes ?: return@let
                // If the category has no attributes, title or description, it is skipped and the
                // series keeps no category. A missing position falls back to 0.
                val title = categoryAttributes.title ?: return@let
                val description = categoryAttributes.description ?: return@let
                mappedSeries.category = SeriesCategory(
                    category.id!!,
                    category.type,
                    title,
                    description,
                    categoryAttributes.position ?: 0
                )
            }
        // Set after mapping to mark that this series came from the detail request.
        mappedSeries.fullDetails = true

        // Every included entry, the category entry among them, is passed to
        // SessionMapper.createSession.
        return SeriesInfoResult(mappedSeries, seriesDetailsResponse.included.map { includedResponseData -> SessionMapper.createSession(includedResponseData) })
    }

    override suspend fun fetchSeries(): List<Series> {
        val response = client.executeRequest {
            get("series").body<SeriesListResponse2>()
        }

        // The nullable-checked list response is handed to the mapper as is, with no validation
        // here.
        return SeriesMapper.toSeriesList(response = response)
    }
}
