/*
 * Shows one set of session answers, with an optional title and description, on a details screen.
 * onCreateView reads the sticky AnswersEvent from the default EventBus, copies its header title,
 * title, description and answers into fields, and removes it. If no answers arrived, the activity
 * is finished. setupData runs on every onResume: it inflates a fresh SessionResultsAnswersSection
 * into content_layout and removes the one added on the previous resume, so only one section is
 * shown at a time.
 */
package com.cyletix.lasting.legacy.ui.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentComparisonDetailsBinding
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.series.events.AnswersEvent
import com.cyletix.lasting.legacy.ui.session.SessionResultsAnswersSection
import org.greenrobot.eventbus.EventBus

class AnswerDetailsFragment : BaseFragment() {
    lateinit var binding:FragmentComparisonDetailsBinding
    /**
     * Kept from onCreateView so that setupData can inflate the section later; it is null until the
     * view is created.
     */
    var inflater: LayoutInflater? = null
    var mHeaderTitle: String? = null
    var mTitle: String? = null
    var mDescription: String? = null
    var sessionAnswers: SessionAnswers? = null
    var contentLayout: LinearLayout? = null
    /**
     * The section added by the last setupData call, kept so the next call can remove it before
     * adding a new one.
     */
    private var answersSection: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_comparison_details,
            container,
            false
        )

        val view = binding.root

        val event = EventBus.getDefault().getStickyEvent(
            AnswersEvent::class.java)
        if (event != null) {
            mHeaderTitle = event.headerTitle
            mTitle = event.title
            mDescription = event.description
            sessionAnswers = event.sessionAnswers
            // Another lookup of the same event class is what gets removed, so the event is
            // consumed once.
            EventBus.getDefault().removeStickyEvent(
                EventBus.getDefault().getStickyEvent(
                    AnswersEvent::class.java
                ))
        }

        // This also finishes the activity when an event arrived but carried no answers, not only
        // when no event was posted.
        if (sessionAnswers == null && activity != null) {
            activity?.finish()
        }

        contentLayout = view.findViewById(R.id.content_layout)

        // Back closes the whole activity rather than popping this fragment.
        binding.titleHeader.backButton.setOnClickListener{
            activity?.finish()
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        setupData()
    }

    private fun setupData() {
        binding.headerTitle = mHeaderTitle
        // The cast assumes the inflated layout's root is a SessionResultsAnswersSection and that
        // the inflater was stored in onCreateView.
        val sectionView = inflater?.inflate(
            R.layout.session_results_answers_section,
            contentLayout,
            false) as SessionResultsAnswersSection

        val dynamicString = mTitle
        val descriptionString = mDescription
        // Title and description are shown only when both are present; if either is null, the
        // content area is hidden.
        if (dynamicString != null && descriptionString != null) {
            sectionView.setContent(dynamicString, descriptionString)
        } else {
            sectionView.hideContent()
        }
        sessionAnswers?.let {
            sectionView.setSessionAnswers(it)
        }

        // Without this removal, each return to the screen would stack another copy of the section.
        answersSection?.let { contentLayout?.removeView(it) }
        answersSection = sectionView
        contentLayout?.addView(sectionView)
    }

    companion object {
        fun newInstance(): AnswerDetailsFragment {
            return AnswerDetailsFragment()
        }
    }
}
