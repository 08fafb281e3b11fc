/*
 * Declares the navigation actions the main app flow can request, from landing and home through
 * sessions, series detail and account settings. AppRouterImpl supplies the behaviour. Most
 * parameters have defaults, so callers pass only what differs, and shouldFadeIn selects the
 * transition style where it is offered.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.net.Uri
import com.cyletix.lasting.v2.presentation.core.Router

@Suppress("FunctionParameterNaming")
interface AppRouter : Router {

    fun showLanding(
        shouldFadeIn: Boolean = false,
        accountDeleted: Boolean = false,
        message: String? = null,
    )

    fun showHome(shouldFadeIn: Boolean = false)

    /**
     * fromLocation is the only parameter here without a default, so every caller must say where
     * the session was opened from.
     */
    fun showSession(
        sessionId: Long? = null,
        action: String? = null,
        pagePosition: Int? = null,
        isEditing: Boolean = false,
        fromLocation: String,
        fromOnboarding: Boolean = false,
        fromSeriesScreen: Boolean = false,
        shouldFadeIn: Boolean = false,
        data: Uri? = null,
    )

    fun showSessionIntro(
        sessionId: Long,
        fromOnboarding: Boolean = false,
    )

    fun showSeriesDetail(
        shouldFadeIn: Boolean = false,
        seriesId: Long? = null,
        data: Uri? = null,
        fromRecommendation: Boolean = false,
    )

    fun showMyAccount(message: String? = null)

    fun showMyData()

    fun showNotificationSettings()

    fun showJourney()
}
