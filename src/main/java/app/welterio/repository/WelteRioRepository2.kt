package app.welterio.repository

import com.garvovel.core.domain.model.WelteRio
import params.SeriesQueryParams
import params.SeriesUpdateParams

/**
 * Series operations for the user and partner. The shown implementation stores every remote result
 * it obtains locally.
 */
interface WelteRioRepository2 {

    suspend fun removeWelteRio(id: Long): Boolean

    suspend fun addWelteRio(seriesQueryParams: SeriesQueryParams): WelteRio

    suspend fun fetchPartnerWelteRio(refresh: Boolean): List<WelteRio>

    suspend fun updateWelteRio(seriesUpdateParams: SeriesUpdateParams): Any

    suspend fun fetchWelteRio(refresh: Boolean): List<WelteRio>
}
