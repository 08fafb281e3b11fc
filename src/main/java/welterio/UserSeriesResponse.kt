/*
 * Response carrying exactly one user series in data, which is required and never null.
 */
package welterio

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.welteRio.responses.WelteRioResponse")
data class UserSeriesResponse(
    val data: UserSeriesData
) : SerializableResponse()
