/*
 * Shows one Session's details: a header with its duration, a banner image, and a begin button. The
 * host sets single before the view is created. Begin opens SessionActivity at once if the user has
 * already started the single. Otherwise it first marks the single as started on the server,
 * fetches fresh details and then opens SessionActivity. When recreated without a session, the
 * fragment fetches all singles data and looks up the saved id. The session reaches SessionActivity
 * as a sticky EventBus event, not as an intent extra.
 */
package com.cyletix.lasting.legacy.ui.moments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.databinding.FragmentMomentDetailBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.singles.SinglesResponse
import com.cyletix.lasting.legacy.webservice.handlers.SinglesHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSingleHandler

import org.greenrobot.eventbus.EventBus

class MomentDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView. bind and the network callbacks depend on it, so they must not run
     * before the view exists.
     */
    lateinit var binding: FragmentMomentDetailBinding

    var single: Session? = null
    var isPartOfRecommendationsFlow = false

    companion object {
        /**
         * MomentActivity compares this with the request code in its onActivityResult.
         */
        var SINGLE_DETAIL_RESULT = 125

        fun newInstance(): MomentDetailFragment {
            return MomentDetailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moment_detail, container, false)
        val view = binding.root

        // Show the duration as the header's secondary title
        val header: Header = binding.singleHeader.root as Header
        // The duration is set only when single is known at view creation; bind does not set the
        // header.
        single?.let {
            header.setSecondaryTitle(getString(R.string.num_minutes, it.minutes))
            header.setCompoundDrawableForSecondaryTitle(R.drawable.ic_small_clock,0,0,0)
        }

        // Set the header buttons scheme and visibility
        header.showCloseButton()
        header.hideBackButton()
        binding.singleHeader.showHeader = true

        // A missing "singleID" key gives 0, which is then used for the lookup.
        if (savedInstanceState != null && single == null) {
            val singleId = savedInstanceState.getInt("singleID")
            showLoading(true)
            DataController.shared().fetchAllSinglesData(object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    hideLoading()
                    if (response != null) {
                        single = DataController.shared().getSingleWithDetail(singleId)
                        // binding was assigned before this request was started, so it is set by
                        // the time the callback arrives.
                        bind()
                    } else {
                        ErrorResponse.handleCommonErrors(context, error)
                    }
                }
            })
        } else {
            bind()
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        single?.let {
            outState.putInt("singleID", it.id)
        }
    }

    fun bind() {
        single?.let {
            binding.single = it
            binding.beginButtonLayout.beginButton.setOnClickListener {
                // Reads single when the button is clicked, because markSessionAsStarted may have
                // replaced it with fresh details.
                if (single?.isStartedByUser() == true) {
                    startSession()
                } else {
                    markSessionAsStarted()
                }
            }
            // Guarded because the fragment may be detached when an async bind runs. Glide uses the
            // application context, so the image load does not need this context.
            if (context != null) {
                binding.banner.headerImage.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.placeholder_grey))
            }
            GlideApp.with(ReduxLastingApplication.context).load(single?.headerImage).into(binding.banner.headerImage)
        }
    }

    private fun markSessionAsStarted() {
        single?.let {
            val singleId = it.id
            // The button stays disabled over both requests and is enabled again only in the inner
            // callback, so it cannot be tapped twice.
            showLoading(false)
            binding.beginButtonLayout.beginButton.isEnabled = false
            UserSingleHandler.markUserSingleStarted(singleId, object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    // The single is marked started locally whether the server call succeeded or
                    // failed.
                    DataController.shared().setUserSingleStarted(singleId)
                    val params = listOf(
                        Pair("Title", single?.title),
                        Pair("Location", "Explore Tab")
                    )
                    analyticsTracker.trackEvent("Add Moment To Home", params)
                    SinglesHandler.getSingleDetails(singleId, object : WebserviceResponseHandler {
                        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                            hideLoading()
                            binding.beginButtonLayout.beginButton.isEnabled = true
                            if (response != null) {
                                // Replaces the host-supplied session with the freshly fetched one
                                // before starting it. The cast assumes a non-null response is a
                                // SinglesResponse.
                                single = (response as SinglesResponse).session
                                startSession()
                            } else {
                                ErrorResponse.handleCommonErrors(context, error)
                            }
                        }
                    })
                }
            })
        }
    }

    fun startSession() {
        // Callbacks can arrive after the fragment is detached, so the session is started only
        // while the fragment is attached and a single is set.
        if (context != null && isAdded && single != null) {
            // Sticky so that SessionActivity, once created, can read the session.
            EventBus.getDefault().postSticky(single)
            context?.also {
                val intent = Intent(it, SessionActivity::class.java)
                this.startActivityForResult(intent, -1)
            }
            val params = listOf(
                Pair("Title", single?.title),
                Pair("Location", "Explore Tab")
            )
            analyticsTracker.trackEvent("Play Moment", params)
        }
    }
}
