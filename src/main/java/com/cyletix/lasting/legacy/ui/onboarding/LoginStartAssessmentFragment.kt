/*
 * Onboarding screen that offers to start an assessment session now or take it later. Both close
 * and take later finish the host activity. Start ensures the session's series is in
 * DataController, fetching it through SeriesHandler if needed. It then launches SessionActivity at
 * a fixed page and finishes the host. The session comes from the host activity, which must be a
 * SessionIntroPlainActivity. The editing flag is restored from saved state or the host's intent
 * and forwarded to the next screen.
 */
package com.cyletix.lasting.legacy.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentLoginStartAssessmentBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionIntroPlainActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import org.greenrobot.eventbus.EventBus

class LoginStartAssessmentFragment : BaseFragment() {

    /**
     * Set only by restoreState when the host is a SessionIntroPlainActivity. While null,
     * startSession does nothing.
     */
    protected var sessionActivity: SessionIntroPlainActivity? = null
    var isEditing = false

    private lateinit var mBinding: FragmentLoginStartAssessmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mBinding = DataBindingUtil.inflate<FragmentLoginStartAssessmentBinding>(
                inflater,
                R.layout.fragment_login_start_assessment,
                container,
                false)
        this.mBinding = mBinding
        mBinding.closeButton.setOnClickListener {
            analyticsTracker.trackEvent("Onboarding Interaction", mapOf(
                "Position" to "Start Assessment Screen",
                "Action" to "Tap X"
            ).toList())
            close()
        }
        // The API call only exists from Android M, so older versions keep the default hyphenation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.text.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
        }
        mBinding.startAssessmentButton.setOnClickListener {
            // Disabling the button and showing the spinner blocks repeat taps. They are reset on
            // fetch failure or in onResume.
            mBinding.startAssessmentButton.isEnabled = false
            mBinding.smallProgressSpinner.visibility = View.VISIBLE
            // A missing seriesId makes this null, and getSeries then skips the request because of
            // its let.
            val series: Series? = sessionActivity?.session?.seriesId?.let { DataController.shared().getSeries(it) }
            if (series != null) {
                startSession()
            } else {
                getSeries(sessionActivity?.session?.seriesId)
            }
        }
        mBinding.takeLaterButton.setOnClickListener {
            analyticsTracker.trackEvent("Onboarding Interaction", mapOf(
                "Position" to "Start Assessment Screen",
                "Action" to "Tap Take Later"
            ).toList())
            mBinding.takeLaterButton.isEnabled = false
            close()
        }
        return mBinding.root
    }

    private fun getSeries(seriesId: Int?) {
        seriesId?.let {
            SeriesHandler.getSeries(seriesId, false, object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    // The response body is not read. startSession works from sessionActivity's
                    // session.
                    if (response != null) {
                        startSession()
                    } else {
                        // Re-enables the button so the user can retry after the error is shown.
                        mBinding.startAssessmentButton.isEnabled = true
                        mBinding.smallProgressSpinner.visibility = View.GONE
                        ErrorResponse.handleCommonErrors(context, error)
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also called from onActivityCreated. Both calls do the same work, so the later one just
        // repeats the lookup.
        restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen always re-arms the start button.
        mBinding.startAssessmentButton.isEnabled = true
        mBinding.smallProgressSpinner.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The same key is read from the saved bundle and from the host intent, and written to the
        // next intent.
        outState.putBoolean(EDITING, isEditing)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        val activity = activity
        if (activity is SessionIntroPlainActivity) {
            sessionActivity = activity
            // A saved bundle always wins: a bundle holding false gives false even if the intent
            // says true. The intent extra is used only when there is no saved state.
            isEditing =
                    savedInstanceState?.getBoolean(EDITING, false)
                        ?: sessionActivity?.intent?.getBooleanExtra(EDITING, false) ?: false
        }
    }

    fun close() {
        val activity = activity
        if (activity != null) {
            activity.finish()
            // Set right after finish so the closing uses appear and slide_out.
            activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
        }
    }

    private fun startSession() {
        if (sessionActivity != null) {
            // An existing sticky Session is kept rather than replaced by the host's session.
            if (EventBus.getDefault().getStickyEvent(Session::class.java) == null) {
                EventBus.getDefault().postSticky(sessionActivity?.session)
            }
            val context: Context? = context
            if (context != null) {
                val intent = Intent(context, SessionActivity::class.java)
                // The next screen opens at page 2 with onboarding false, the editing flag and
                // "Onboarding" as the location.
                intent.action = "set_page"
                intent.putExtra("onboarding", false)
                intent.putExtra(EDITING, isEditing)
                intent.putExtra("set_page", 2)
                intent.putExtra("LOCATION_EXTRA", "Onboarding")
                intent.data = null
                startActivityForResult(intent, -1, null)
                // Finishes the host so back navigation does not return here.
                activity?.finish()
            }
            // Runs even when context is null and no activity was started.
            sessionActivity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    companion object {
        const val EDITING = "editing"
    }
}
