/*
 * Supplies the five pager pages, each a nav-host fragment for one tab. On creation it registers
 * the inherited stateLimiter as a fragment transaction callback.
 */
package app.home3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navhost.ExploreNavHostFragment
import app.navhost.FeedNavHostFragment
import app.navhost.HomeNavHostFragment
import app.navhost.MoreNavHostFragment

class MainPagerAdapter2(activity: FragmentActivity) : MainPagerAdapter(activity) {
    override fun getItemCount(): Int = 5

    /**
     * Positions 3 and 4 both reach else, so each gets its own MoreNavHostFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeNavHostFragment()
        1 -> ExploreNavHostFragment()
        2 -> FeedNavHostFragment()
        else -> MoreNavHostFragment()
    }

    init { stateLimiter.also { this.registerFragmentTransactionCallback(it) } }
}
