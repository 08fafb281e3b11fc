/*
 * Declares the navigation actions of the routing flow; most parameters have defaults, so callers
 * pass only what a target screen needs, while some ids and every fromLocation are required.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.net.Uri
import com.cyletix.lasting.v2.presentation.core.Router

interface RoutingRouter : Router {

    /**
     * In RoutingRouterImpl a non-null seriesId wins, and data is used only when seriesId is null.
     */
    fun showSeriesDetail(shouldFadeIn: Boolean = false, seriesId: Long? = null, data: Uri? = null,
                         fromRecommendation : Boolean = false)
    fun showMomentDetail(momentId: Long)
    fun showJourney(startDestination: Boolean = false)
    fun showProfileNames()
    fun showKeyConceptDetail(keyConceptId: Long, fromLocation : String)
    fun showPremium(fromLocation : String)
    fun showSession(sessionId: Long? = null,
                    action: String? = null,
                    pagePosition: Int? = null,
                    isEditing: Boolean = false,
                    fromLocation : String,
                    fromOnboarding: Boolean = false,
                    fromSeriesScreen: Boolean = false,
                    shouldFadeIn : Boolean = false,
                    data: Uri? = null)
}
