package com.cyletix.lasting.data_source.common.remote_config.data

import al.b_2
import androidx.annotation.Keep

/**
 * contactNumber is held as a String, so it is kept exactly as given.
 */
@Keep
data class SafetyCalloutBanner(
    val link: String,
    @field:b_2("link_copy")
    val linkCopy: String,
    val copy: String,
    @field:b_2("contact_number")
    val contactNumber: String
)
