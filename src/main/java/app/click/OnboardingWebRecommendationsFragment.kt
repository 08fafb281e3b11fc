/*
 * Base for the web recommendations step: it waits for the user's series, asks the view model for
 * recommendations based on the foundation series, and calls onRecommendationsReady once they
 * arrive. Both results are observed against the view lifecycle, and errors go to handleResult.
 * Selecting a series card opens its detail through the router, and tapping the header title moves
 * to the next page.
 */
package app.click

import app.base.PartnerBindingFragment
import app.series.SeriesCardItem
import app.core.resource.Resource
import app.databinding.RecommendationsBinding2
import app.navigation.OnboardingPagerRouter
import app.recommendation.SeriesRecommendationView
import app.util.AppUtils
import com.cyletix.lasting.data.user_series.getFoundationSeries
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import com.garvovel.lasting.R

internal abstract class OnboardingWebRecommendationsFragment :
    PartnerBindingFragment<OnboardingPagerRouter, RecommendationsBinding2, OnboardingWebRecommendationsViewModel>(
        OnboardingWebRecommendationsViewModel::class
    ), SeriesRecommendationView.SeriesSelectionListener {

    override fun getLayoutId() = R.layout.fragment_onboarding_web_recommendations

    override fun onViewReady() {
        with(binding!!) {
            setViewModel(this@OnboardingWebRecommendationsFragment.viewModel)
            header.titleText.setOnClickListener { router.showNextPage() }
        }
        viewModel.userSeriesResult().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    // Recommendations are fetched only when a foundation series exists and has
                    // completed sessions; the first key of its completed-session map is the one
                    // passed on, in whatever order that map keeps.
                    if (AppUtils.isContextAlive(context)) result.data?.let { userSeriesList ->
                        userSeriesList.getFoundationSeries()?.let { foundationSeries ->
                            if (!foundationSeries.completedSessionWithTimestamps.isNullOrEmpty()) {
                                viewModel.fetchRecommendations(
                                    foundationSeries.completedSessionWithTimestamps.keys.first()
                                )
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> handleResult(result.error)
                else -> Unit
            }
        }
        viewModel.seriesRecommendationsResult().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    // A success with null data does not call the hook.
                    if (AppUtils.isContextAlive(context)) result.data?.let {
                        onRecommendationsReady()
                    }
                }
                Resource.Status.ERROR -> handleResult(result.error)
                else -> Unit
            }
        }
    }

    override fun onSeriesSelected(seriesCardItem: SeriesCardItem) {
        // Navigation is skipped once the context is gone, so late card clicks after detach do
        // nothing.
        if (AppUtils.isContextAlive(context)) {
            router.showSeriesDetail(seriesCardItem.series.id)
        }
    }

    /**
     * Hook method for when the recommendations become available via the view model
     */
    abstract fun onRecommendationsReady()

    companion object {
        const val defaultCode = 0
    }
}
