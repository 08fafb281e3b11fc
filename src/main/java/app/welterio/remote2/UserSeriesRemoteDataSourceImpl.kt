/*
 * Implements UserSeriesRemoteDataSource with Ktor. Each call is wrapped in executeRequest on the
 * shared HttpClient and decoded into its response type. The data is then mapped by
 * UserSeriesMapper into domain UserSeries. Fetches tolerate a null response or null data by
 * returning an empty list. Add and complete read data directly, and removal judges success only by
 * HTTP status.
 */
package app.welterio.remote2

import com.garvovel.core.domain.model.UserSeries
import io.ktor.http.isSuccess
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import mappers.UserSeriesMapper
import network.executeRequest
import params.SeriesQueryParams
import params.SeriesUpdateParams
import welterio.PartnerUserSeriesListResponse
import welterio.UserSeriesListResponse
import welterio.UserSeriesResponse
class UserSeriesRemoteDataSourceImpl(
    val remoteSource: HttpClient
) : UserSeriesRemoteDataSource {

    override suspend fun removeUserSeries(id: Long): Boolean {
        val response: HttpResponse =
            remoteSource.executeRequest {
                delete("user_series/$id").body()
            }

        // isSuccess covers 200 to 299, so a 204 reply gives true and a 404 gives false.
        return response.status.isSuccess()
    }

    override suspend fun addUserSeries(request: SeriesQueryParams): UserSeries {
        val response: UserSeriesResponse = remoteSource.executeRequest {
            post("user_series") {
                setBody(request)
            }.body()
        }

        // The mapper receives response.data as it is. Unlike the fetches, there is no fallback for
        // missing data.
        return UserSeriesMapper.toUserSeries(response.data)
    }

    override suspend fun fetchUserSeries(): List<UserSeries> {
        val response: UserSeriesListResponse? = remoteSource.executeRequest { get("user_series").body() }

        // A null response or null data gives an empty list. Three items in data give three mapped
        // series in the same order.
        return response?.data?.map { UserSeriesMapper.toUserSeries(it) } ?: emptyList()
    }

    override suspend fun fetchPartnerUserSeries(): List<UserSeries> {
        val response: PartnerUserSeriesListResponse? =
            remoteSource.executeRequest { get("user_series/partner").body() }

        return response?.data?.map { UserSeriesMapper.toUserSeries(it) } ?: emptyList()
    }

    override suspend fun completeSession(request: SeriesUpdateParams): UserSeries {
        val response: UserSeriesResponse =
            remoteSource.executeRequest {
                post("user_series/complete_session") {
                    setBody(request)
                }.body()
            }

        // The completed series is mapped and returned the same way as in addUserSeries.
        return UserSeriesMapper.toUserSeries(response.data)
    }
}
