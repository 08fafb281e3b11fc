/*
 * Supplies onboarding pages to a ViewPager2 hosted by the intro fragment; each page is a new
 * IntroContainerFragment that receives its index in its arguments bundle.
 */
package app.onboarding2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyletix.lasting.MainApplication
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.click.IntroContainerFragment
import app.click.OnboardingIntroFragment
import app.util.AppUtils

internal class OnboardingPagerAdapter(fragment: OnboardingIntroFragment, user: User) : FragmentStateAdapter(fragment) {
    /**
     * Read once at construction, so a later change to the user does not change the page count.
     */
    private val premium: Boolean = user.isPremium

    override fun getItemCount(): Int {
        // Premium users get one page fewer than onboarding_page_count; with 5 configured they see
        // positions 0 to 3, so the last page is dropped.
        return if (premium)
            AppUtils.getIntegerRes(MainApplication.getAppContext(), R.integer.onboarding_page_count) - 1
        else
            AppUtils.getIntegerRes(MainApplication.getAppContext(), R.integer.onboarding_page_count)
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = IntroContainerFragment()
        val args = Bundle()
        // The position runs from 0 to getItemCount() minus one.
        args.putInt("POSITION_EXTRA", position)
        fragment.arguments = args
        return fragment
    }
}
