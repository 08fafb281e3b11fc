/*
 * Wraps the API's list of key concepts. The list is nullable, so callers must handle null as well
 * as empty.
 */
package app.evbebex.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.domain.response.SerializableResponse

@Serializable
@SerialName("com.garvovel.core.domain.usecase.evbeBex.responses.EvbeBexListResponse")
data class KeyConceptListResponse(
  val data: List<KeyConceptData>?
): SerializableResponse()
