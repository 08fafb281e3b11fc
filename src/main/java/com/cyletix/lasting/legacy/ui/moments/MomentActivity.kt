/*
 * Shows the detail screen for one Session, found in order from a saved id looked up in
 * DataController, a sticky Session event on the EventBus, or the first path segment of the launch
 * URI. When the cached lookup misses, it fetches all singles data and looks the id up again. Once
 * a session is found, showSingleDetail passes it and the recommendations flag to a new
 * MomentDetailFragment. On start it opens a Branch session. When the detail screen returns a start
 * request, it marks the single as started. If it is the task root, finishing it opens
 * MainActivity.
 */
package com.cyletix.lasting.legacy.ui.moments

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSingleHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity

import io.branch.referral.Branch

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class MomentActivity : BaseActivity() {

    /**
     * Null until one of the onCreate paths finds a session. showSingleDetail reads it,
     * onSaveInstanceState saves its id and onActivityResult uses that id.
     */
    var single: Session? = null
    /**
     * Passed on to the fragment. When true, onActivityResult never marks the single as started.
     */
    var isPartOfRecommendationsFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key is checked first because getInt returns 0 for a missing key, which would be
        // looked up as a real id.
        if (savedInstanceState != null && savedInstanceState.containsKey("id")) {
            val id = savedInstanceState.getInt("id")
            isPartOfRecommendationsFlow = savedInstanceState.getBoolean("isPartOfRecommendationsFlow")
            single = DataController.shared().getSingleWithDetail(id)
            // The cache can be empty after the process is recreated, so all singles data is
            // fetched before the id is looked up again.
            if (single == null) {
                showLoading(true)
                DataController.shared().fetchAllSinglesData(object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        hideLoading()
                        // If the fetch fails, the loading indicator is hidden and nothing is
                        // shown; the screen is not closed.
                        if (response != null) {
                            single = DataController.shared().getSingleWithDetail(id)
                            showSingleDetail()
                        }
                    }

                })
            } else {
                showSingleDetail()
            }
        } else {
            intent?.let {
                isPartOfRecommendationsFlow = it.getBooleanExtra("isPartOfRecommendationsFlow", false)
            }
            if (single == null) {
                // The caller posts the Session as a sticky event. It is removed right after it is
                // read, so a later screen does not pick up a stale session.
                single = EventBus.getDefault().getStickyEvent(Session::class.java)
            }
            single?.let {
                EventBus.getDefault().removeStickyEvent(it)
                showSingleDetail()
            } ?: run {
                try {
                    // For a path such as "/42" the id is 42. A non-numeric segment or an empty
                    // path throws, and the catch below leaves the screen. With no data URI the id
                    // is null but the fetch still runs.
                    val singleId: Int? = intent.data?.pathSegments?.get(0)?.toInt()
                    showLoading(true)
                    DataController.shared().fetchAllSinglesData(object : WebserviceResponseHandler {
                        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                            hideLoading()
                            if (response != null) {
                                single = DataController.shared().getSingleWithDetail(singleId)
                                showSingleDetail()
                            } else {
                                onBackPressed()
                            }
                        }
                    })
                } catch (e: Exception) {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Each call creates a new fragment and sets its fields directly, not through arguments. The
     * fragment therefore has to restore itself from its own saved state.
     */
    fun showSingleDetail() {
        val fragment = MomentDetailFragment.newInstance()
        fragment.isPartOfRecommendationsFlow = isPartOfRecommendationsFlow
        fragment.single = single
        tryReplaceFragment(fragment)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start with the current intent's URI; the result is only logged.
        Branch.getInstance().initSession(Branch.BranchReferralInitListener { referringParams, error ->
            if (error == null) {
                Timber.d("BRANCH SDK %s", referringParams.toString())
            } else {
                Timber.d("BRANCH SDK %s", error.message)
            }
        }, this.intent.data, this)
    }

    /**
     * The id is written only when single is set. Otherwise a restore loads the session from the intent again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        single?.let {
            outState.putInt("id", it.id)
        }
        outState.putBoolean("isPartOfRecommendationsFlow", isPartOfRecommendationsFlow)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == MomentDetailFragment.SINGLE_DETAIL_RESULT && !isPartOfRecommendationsFlow) {
                val user = DataController.shared().currentUser
                // Needs a premium user or an active subscription, plus a non-negative
                // "startSingle" extra. Because the default is -1, a missing extra never starts
                // anything.
                if ((user?.isPremium == true || DataController.shared().subscriptionActive) && data.getIntExtra("startSingle", -1) >= 0) {
                    val singleId = single?.id
                    singleId?.let { id ->
                        showLoading(true)
                        UserSingleHandler.markUserSingleStarted(id, object : WebserviceResponseHandler {
                            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                hideLoading()
                                // A null response also fails this check, so the common error
                                // handling runs with whatever error was given.
                                if (response?.statusCode != 200) {
                                    ErrorResponse.handleCommonErrors(this@MomentActivity, error)
                                } else {
                                    // The local cache is updated only after the server returns
                                    // 200, and then the screen closes.
                                    DataController.shared().setUserSingleStarted(id)
                                    onBackPressed()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun trackOpenAppEvent() {
        val user = DataController.shared().currentUser
        var currentIntent = intent

        user?.let {
            try {
                val data = currentIntent.data
                // If the URI is null this still yields a string, so tracking goes on.
                var deepLink = data.toString()
                try {
                    // Track the deep link without its query string
                    deepLink = data.toString().split("?").first()
                } catch (e: Exception) {
                }
                val params = listOf(
                    Pair("Pairing", if (user.isPaired()) "Paired" else "Not Paired"),
                    Pair("Deep Link", deepLink)
                )
                analyticsTracker.trackEvent("Open App", params)
            } catch (e: Exception) {
                val params = listOf(
                    Pair("Pairing", if (user.isPaired()) "Paired" else "Not Paired")
                )
                analyticsTracker.trackEvent("Open App", params)
            }
        } ?: run {
            // With no current user, the event is sent without properties.
            analyticsTracker.trackEvent("Open App")
        }
    }

    override fun finish() {
        // When the activity was launched on its own, for example from a deep link, finishing it
        // would leave the app. MainActivity is started instead, with no URI so it is not treated
        // as a link. A negative request code means no result comes back.
        if (isTaskRoot) {
            super.finish()
            val intent = Intent(this, MainActivity::class.java)
            intent.data = null
            this.startActivityForResult(intent, -1)
            this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        } else {
            super.finish()
            this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        }
    }
}
