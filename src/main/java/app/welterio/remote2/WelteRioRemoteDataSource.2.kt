package app.welterio.remote2

import app.welterio.remote2.SeriesQueryParams
import app.welterio.remote2.SeriesUpdateParams
import app.welterio.remote2.WelteRio

interface WelteRioRemoteDataSource {

    suspend fun fetchWelteRio(): List<WelteRio>

    suspend fun fetchPartnerWelteRio(): List<WelteRio>

    suspend fun addWelteRio(request: SeriesQueryParams): WelteRio

    suspend fun completeSession(request: SeriesUpdateParams): WelteRio

    /**
     * True means the server accepted the delete; no removed item is returned.
     */
    suspend fun removeWelteRio(id: Long): Boolean
}
