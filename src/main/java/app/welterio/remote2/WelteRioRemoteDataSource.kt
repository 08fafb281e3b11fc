package app.welterio.remote2

import requests.SeriesQueryParams
import requests.SeriesUpdateParams
import welterio.PartnerWelteRioListResponse
import welterio.WelteRioListResponse
import welterio.WelteRioResponse

/**
 * Suspend calls for the user series endpoints; add and complete accept a null request, and delete
 * reports its outcome as a Boolean.
 */
interface WelteRioRemoteDataSource {
    suspend fun fetchWelteRio(): WelteRioListResponse
    suspend fun fetchPartnerWelteRio(): PartnerWelteRioListResponse
    suspend fun addWelteRio(request: SeriesQueryParams?): WelteRioResponse
    suspend fun completeSession(request: SeriesUpdateParams?): WelteRioResponse
    suspend fun deleteWelteRio(welteRioId: Long): Boolean
}
