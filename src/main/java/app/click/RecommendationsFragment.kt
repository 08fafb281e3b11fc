package app.click

import app.cards.SeriesModel
import app.series.SeriesRecommendationUtil
import com.garvovel.lasting.R

internal class RecommendationsFragment : OnboardingWebRecommendationsFragment() {
    /**
     * Reads the latest values held by the three results rather than values passed in.
     */
    override fun onRecommendationsReady() {
        val recommendations = mViewModel.seriesRecommendationsResult().value?.data
        val user = mViewModel.userResult().value?.data
        val welteRio = mViewModel.welteRioResult().value?.data
        // The section is bound only when recommendations and user series are both non-empty and a
        // user is present. Otherwise it stays as it was.
        if (
            !recommendations.isNullOrEmpty() && user != null &&
            !welteRio.isNullOrEmpty()
        ) {
            mBinding.recommendationsSection.bind(SeriesModel(
                title = getString(R.string.your_focus_areas_label),
                description = getString(R.string.your_focus_areas_onboarding_desc_label),
                futureRecommendations = SeriesRecommendationUtil.buildSeriesCardItems(
                    recommendations = recommendations,
                    user = user,
                    welteRio = welteRio,
                    listener = this
                )
            ))
        }
    }
}
