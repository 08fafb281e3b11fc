/*
 * Gives a ViewPager2 a fixed count of intro pages, each a new OnboardingIntroContentFragment.
 */
package com.cyletix.lasting.v2.scenes.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroContentFragment

class OnboardingSwipePageAdapter(
    fragment: Fragment,
    private val pageCount: Int,
) : FragmentStateAdapter(fragment) {
    /**
     * The position passes through unchanged, so pages get 0 to pageCount minus one.
     */
    override fun createFragment(position: Int): Fragment {
        return OnboardingIntroContentFragment.newInstance(position)
    }

    override fun getItemCount(): Int = pageCount

}
