/*
 * Builds the results page shown at the end of a session. It inflates the layout, wires the
 * next/finish button to the hosting SessionActivity, loads quiz data for the page's session and
 * fills a vertical list with section views. Recommendations come either from setRecommendations
 * before the view is created or from a web request. Each recommended series not yet added by the
 * user is sent to createUserSeries, and a background thread waits on a CountDownLatch until every
 * such call has answered before setupContent runs on the main thread. Answer sections open a
 * details screen by posting a sticky AnswersEvent, and the code assumes the activity is a
 * SessionActivity.
 */
package com.cyletix.lasting.legacy.ui.session

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentSessionResultsBinding
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.listeners.OnSeeAllListener
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.legacy.model.QuizResultsSection
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.SessionAnswer
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.series.events.AnswersEvent
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.series.SeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesRequest
import com.cyletix.lasting.legacy.webservice.handlers.SessionsHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSeriesHandler
import com.jakewharton.rxbinding3.view.clicks
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SessionResultsFragment : SessionBaseFragment() {
    /**
     * Assigned in onCreateView; setupContent reads it, so setupContent must not run before the
     * view exists.
     */
    lateinit var binding: FragmentSessionResultsBinding

    var contentLayout: LinearLayout? = null
    /**
     * Quiz data for the page's session; while it is null, setupContent builds nothing.
     */
    var data: QuizData? = null
    /**
     * Kept from onCreateView so that section views can still be inflated later, including from
     * asynchronous callbacks.
     */
    var inflater: LayoutInflater? = null

    /**
     * If this is still empty when the view is created, the list is fetched from the server
     * instead.
     */
    private var recommendations: List<Series> = listOf()

    companion object {
        fun newInstance() : SessionResultsFragment {
            return SessionResultsFragment()
        }
    }

    /**
     * Only takes effect for the server request if it is called before onCreateView.
     */
    fun setRecommendations(recommendations: List<Series>) {
        this.recommendations = recommendations
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflater = inflater
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_results, container, false)
        // Animates child views as they appear, so sections added by setupContent fade in.
        binding.contentContainer.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING)

        val rootView = binding.root

        binding.setPage(page)
        // throttleFirst drops clicks within 500 ms of a handled one, so a double tap advances only
        // one page.
        binding.nextButtonLayout.nextButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            (activity as SessionActivity).goToNextPage()
        }

        if ((activity as SessionActivity).hasMoreResults()) {
            binding.nextButtonLayout.buttonText = getString(R.string.next)
        } else {
            binding.nextButtonLayout.buttonText = getString(R.string.finish)
        }
        contentLayout = rootView.findViewById(R.id.content_layout)
        // Reset on every view creation, so a page without a session id does not reuse data from an
        // earlier one.
        data = null
        page?.sessionId?.let {
            data = QuizController.shared().getQuizDataForSessionID(it)
        }

        // With a supplied list, content is built at once and built again when the latch thread
        // finishes; setupContent keeps the scroll position across that rebuild.
        if (recommendations.isEmpty()) {
            getSeriesRecommendations()
        } else {
            checkIfRecommendationsAreAddedToHome()
            setupContent()
        }

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The header is configured both on attach and on every resume.
        if (context is SessionActivity) {
            context.configureResultsHeader()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as SessionActivity).configureResultsHeader()
    }

    /**
     * The latch is sized to the list and counts down once per series: at once if the user already
     * added it, otherwise when the create call answers, whether with success or error. An empty
     * list gives a count of zero, so await returns immediately.
     */
    private fun checkIfRecommendationsAreAddedToHome() {
        var userSeriesHasBeenCreated = false
        showLoading(userSeriesHasBeenCreated)
        val countDownLatch = CountDownLatch(recommendations.size)
        for (series in recommendations) {
            if (!series.isAddedByUser) {
                val request = UserSeriesRequest.createUserSeries(series.id)
                UserSeriesHandler.createUserSeries(request, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        countDownLatch.countDown()
                    }
                })
            } else {
                countDownLatch.countDown()
            }
        }
        // await blocks, so the wait runs on its own thread, and the view work is posted back
        // through a main-looper Handler.
        val mainHandler = Handler(Looper.getMainLooper())
        Thread(Runnable {
            try {
                countDownLatch.await()
            } catch (e: InterruptedException) {
                // After an interruption the content is still shown, even if create calls are
                // pending.
                e.printStackTrace()
            }
            mainHandler.post(Runnable {
                hideLoading()
                setupContent()
            })
        }).start()
    }

    private fun getSeriesRecommendations() {
        // Nothing happens when the page or its sessionId is null, and setupContent is not called.
        page?.sessionId?.let {
            showLoading(true)
            SessionsHandler.getSessionRecommendations(it, object: WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    hideLoading()
                    if (response != null) {
                        // A null series list becomes empty, which still runs the latch path and
                        // ends in setupContent without a recommendation section.
                        recommendations = (response as SeriesArrayResponse).series ?: listOf()
                        checkIfRecommendationsAreAddedToHome()
                    } else {
                        // On failure the page is still built, just without recommendations, before
                        // common error handling runs.
                        setupContent()
                        ErrorResponse.handleCommonErrors(context, error)
                    }
                }
            })
        }
    }

    /**
     * Rebuilds the whole list in the order of the page's quizResultsSections, picking a view for
     * each known type. Unknown types and sections without a type are skipped, and nothing happens
     * without quiz data.
     */
    fun setupContent() {
        data?.let {
            // The horizontal scroll of an existing recommendation section is read before the views
            // are removed, so the rebuilt section can restore it. Only the first child is checked.
            var scrollX = 0
            if (binding.contentLayout.getChildAt(0) is SessionResultsRecommendationSection) {
                val section = binding.contentLayout.getChildAt(0) as SessionResultsRecommendationSection
                scrollX = section.recommendationScrollViewContainer?.scrollX ?: 0
            }

            // Clearing first keeps repeated calls from duplicating sections.
            contentLayout?.removeAllViews()
            page?.quizResultsSections?.let { sections ->
                for (section in sections) {
                    section.type?.let { type ->
                        when (type) {
                            "qa-page-sections" -> {
                                // The QA section takes answers with no tag filter and shows zero
                                // strength and weakness counts.
                                val answers = page?.parentSession?.let { app.controller.DataController.getInstance().findSessionById(it.id.toLong()) }?.let {
                                    data?.getSelectionsForSession(it, null, true)
                                }
                                answers?.let { addSessionResultsSection(section, 0, 0, it) }
                            }
                            "strengths-page-sections" -> {
                                val answers = page?.parentSession?.let { app.controller.DataController.getInstance().findSessionById(it.id.toLong()) }?.let {
                                    data?.getSelectionsForSession(it, TagType.STRENGTH, true)
                                }
                                // Strength count is the number of titles, e.g. three strength
                                // titles give strengthCount 3 and weaknessCount 0.
                                if (answers != null && answers.titlesInOrder.isNotEmpty()) {
                                    addSessionResultsSection(section, answers?.titlesInOrder?.size ?: 0, 0, answers)
                                }
                            }
                            "weaknesses-page-sections" -> {
                                val answers = page?.parentSession?.let { app.controller.DataController.getInstance().findSessionById(it.id.toLong()) }?.let {
                                    data?.getSelectionsForSession(it, TagType.WEAKNESS, true)
                                }
                                if (answers != null && answers.titlesInOrder.isNotEmpty()) {
                                    addSessionResultsSection(section, 0, answers?.titlesInOrder?.size ?: 0, answers)
                                }
                            }
                            "recommendations-page-sections" -> {
                                // Shown only with a non-empty list; it gets a mutable copy of the
                                // list and the saved scroll offset.
                                if (recommendations.isNotEmpty()) {
                                    val recommendationSection = inflater?.inflate(R.layout.session_results_recommendation_section, contentLayout, false) as SessionResultsRecommendationSection
                                    recommendationSection.activity = baseActivity
                                    recommendationSection.setSeriesRecommendations(recommendations.toMutableList())
                                    recommendationSection.setContent(section)
                                    recommendationSection.setScrollPosition(scrollX)
                                    contentLayout?.addView(recommendationSection)
                                }
                            }
                            "custom-page-sections" -> {
                                val contentView = inflater?.inflate(R.layout.session_results_content, contentLayout, false) as SessionResultsContentView
                                contentView.setContent(section)
                                contentLayout?.addView(contentView)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows only the first title and the first selection under it: titles [A, B] with selections
     * {A: [x, y]} show A with x. Nothing is added when the selections or titles are empty, or when
     * the first title has no selections.
     */
    private fun addSessionResultsSection(section: QuizResultsSection, strengthCount: Int, weaknessCount: Int, answers: SessionAnswers) {
        if (answers.selections.isNotEmpty() && answers.titlesInOrder.isNotEmpty()) {
            val title = answers.titlesInOrder.first()
            val selection = answers.selections[title]
            if (!selection.isNullOrEmpty()) {
                val answerSection = inflater?.inflate(R.layout.session_results_answer_section, contentLayout, false) as SessionResultsAnswerSection
                answerSection.setContent(section)
                answerSection.setStrengthCount(strengthCount)
                answerSection.setWeaknessCount(weaknessCount)
                answerSection.setSessionAnswer(SessionAnswer(title, selection.first()))
                answerSection.setListener(object: OnSeeAllListener {
                    override fun onSeeAllClicked() {
                        val eventTitle = page?.title
                        val sectionTitle = section.title
                        val sectionContent = section.content

                        // All three texts must be non-blank, otherwise the tap does nothing.
                        if (!eventTitle.isNullOrBlank() && !sectionTitle.isNullOrBlank() && !sectionContent.isNullOrBlank()) {
                            // Posted sticky so it stays on the bus for subscribers that register
                            // after this call; the answers travel this way rather than in the
                            // intent.
                            EventBus.getDefault().postSticky(AnswersEvent(eventTitle, sectionTitle, sectionContent, answers))

                            context?.let {
                                val answerDetailsIntent = Intent(it, PlainActivity::class.java)
                                // The intent only carries the "type" string; the data comes from
                                // the event above.
                                answerDetailsIntent.putExtra("type", "answer_details")
                                answerDetailsIntent.data = null
                                startActivityForResult(answerDetailsIntent, -1, null)
                            }
                        }
                    }
                })
                contentLayout?.addView(answerSection)
            }
        }
    }
}
