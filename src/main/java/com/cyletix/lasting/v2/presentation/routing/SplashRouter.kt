/*
 * Declares splash-time routes; showSession defaults fromLocation to "Session Deeplink", and both
 * deep-link targets default data to null.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.net.Uri
import com.cyletix.lasting.v2.presentation.core.Router

interface SplashRouter : Router {

    fun showLogin()
    fun showHome()
    fun showSession(fromLocation : String = "Session Deeplink",
                    data: Uri? = null)
    fun showSeriesDetail(data: Uri? = null)
}
