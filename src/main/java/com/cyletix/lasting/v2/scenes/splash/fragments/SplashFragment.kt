/*
 * Handles an external URI opened on the splash screen. A URI with no usable path loads user data
 * and shows the main flow. Any other path goes to UniqueDeeplinkRouter, which resolves a type from
 * it and navigates there.
 */
package com.cyletix.lasting.v2.scenes.splash.fragments

import android.net.Uri
import app.deeplink.UniqueDeeplinkRouter
import splash.BaseSplashFragment

class SplashFragment : BaseSplashFragment() {

    override fun openExternalUri(uri: Uri) {
        val deepLinLinkHost = uri.path
        // A URI with no path segment, or a blank one, takes the fallback. The return stops it from
        // reaching the deep-link router.
        if (deepLinLinkHost.isNullOrBlank()) {
            viewModel.loadUserData()
            router.showMainFlow()
            return
        }

        with(UniqueDeeplinkRouter) {
            navigate(
                context = requireActivity(),
                type = resolveType(deepLinLinkHost),
                deepLinkUrl = deepLinLinkHost,
                finish = true,
                activitySessionId = null
            )
        }
    }
}
