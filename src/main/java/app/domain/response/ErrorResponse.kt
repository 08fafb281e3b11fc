/*
 * Carries one optional error message as a serializable response.
 */
package app.domain.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An omitted error field decodes to null, and the explicit serial name, not this package, names
 * the type.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.base.ErrorResponse")
data class ErrorResponse(
    val error: String? = null
) : SerializableResponse()
