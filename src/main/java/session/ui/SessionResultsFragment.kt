/*
 * Shows the results screen after a session page, with its content left to showResultsFallback in a
 * subclass. It reads the session and page ids into the view model, labels and wires the advance
 * control, and starts two independent loads. The page observer checks for a recommendation
 * section. If one exists, the loads are chained: user series, then recommendations, then the
 * fallback. If none exists, the fallback shows at once. Quiz answers also end in the fallback, so
 * it can run more than once per view. Picking a recommended series navigates in two ways: through
 * the router inside PostSessionActivity, or by launching SeriesActivity from any other host.
 */
package session.ui

import app.analytics2.AnalyticsValue
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import app.base.PartnerBindingFragment
import app.series.SeriesCardItem
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.garvovel.lasting.R
import app.databinding.SessionResultsBinding
import app.navigation.SeriesNavigator
import app.postsession.PostSessionActivity
import app.core.resource.Resource as LiveResource
import app.recommendation.SeriesRecommendationView
import util.TextFormatter
import app.util.AppUtils

abstract class SessionResultsFragment : PartnerBindingFragment<SeriesNavigator, SessionResultsBinding, SessionResultsViewModel>(SessionResultsViewModel::class),
    SeriesRecommendationView.SeriesSelectionListener {

    companion object {
        const val defaultTabIndex = 0
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_session_results

    /**
     * Called when the page has no recommendation section, when recommendations load, and when quiz
     * answers load, so it can be called more than once.
     */
    abstract fun showResultsFallback()

    /**
     * Repeats the onAttach styling each time the fragment starts, so the toolbar and white light
     * status bar are restored after returning from another screen.
     */
    override fun onStart() {
        super.onStart()

        activity?.apply {
          if (this is SessionActivity) {
              this.hideToolbar()
          }
          TextFormatter.setStatusBarColor(this, R.color.white)
          TextFormatter.setLightStatusBar(this)
        }
    }

    override fun onSeriesSelected(series: SeriesCardItem) {
        if (AppUtils.isContextAlive(context)) {
            if (activity is PostSessionActivity) {
                // Inside PostSessionActivity the router handles navigation by series id instead of
                // launching a new activity.
                router.showSeriesDetail(series.series.id)
            } else {
                activity?.apply {
                    val intent = Intent(this, SeriesActivity::class.java)
                    intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_RECOMMENDATIONS_PAGE.displayName)
                    // The series id travels under the SESSION_ID_EXTRA key.
                    intent.putExtra("SESSION_ID_EXTRA", series.series.id)
                    intent.putExtra("FROM_RECOMMENDATIONS_EXTRA", true)
                    intent.data = null
                    // Android treats a negative request code like startActivity, so no result
                    // comes back to this activity.
                    startActivityForResult(intent, -1, null)
                    overridePendingTransition(R.anim.slide_in, R.anim.appear)
                }
            }

        }

    }

    override fun onViewReady() {
        arguments?.let {
            // Bundle.getLong returns 0 for an absent key, so arguments without these ids set both
            // to 0.
            viewModel.sessionId = it.getLong("SESSION_ID_EXTRA")
            viewModel.pageId = it.getLong("PAGE_ID_EXTRA")
        } ?: run {
            // Without arguments, each id is set only when the intent carries it; otherwise the
            // view model keeps its current value.
            if (activity?.intent?.hasExtra("SESSION_ID_EXTRA") == true) {
                viewModel.sessionId = activity?.intent?.getLongExtra("SESSION_ID_EXTRA", -1)
            }

            if (activity?.intent?.hasExtra("PAGE_ID_EXTRA") == true) {
                viewModel.pageId = activity?.intent?.getLongExtra("PAGE_ID_EXTRA", -1)
            }
        }

        binding.apply {
            viewModel = this@SessionResultsFragment.viewModel

            val isActivitySession = (activity is SessionActivity)
            statusFlag.apply {
                if (isActivitySession) {
                    // The label reads next while the SessionActivity has another page, and finish
                    // otherwise.
                    setText(if ((activity as SessionActivity).hasNextPage()) {
                        getString(R.string.next)
                    } else {
                        getString(R.string.finish)
                    })
                }

                titleView.setOnClickListener {
                    // In a SessionActivity the tap advances pages; in any other host it closes the
                    // activity with RESULT_OK.
                    if (activity is SessionActivity) {
                        (activity as SessionActivity).apply { showNextPage() }
                    } else {
                        finishActivity(true)
                    }
                }
            }
        }

        viewModel.page.observe(viewLifecycleOwner, Observer { pageData ->
            if (pageData != null) {
                // The first section whose type is RECOMMENDATION_PAGE_SECTIONS is used; a page
                // with null sections takes the fallback path below.
                pageData.pageSections?.firstOrNull {
                    it.type == PageType.RECOMMENDATION_PAGE_SECTIONS
                }?.let {
                    // Both observers are attached before fetchUserSeries runs, so its result and
                    // the follow-on recommendations result are both received.
                    viewModel.userSeriesListResult().observe(viewLifecycleOwner, Observer { resource ->
                        resource ?: return@Observer
                        when (resource.status) {
                            LiveResource.Status.SUCCESS -> {
                                val listData = resource.data
                                if (AppUtils.isContextAlive(context) && listData != null) {
                                    // Recommendations are requested only after the user series
                                    // list loads with data, so an error or empty result never
                                    // fetches them.
                                    viewModel.fetchRecommendations()
                                }
                            }

                            LiveResource.Status.ERROR -> {
                                handleResult(resource.error)
                            }


                            LiveResource.Status.LOADING -> {
                                //no-op
                            }
                        }
                    })

                    viewModel.seriesRecommendationsResult().observe(viewLifecycleOwner, Observer { resource ->
                        resource ?: return@Observer
                        when (resource.status) {
                            LiveResource.Status.SUCCESS -> {
                                val listData = resource.data
                                if (AppUtils.isContextAlive(context) && listData != null) {
                                    // A successful recommendation load hands display to the
                                    // subclass through the same fallback hook.
                                    showResultsFallback()
                                }
                            }

                            LiveResource.Status.ERROR -> {
                                handleResult(resource.error)
                            }

                            LiveResource.Status.LOADING -> {}
                        }
                    })

                    //fetch user series
                    viewModel.fetchUserSeries()
                } ?: run {
                    // A page without a recommendation section skips both series loads.
                    showResultsFallback()
                }
            }
        })

        viewModel.quizAnswersResult().observe(viewLifecycleOwner, Observer { resource ->
            resource ?: return@Observer
            when (resource.status) {
                LiveResource.Status.SUCCESS -> {
                    val answersData = resource.data
                    if (AppUtils.isContextAlive(context) && answersData != null)
                        showResultsFallback()
                }

                LiveResource.Status.ERROR -> {
                    handleResult(resource.error)
                }

                LiveResource.Status.LOADING -> {
                    //no-op
                }
            }
        })

        // Starts the quiz answer load whose result the observer above turns into a fallback
        // display.
        viewModel.fetchQuizAnswers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hides the toolbar as soon as the fragment attaches to a SessionActivity, before any view
        // exists.
        if (context is SessionActivity) {
            context.hideToolbar()
        }

        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    /** Closes the host activity, with RESULT_OK when [success]. */
    private fun finishActivity(success: Boolean) {
        activity?.apply {
            // The result is set before finish so the caller receives it.
            setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }
}
