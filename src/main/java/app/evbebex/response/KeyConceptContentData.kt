/*
 * One key concept content block as the API sends it. Its nullable attributes hold a subject, a
 * body, a position and colours under hyphenated JSON keys. The class SerialName values set the
 * names used for polymorphic serialization.
 */
package app.evbebex.response

import app.domain.response.BaseResponse2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.evbeBex.responses.EvbeBexContentData")
data class KeyConceptContentData(
    val attributes: KeyConceptAttributes?
) : BaseResponse2() {

    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.evbeBex.responses.EvbeBexContentData.EvbeBexAttributes")
    data class KeyConceptAttributes(
        val subject: String?,
        val content: String?,
        val position: Int?,

        @SerialName("background-color")
        val backgroundColor: String?,

        @SerialName("text-color")
        val textColor: String?
    )
}
