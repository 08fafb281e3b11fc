/*
 * Serializable request body that nests the email under a "magic_link" JSON key.
 */
package auth.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MagicLinkRequest(
    @SerialName("magic_link")
    val magicLink: MagicLinkData
) {
    /**
     * Email has no default, so decoding fails when it is absent.
     */
    @Serializable
    data class MagicLinkData(
        val email: String
    )
}
