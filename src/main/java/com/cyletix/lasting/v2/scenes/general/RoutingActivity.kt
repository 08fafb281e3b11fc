/*
 * Chooses one destination screen from boolean flags in the launching intent each time the activity
 * resumes, and hands the move to the injected router. Id extras use -1 to mean absent. When a case
 * lacks a required value, or no flag is set, the router goes back instead.
 */
package com.cyletix.lasting.v2.scenes.general

import android.os.Bundle

import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.activities.BaseActivity
import com.cyletix.lasting.v2.presentation.routing.RoutingRouter

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/*Middleware Activity to route app to a specific screen according to the requested intent extras*/
class RoutingActivity : BaseActivity<RoutingRouter>() {

    /**
     * Koin resolves the router lazily and passes this activity as its parameter.
     */
    override val router by inject<RoutingRouter> {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_routing)
    }

    override fun onResume() {
        super.onResume()

        // Flags are tested top to bottom, so with both SHOW_MOMENT_DETAIL and SHOW_JOURNEY set,
        // only the moment detail opens.
        when {
            intent.getBooleanExtra("SHOW_SERIES_DETAIL", false) -> {
                // Unlike the other detail cases, a missing session id still navigates and passes
                // null as the series id.
                val sessionId = intent.getLongExtra("SESSION_ID_EXTRA", -1).takeIf { it != -1L }
                router.showSeriesDetail(seriesId = sessionId)
                return
            }
            intent.getBooleanExtra("SHOW_MOMENT_DETAIL", false) -> {
                val momentId = intent.getLongExtra("MOMENT_ID_EXTRA", -1).takeIf { it != -1L }
                if (momentId != null) {
                    router.showMomentDetail(momentId)
                    return
                } else {
                    router.back()
                    return
                }
            }
            intent.getBooleanExtra("SHOW_KEY_CONCEPT_DETAIL", false) -> {
                val keyConceptId = intent.getLongExtra("KEY_CONCEPT_ID_EXTRA", -1).takeIf { it != -1L }
                // A null, empty or blank location becomes null, so the detail opens only when both
                // the id and the location are present.
                val location = intent.getStringExtra("LOCATION_EXTRA").takeIf  { it.isNullOrBlank() != true }

                if (keyConceptId != null && location != null) {
                    router.showKeyConceptDetail(keyConceptId, location)
                } else {
                    router.back()
                }
                return
            }
            intent.getBooleanExtra("SHOW_PROFILE_NAMES", false) -> {
                router.showProfileNames()
                return
            }
            intent.getBooleanExtra("SHOW_JOURNEY", false) -> {
                router.showJourney(true)
                return
            }
            else -> {
                router.back()
            }
        }
    }
}
