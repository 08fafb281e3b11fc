/*
 * Supplies a ViewPager2 with exactly three pages, each a new ComparisonGuideInfoFragment whose
 * arguments carry its page number.
 */
package session.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import comparison.guide.ComparisonGuideInfoFragment

class SessionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        val fragment = ComparisonGuideInfoFragment()
        val bundle = Bundle()
        // Adding 1 makes the number one-based: positions 0, 1 and 2 store 1, 2 and 3 under
        // POSITION_EXTRA.
        bundle.putInt("POSITION_EXTRA", position + 1)
        fragment.arguments = bundle
        return fragment
    }
}
