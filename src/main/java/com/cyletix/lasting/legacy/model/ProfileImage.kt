package com.cyletix.lasting.legacy.model

import java.util.Date
import xk.b_2

/**
 * id is the only field here without a b_2 annotation.
 */
class ProfileImage {

    @JvmField
    var id: Int = 0

    @JvmField
    @b_2("image-url")
    var imageURL: String? = null

    @b_2("image-file-name")
    var fileName: String? = null

    @b_2("image-updated-at")
    var updatedAt: Date? = null

}
