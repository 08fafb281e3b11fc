/*
 * Works out which series to show, loads its details through SeriesHandler, and hands the result to
 * a SeriesDetailFragment. onCreate takes one of three routes: a series id restored from saved
 * state, a sticky Series from the default EventBus, or a numeric id from the last path segment of
 * the launch intent's data URI. Each route ends in showSeriesDetail once the details are in
 * DataController. onSaveInstanceState writes the id and the recommendations-flow flag that the
 * restore route reads back. onBackPressed chooses between login, normal back navigation and
 * opening MainActivity.
 */
package com.cyletix.lasting.legacy.ui.series

import android.content.Intent
import android.os.Bundle
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber

class SeriesActivity : BaseActivity() {
    /**
     * Filled in by onCreate and refreshed from DataController after each fetch; passed to the
     * detail fragment in showSeriesDetail.
     */
    var series: Series? = null
    /**
     * When true, back uses normal navigation even if no main activity is found.
     */
    var isPartOfRecommendationsFlow = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore route: the saved id is looked up in DataController first, and fetched from the
        // webservice only when no cached detail exists. A Bundle with no saved id yields 0.
        if (savedInstanceState != null) {
            val seriesId = savedInstanceState.getInt("id")
            isPartOfRecommendationsFlow =
                savedInstanceState.getBoolean("isPartOfRecommendationsFlow")
            series = DataController.shared().getSeriesWithDetail(seriesId)
            if (series == null) {
                showLoading(true)
                SeriesHandler.getSeries(seriesId, true, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        hideLoading()
                        // On a failed fetch the loading indicator is hidden, but no detail is
                        // shown.
                        if (response != null) {
                            series = DataController.shared().getSeriesWithDetail(seriesId)
                            showSeriesDetail()
                        }
                    }
                })
            } else {
                showSeriesDetail()
            }
        } else {
            val intent = intent
            isPartOfRecommendationsFlow =
                intent.getBooleanExtra("isPartOfRecommendationsFlow", false)
            if (series == null) {
                series = EventBus.getDefault().getStickyEvent(Series::class.java)
            }
            if (series != null) {
                // The sticky Series is removed so it is used once, and only its id is kept to
                // fetch the full details.
                EventBus.getDefault().removeStickyEvent(series)
                showLoading(false)
                SeriesHandler.getSeries(
                    series?.id as Int,
                    true,
                    object : WebserviceResponseHandler {
                        override fun handleResponse(
                            response: BaseResponse?,
                            error: ErrorResponse?
                        ) {
                            hideLoading()
                            // Unlike the other routes, this one shows the detail even when the
                            // fetch fails, using whatever DataController holds for that id.
                            series = DataController.shared().getSeriesWithDetail(
                                series?.id
                            )
                            showSeriesDetail()
                        }
                    })
            } else {
                // Deep-link route: the URI's last path segment must parse as an integer, so a path
                // ending in 42 gives id 42. An empty path or a non-numeric segment throws and is
                // caught below.
                val data = intent.data
                try {
                    if (data != null) {
                        val pathSegments = data.pathSegments
                        val seriesId =
                            pathSegments[pathSegments.size - 1]
                        val finalSeriesId = seriesId.toInt()
                        // An id of -1 is treated as no series, and the user is sent back.
                        if (finalSeriesId != -1) {
                            showLoading(true)
                            SeriesHandler.getSeries(
                                finalSeriesId,
                                true,
                                object : WebserviceResponseHandler {
                                    override fun handleResponse(
                                        response: BaseResponse?,
                                        error: ErrorResponse?
                                    ) {
                                        hideLoading()
                                        if (response != null) {
                                            series = DataController.shared().getSeriesWithDetail(
                                                finalSeriesId
                                            )
                                            showSeriesDetail()
                                        } else {
                                            // A failed fetch for a deep-linked id leaves the
                                            // screen through the same back handling as a bad link.
                                            onBackPressed()
                                        }
                                    }
                                })
                        } else {
                            onBackPressed()
                        }
                    } else {
                        onBackPressed()
                    }
                } catch (e: Exception) {
                    // Any failure to read or parse the id ends the screen through onBackPressed
                    // instead of crashing.
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Each call creates a new fragment, sets the current series and flag on it, and then replaces
     * the displayed fragment.
     */
    fun showSeriesDetail() {
        val detailFragment = SeriesDetailFragment.newInstance()
        detailFragment.isPartOfRecommendationsFlow = isPartOfRecommendationsFlow
        detailFragment.series = series
        tryReplaceFragment(detailFragment)
    }

    override fun onStart() {
        super.onStart()
        // A Branch session is started with the intent's data URI on every start; its referring
        // parameters or error message are only logged.
        Branch.getInstance().initSession(
            { referringParams: JSONObject?, error: BranchError? ->
                if (error == null) {
                    Timber.d("BRANCH SDK %s", referringParams.toString())
                } else {
                    Timber.d(
                        "BRANCH SDK %s", error.message
                    )
                }
            },
            intent.data, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The id is saved only when a series is known; otherwise the restore route reads 0.
        if (series != null && series != null) {
            outState.putInt("id", series?.id!!)
        }
        outState.putBoolean(
            "isPartOfRecommendationsFlow",
            isPartOfRecommendationsFlow
        )
    }

    override fun onBackPressed() {
        // With no signed-in user, local data is cleared, any tracked main activity is finished and
        // dropped, and the login screen is opened without the link data before this activity
        // closes.
        if (DataController.shared().currentUser == null) {
            
            DataController.shared().clearData()
            if (lastingApplication?.mainActivity != null) {
                lastingApplication?.mainActivity?.finish()
                lastingApplication?.mainActivity = null
            }
            val intent = Intent(this, LoginActivity::class.java)
            intent.data = null
            startActivity(intent)
            finish()
        } else if (getMainActivity() != null || isPartOfRecommendationsFlow) {
            super.onBackPressed()
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        } else {
            // No main screen to go back to, so open it instead
            showLoading(true)
            val intent = Intent(this, MainActivity::class.java)
            intent.data = null
            startActivity(intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    
    /**
     * The Open App event records the pairing state and the launch link, when one can be read, so
     * deep-link opens can be told apart.
     */
    override fun trackOpenAppEvent() {
        val currentUser = DataController.shared().currentUser
        val intent = intent

        if (currentUser != null) {
            try {
                val url = intent.data.toString()

                var simplifiedUrl = url
                try {
                    //Remove the query part from the link
                    simplifiedUrl = url.split("?").first()
                } catch (e: Exception) {
                }

                analyticsTracker.trackEvent(
                    "Open App",
                    mapOf("Pairing" to if (currentUser.isPaired()) "Paired" else "Not Paired", "Deep Link" to simplifiedUrl).toList()
                )
            } catch (e: Exception) {
                // If building the detailed event throws, the event is still sent, with only the
                // pairing property.
                analyticsTracker.trackEvent(
                    "Open App",
                    mapOf("Pairing" to if (currentUser.isPaired()) "Paired" else "Not Paired").toList()
                )
            }

        } else {
            // Without a signed-in user, the event is sent with no properties.
            analyticsTracker.trackEvent("Open App")
        }
    }
}
