/*
 * Uploads the device info gathered by DataController and reports through the Alt callback, so the
 * reply is posted without legacy post-processing.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerAlt
import com.cyletix.lasting.legacy.webservice.services.DeviceInfoService

object DeviceInfoHandler : BaseHandler() {

    /** Sends this device's details (model, OS, push token, time zone, app version). */
    @JvmStatic
    fun requestUpdateDeviceInfo(handler: WebserviceResponseHandlerAlt?) {
        // The info is read when the request is made and is not cached here.
        createService(DeviceInfoService::class.java)
            .updateDeviceInfo(DataController.shared().getDeviceInfo())
            .enqueue(getDefaultCallbackAlt(handler))
    }
}
