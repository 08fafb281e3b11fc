/*
 * Mirrors each selected pager position into the view model's pageIndex so the intro can restore
 * it.
 */
package app.click

import androidx.viewpager2.widget.ViewPager2

internal class OnboardingIntroPageListener(
    private val fragment: OnboardingIntroFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.pageIndex.value = position
    }
}
