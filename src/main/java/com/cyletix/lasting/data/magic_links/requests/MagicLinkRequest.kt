/*
 * Request body that Gson serializes with the email nested under a "magic_link" key.
 */
package com.cyletix.lasting.data.magic_links.requests

import com.google.gson.annotations.SerializedName

data class MagicLinkRequest(
    @SerializedName("magic_link")
    val magicLink: MagicLinkData
) {
    data class MagicLinkData(val email: String)
}
