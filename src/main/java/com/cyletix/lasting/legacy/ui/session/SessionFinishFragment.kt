/*
 * Last screen of a session: it inflates the finished layout through data binding, sends Next taps
 * to the activity's goToNextPage, and asks the activity to show the finish header both on attach
 * and on every resume.
 */
package com.cyletix.lasting.legacy.ui.session

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentSessionFinishedBinding
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class SessionFinishFragment : SessionBaseFragment() {
    companion object {

        @JvmStatic
        fun newInstance(): SessionFinishFragment = SessionFinishFragment()
    }

    lateinit var binding: FragmentSessionFinishedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_finished, container, false)

        // Calls into contentLayout's existing LayoutTransition, so the layout must already have
        // one.
        binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

        val view = binding.root

        binding.nextButtonLayout.setButtonText(getString(R.string.next))
        val nextButton = binding.nextButtonLayout.nextButton
        // Only the first tap in each 500 ms window counts, so two taps 200 ms apart advance just
        // one page.
        nextButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { this.activity.goToNextPage() }

        // letterSpacing exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.getRecommendations.letterSpacing = .05f
            binding.invitePartner.letterSpacing = .05f
            binding.activateCoach.letterSpacing = .05f
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The base onAttach has already stored the activity, and the header is shown before any
        // view exists.
        if (context is SessionActivity) {
            context.showSessionFinishHeader()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shown again on each resume; this reads the inherited activity, which throws if the host
        // is not a SessionActivity.
        activity.showSessionFinishHeader()
    }

}
