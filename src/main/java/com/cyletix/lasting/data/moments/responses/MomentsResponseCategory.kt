/*
 * A category record for the moments list's included array, with the base data fields plus
 * attributes whose title and icon-url keys may be absent.
 */
package com.cyletix.lasting.data.moments.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class MomentsResponseCategory(
    val attributes: CategoryAttributes
) : BaseDataResponse() {
    data class CategoryAttributes(
        var title: String? = null,
        @SerializedName("icon-url")
        var iconUrl: String? = null
    )
}
