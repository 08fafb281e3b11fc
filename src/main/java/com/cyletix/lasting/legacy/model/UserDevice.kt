/*
 * Describes this device and app, taking the model, OS release and timezone offset from the system
 * when the object is created.
 */
package com.cyletix.lasting.legacy.model

import android.os.Build
import java.util.Date
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R
import java.util.TimeZone

class UserDevice {

    var deviceId: String? = null

    var deviceToken: String? = null

    var deviceModel: String = Build.MODEL

    var deviceOS: String = Build.VERSION.RELEASE

    var platform: String = "Android"

    /**
     * Offset from UTC in seconds at creation time, including daylight saving, so UTC+2 gives 7200.
     */
    var timezoneOffset: Long = TimeZone.getDefault().getOffset(Date().time).toLong() / 1000

    var appVersion: AppVersionInfo? = null

    class AppVersionInfo {
        /**
         * Reads the app name through MainApplication's context, which must be available when this
         * object is built.
         */
        var name: String = MainApplication.getContext().getString(R.string.app_name)
        var platform: String = "Android"
        var version: String = "3.0.2"
    }
}
