/*
 * Supplies the web onboarding pages to a ViewPager2; the page count comes from a resource read
 * once at construction, and each position maps to a fixed fragment type.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R
import app.click.OnboardingWebFragment
import app.click.OnboardingWebWelcomeFragment
import app.click.OnboardingWebWorkshopsFragment
import app.click.RecommendationsFragment
import ui.onboarding.OnboardingWebPartnerInviteFragment
import app.util.AppUtils

/**
 * Adapter for web onboarding ViewPager.
 */
internal class WebOnboardingPagerAdapter(fragment: OnboardingWebFragment) : FragmentStateAdapter(fragment) {
    private val pageCount: Int = AppUtils.getIntegerRes(MainApplication.getAppContext(), R.integer.onboarding_web_page_count)

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 give the welcome, recommendations and workshops pages, and every
        // position from 3 upward gives a partner-invite page, so a count of 5 would show that page
        // twice and a count below 3 never reaches the later pages.
        return when (position) {
            0 -> OnboardingWebWelcomeFragment()
            1 -> RecommendationsFragment()
            2 -> OnboardingWebWorkshopsFragment()
            else -> OnboardingWebPartnerInviteFragment()
        }
    }
}
