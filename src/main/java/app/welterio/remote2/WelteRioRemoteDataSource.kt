package app.welterio.remote2

import com.garvovel.core.domain.model.WelteRio
import params.SeriesQueryParams
import params.SeriesUpdateParams

interface WelteRioRemoteDataSource {

    suspend fun fetchWelteRio(): List<WelteRio>

    suspend fun fetchPartnerWelteRio(): List<WelteRio>

    suspend fun addWelteRio(request: SeriesQueryParams): WelteRio

    suspend fun completeSession(request: SeriesUpdateParams): WelteRio

    suspend fun removeWelteRio(id: Long): Boolean
}
