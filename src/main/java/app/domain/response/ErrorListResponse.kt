/*
 * Carries an optional list of error messages as a serializable response.
 */
package app.domain.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The descriptor's type name comes from the explicit serial name, not this Kotlin package.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.base.ErrorListResponse")
data class ErrorListResponse(
    val errors: List<String>? = null
) : SerializableResponse()
