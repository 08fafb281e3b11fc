/*
 * Holds a safety banner's remote-config text, link and contact number, mapping snake_case keys
 * through @SerialName.
 */
package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SafetyCalloutBanner(
    val link: String,
    @SerialName("link_copy") val linkCopy: String,
    val copy: String,
    @SerialName("contact_number") val contactNumber: String,
)
