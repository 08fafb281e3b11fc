/*
 * Shows the second goals page of a session series; it only wires the button. The host
 * SessionActivity is stored in onAttach, the button label comes from hasMoreResults, and a
 * throttled tap calls closeSession. The goals header is shown on attach and again on each resume.
 */
package com.cyletix.lasting.legacy.ui.session

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentSessionSeriesGoalsPage2Binding
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class SessionSeriesGoalsPage2Fragment : BaseFragment() {
    @JvmField
    var activity: SessionActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentSessionSeriesGoalsPage2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_series_goals_page_2, container, false)
        binding.contentContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

        val nextButton = binding.nextButtonLayout.nextButton
        // Only the first tap in any 500 ms window reaches closeSession.
        nextButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { activity?.closeSession() }

        activity?.let {
            // "next" while the activity still has results to show, otherwise "finish".
            if (it.hasMoreResults()) {
                binding.nextButtonLayout.setButtonText(getString(R.string.next))
            } else {
                binding.nextButtonLayout.setButtonText(getString(R.string.finish))
            }
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SessionActivity) {
            this.activity = context
            // Called here because onAttach precedes view creation and so happens first on this
            // page.
            context.showSeriesGoalsHeader()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the header when the page is shown again without a new attach.
        activity?.showSeriesGoalsHeader()
    }
}
