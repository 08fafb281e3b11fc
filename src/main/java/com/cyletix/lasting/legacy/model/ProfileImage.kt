package com.cyletix.lasting.legacy.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * id is the only field here without a SerializedName annotation.
 */
class ProfileImage {

    @JvmField
    var id: Int = 0

    @JvmField
    @SerializedName("image-url")
    var imageURL: String? = null

    @SerializedName("image-file-name")
    var fileName: String? = null

    @SerializedName("image-updated-at")
    var updatedAt: Date? = null

}
