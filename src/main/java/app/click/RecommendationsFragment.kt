/*
 * Binds the recommendations section once recommendations arrive, building series cards from the
 * recommendations, the user and the user's series, with this fragment as the selection listener.
 */
package app.click

import app.series.SeriesModel
import app.series.SeriesRecommendationUtil
import com.garvovel.lasting.R

internal class RecommendationsFragment : OnboardingWebRecommendationsFragment() {
    override fun onRecommendationsReady() {
        val recommendations = viewModel.seriesRecommendationsResult().value?.data
        val user = viewModel.userResult().value?.data
        val userSeries = viewModel.userSeriesResult().value?.data
        // If any of the three latest values is missing or empty, for example no user series yet,
        // the section is left unchanged.
        if (
            !recommendations.isNullOrEmpty() && user != null &&
            !userSeries.isNullOrEmpty()
        ) {
            binding!!.recommendationsSection.bindItem(SeriesModel(
                title = getString(R.string.your_focus_areas_label),
                subtitle = getString(R.string.your_focus_areas_onboarding_desc_label),
                items = SeriesRecommendationUtil.buildSeriesCardItems(
                    recommendations = recommendations,
                    user = user,
                    userSeries = userSeries,
                    listener = this
                )
            ))
        }
    }
}
