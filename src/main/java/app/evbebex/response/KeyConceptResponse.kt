/*
 * Wraps one key concept and its included content blocks. Unlike the list response, both fields are
 * non-null and required.
 */
package app.evbebex.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.domain.response.SerializableResponse

@Serializable
@SerialName("com.garvovel.core.domain.usecase.evbeBex.responses.EvbeBexResponse")
data class KeyConceptResponse(
  val data: KeyConceptData,
  val included: List<KeyConceptContentData>
): SerializableResponse()
