/*
 * Declares the onboarding pager's routes: page stepping, exits to the home, session and series
 * flows, and the hook that hands the pager over.
 */
package app.navigation

import androidx.viewpager2.widget.ViewPager2
import session.NavigationActions

interface OnboardingPagerRouter : NavigationActions {
    //region OnboardingPagerRouter
    fun showNextPage()
    fun showHomeNavFlow()
    fun showSessionNavFlow(analyticsProperties: Map<String, Any?>?, sessionId: Long)
    fun showSeriesDetail(seriesId: Long)
    //endregion

    //region OnboardingPagerRouter
    fun setViewPager(viewPager: ViewPager2)
    //endregion
}
