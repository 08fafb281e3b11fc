/*
 * Rebuilds a session results page by clearing the root layout and adding one view for each page
 * section, with the view chosen by the section type. showResultsFallback reads the session, the
 * quiz data stored for it and the page whose id matches the view model's pageId. It then sends
 * each section to a recommendations layout, a text content layout or addAnswerSection.
 * addAnswerSection inflates a section that previews a single question and gives the full answer
 * set to AnswerSectionListener. When "see all" is tapped, that listener posts a SessionSummary on
 * the default EventBus and opens PlainActivity with the answer_details type extra.
 */
package app.session.autoplay

import android.content.Intent
import android.view.LayoutInflater
import androidx.navigation.k0_2
import text.TextFormatter
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.PageSection
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.model.SessionAnswer
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionResultsAnswerSection
import com.cyletix.lasting.v2.scenes.onboarding.components.RecommendationsSectionLayout
import com.cyletix.lasting.v2.scenes.session.components.SessionResultsContentLayout
import com.garvovel.lasting.R
import app.controller.QuizAnswerStore
import app.session.cells.SessionResultsContentCell
import com.cyletix.lasting.legacy.listeners.OnSeeAllListener
import app.series.SeriesRecommendationUtil
import org.greenrobot.eventbus.EventBus
import app.series.SeriesModel
import session.ui.SessionResultsFragment as DefaultSessionResultsFragment
import session.summary.SessionSummary

class SessionResultsFragment : DefaultSessionResultsFragment() {

    /**
     * Rebuilds the sections of the current results page, filling the quiz sections with the
     * answers selected in this session.
     */
    override fun showResultsFallback() {
        val session = k0_2.q0(viewModel.sessionResult()) as Session?
        val quizData = session?.let { QuizAnswerStore.getInstance().getQuizData(it.id) }
        // A missing session, or no quiz data stored under its id, makes the method return before
        // anything is cleared, so the views already shown stay in place.
        if (session == null || quizData == null) return
        // Only the first page whose id equals viewModel.pageId is used. If no page matches, the
        // method also returns before clearing.
        val page = session.pages.firstOrNull { it.id == viewModel.pageId } ?: return

        // Clearing first makes repeated calls replace the sections instead of appending to them.
        // Views are then added in the order of page.pageSections, and a null section list leaves
        // the layout empty.
        binding.rootLayout.removeAllViews()
        page.pageSections?.forEach { section ->
            when (section.type) {
                PageType.RECOMMENDATION_PAGE_SECTIONS -> {
                    val recommendedSeriesData = viewModel.seriesRecommendationsResult().value?.data
                    val userData = viewModel.userResult().value?.data
                    val userSeriesListData = viewModel.userSeriesListResult().value?.data
                    // This section is left out unless all three results have loaded and both lists
                    // are non-empty. Nothing is added in its place.
                    if (!recommendedSeriesData.isNullOrEmpty() && userData != null && !userSeriesListData.isNullOrEmpty()) {
                        val recommendationsModel = SeriesModel(TextFormatter.format(section.subtitle), section.content, SeriesRecommendationUtil.buildSeriesCardItems(recommendedSeriesData, userData, userSeriesListData, this))
                        val recommendationsLayout = context?.run { RecommendationsSectionLayout(this) }
                        recommendationsLayout?.bindItem(recommendationsModel)
                        binding.rootLayout.addView(recommendationsLayout)
                    }
                }
                PageType.CUSTOM_PAGE_SECTIONS -> {
                    val section1Layout = context?.run { SessionResultsContentLayout(this) }
                    binding.rootLayout.addView(section1Layout)
                    // Custom sections are added without any data check and show the formatted
                    // subtitle with the raw content.
                    section1Layout?.bindItem(SessionResultsContentCell(TextFormatter.format(section.subtitle), section.content))
                }
                PageType.STRENGTH_PAGE_SECTIONS -> {
                    // The tagged branches pass the title count in one count slot and zero in the
                    // other. For example, three STRENGTH titles give a strength count of 3 and a
                    // second count of 0, and the next branch swaps the two slots.
                    val answers = quizData.getSelectionsForSession(session, TagType.STRENGTH, true)
                    if (answers.titlesInOrder.isNotEmpty()) {
                        addAnswerSection(page, section, answers.titlesInOrder.size, 0, answers)
                    }
                }
                PageType.WEAKNESS_PAGE_SECTIONS -> {
                    val weaknessAnswers = quizData.getSelectionsForSession(session, TagType.WEAKNESS, true)
                    if (weaknessAnswers.titlesInOrder.isNotEmpty()) {
                        addAnswerSection(page, section, 0, weaknessAnswers.titlesInOrder.size, weaknessAnswers)
                    }
                }
                PageType.QA_PAGE_SECTIONS -> {
                    // This branch takes selections with no tag filter and passes zero for both
                    // counts. It does not check titles itself and relies on the empty checks
                    // inside addAnswerSection.
                    val answers = quizData.getSelectionsForSession(session, null, true)
                    addAnswerSection(page, section, 0, 0, answers)
                }
                else -> Unit
            }
        }
    }

    /**
     * Adds one answer section, which previews the first question and its first selection. Nothing
     * is added if there are no selections, no titles, or nothing stored under the first title.
     */
    fun addAnswerSection(
            page: Page,
            section: PageSection,
            strengthCount: Int,
            weaknessCount: Int,
            answers: SessionAnswers
    ) {
        if (answers.selections.isEmpty() || answers.titlesInOrder.isEmpty()) return
        val questionTitle = answers.titlesInOrder.first()
        val selections = answers.selections[questionTitle]
        if (selections.isNullOrEmpty()) return
        val section1 = context?.run {
            // The view is inflated with attachToRoot set to false, so it gets rootLayout's layout
            // params but is only added at the end, after all its setters have run.
            LayoutInflater.from(this).inflate(R.layout.session_results_answer_section, binding.rootLayout, false)
        } as SessionResultsAnswerSection
        section1.setContent(section)
        section1.setStrengthCount(strengthCount)
        section1.setWeaknessCount(weaknessCount)
        // Only the first title and its first selection are previewed. For example, titlesInOrder
        // [A, B] with selections[A] = [x, y] shows A with x, while the listener still receives the
        // whole answers object.
        section1.setSessionAnswer(SessionAnswer(questionTitle, selections.first()))
        section1.setListener(AnswerSectionListener(page, section, answers, this))
        binding.rootLayout.addView(section1)
    }

    /**
     * Keeps the page, section, answers and owning fragment so a later tap can build the summary
     * and start the activity from that fragment.
     */
    class AnswerSectionListener(val page: Page, val section: PageSection, val answers: SessionAnswers, val fragment: SessionResultsFragment) : OnSeeAllListener {
        override fun onSeeAllClicked() {
            val title = page.title
            val subtitle = section.subtitle
            val summary = section.content
            // The tap does nothing unless the page title, the section subtitle and the section
            // content are all non-blank.
            if (title != null && !title.isBlank() && !subtitle.isBlank() && !summary.isBlank()) {
                // The summary is posted to the default EventBus first. The activity is started
                // afterwards, and only if the fragment still has a context.
                EventBus.getDefault().post(SessionSummary(title, subtitle, summary, answers))
                fragment.context?.let { context ->
                    val intent = Intent(context, PlainActivity::class.java)
                    intent.putExtra("TYPE_EXTRA", "answer_details")
                    intent.data = null
                    fragment.startActivityForResult(intent, -1, null)
                }
            }
        }
    }

}
