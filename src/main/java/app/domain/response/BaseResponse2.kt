package app.domain.response

import kotlinx.serialization.Serializable

/**
 * Abstract, so only subclasses are decoded; id and type (JSON:API) default to null when absent.
 */
@Serializable
abstract class BaseResponse2(
    val id: Long? = null,
    val type: String? = null
) : SerializableResponse()
