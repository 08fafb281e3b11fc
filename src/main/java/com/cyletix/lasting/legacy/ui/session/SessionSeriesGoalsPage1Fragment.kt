/*
 * Shows the first goals page of a session series and lets the user close the session from it.
 * onAttach records the host SessionActivity and shows its goals header. onCreateView then uses
 * that activity to label the button and to fill in the goals text. The text uses the number of
 * titles selected for the current session in the quiz data. Tapping the button, throttled to one
 * tap per 500 ms, calls closeSession on the activity. onResume shows the header again each time
 * the page returns.
 */
package com.cyletix.lasting.legacy.ui.session

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.databinding.FragmentSessionSeriesGoalsPage1Binding
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class SessionSeriesGoalsPage1Fragment : BaseFragment() {
    private lateinit var mBinding: FragmentSessionSeriesGoalsPage1Binding
    /**
     * Set only in onAttach, and only when the host is a SessionActivity; while it is null, every
     * activity?. call below does nothing.
     */
    @JvmField
    var activity: SessionActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_series_goals_page_1, container, false)
        // Makes child views animate as they appear inside the content container.
        mBinding.contentContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

        val nextButton = mBinding.nextButtonLayout.nextButton
        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // double tap calls closeSession once.
        nextButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { activity?.closeSession() }

        activity?.let {
            // The label reads "next" while the activity reports more results and "finish" for the
            // last one.
            if (it.hasMoreResults()) {
                mBinding.nextButtonLayout.setButtonText(getString(R.string.next))
            } else {
                mBinding.nextButtonLayout.setButtonText(getString(R.string.finish))
            }

            activity?.session?.let {
                // The session id is narrowed to Int for the lookup; the chain gives null when no
                // quiz data exists for that id.
                val sessionAnswers = QuizController.shared()
                        .getQuizDataForSessionID(it.id.toInt())
                        ?.getSelectionsForSession(it, TagType.WEAKNESS, true)
                if (sessionAnswers != null) {
                    // The count of ordered titles is put into the HTML string resource, so three
                    // selected titles format it with 3.
                    mBinding.goalsText.text = Html.fromHtml(getString(R.string.goal_page_1_text, sessionAnswers.titlesInOrder.size))
                }
            }
        }

        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SessionActivity) {
            this.activity = context
            // onAttach runs before onCreateView, so the activity is already set when the view is
            // built.
            context.showSeriesGoalsHeader()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the header again, because onAttach does not run when the page only comes back into
        // view.
        activity?.showSeriesGoalsHeader()
    }
}
