/*
 * Once doAdditionalProcessing runs, Gson reads a ProfileImage from the data's attributes, and the
 * data's id is then copied onto it, because id sits outside attributes.
 */
package com.cyletix.lasting.legacy.webservice.data.image

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.model.ProfileImage
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class ImageResponse : BaseResponse() {

    var data : Data? = null

    @JvmField
    var profileImage : ProfileImage? = null

    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        // Parse the attributes out
        profileImage = GsonHelper.gsonBuilder.fromJson(data?.attributes, ProfileImage::class.java)
        profileImage?.id = data?.id!!
    }
}
