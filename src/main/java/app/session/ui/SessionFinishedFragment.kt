/*
 * Shows the closing page of a session. Attaching to an activity host gives it a white, light
 * status bar, and a SessionActivity host also gets its header refreshed. Resuming refreshes the
 * header again through the inherited sessionActivity. The created view wires a throttled Next
 * button that advances the session, and spaces out the title and the two action labels.
 */
package app.session.ui

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.jakewharton.rxbinding3.view.clicks
import com.garvovel.lasting.R

import com.cyletix.lasting.databinding.FragmentSessionFinishedBinding

import java.util.concurrent.TimeUnit

import util.TextFormatter

public class SessionFinishedFragment : SessionPageFragment() {

    companion object {
        public const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentSessionFinishedBinding

    override fun onResume() {
        super.onResume()
        // Refreshes the header on every resume, in addition to the refresh done at attach time.
        sessionActivity.updateHeader()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a SessionActivity host gets the header refresh, while any Activity host gets the
        // status bar styling.
        if (context is SessionActivity) {
            context.updateHeader()
        }

        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_finished, container, false, null)
        // Only the APPEARING type is enabled on the content layout's existing LayoutTransition, so
        // newly shown children animate in; the layout must already have a transition, or this
        // dereference fails.
        binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
        val view = binding.root

        binding.nextButtonLayout.setButtonText(getString(R.string.next))
        // throttleFirst lets the first click through and drops any others within the next 500 ms,
        // so a quick double tap advances only one page.
        binding.nextButtonLayout.nextButton.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            sessionActivity.showNextPage()
        }

        // Letter spacing is measured in ems, so 0.05f adds one twentieth of the text size between
        // characters.
        binding.title.letterSpacing = 0.05f
        binding.getRecommendations.letterSpacing = 0.05f
        binding.invitePartner.letterSpacing = 0.05f

        return view
    }
}
