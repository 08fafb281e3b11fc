/*
 * Base for serializable responses, carrying a status code and a message, both null until they are
 * set.
 */
package app.domain.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.base.BaseResponse")
open class SerializableResponse {
    var statusCode: Int? = null
    var responseMessage: String? = null
}
