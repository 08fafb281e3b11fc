/*
 * Fetches an image by id or uploads one. Both go through the legacy default callback, so the
 * handler gets the processed response after it has been posted on the EventBus.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.image.ImageRequest
import com.cyletix.lasting.legacy.webservice.services.ImageService

object ImageHandler : BaseHandler() {

    @JvmStatic
    fun getImage(imageID: Int, handler: WebserviceResponseHandler?) {
        // The id goes straight to the service, with no check here for zero or negative values.
        createService(ImageService::class.java)
            .getImage(imageID)
            .enqueue(getDefaultCallback(handler))
    }

    /** Uploads a base64 image; the reply is an ImageResponse. */
    @JvmStatic
    fun createImage(imageBase64Data: String, handler: WebserviceResponseHandler?) {
        createService(ImageService::class.java)
            .createImage(ImageRequest.make(imageBase64Data))
            .enqueue(getDefaultCallback(handler))
    }
}
