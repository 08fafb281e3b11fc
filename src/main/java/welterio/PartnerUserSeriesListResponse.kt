/*
 * Response carrying the partner's user series in data, which may be null, registered under its
 * fixed serial name.
 */
package welterio

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.welteRio.responses.PartnerWelteRioListResponse")
data class PartnerUserSeriesListResponse(
    val data: List<UserSeriesData>?
) : SerializableResponse()
