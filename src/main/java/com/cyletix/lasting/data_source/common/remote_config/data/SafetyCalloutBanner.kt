/*
 * Holds a remote-config banner read from JSON by Gson: body copy, a link with its own label text,
 * and a contact number.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SafetyCalloutBanner(
    val link: String,
    @field:SerializedName("link_copy")
    val linkCopy: String,
    val copy: String,
    @field:SerializedName("contact_number")
    val contactNumber: String
)
