/*
 * A base ViewPager2 fragment adapter bound to the activity's fragment manager and lifecycle. It
 * exposes a FragmentTransactionCallback in stateLimiter for registration, so fragments get extra
 * handling around max-lifecycle changes.
 */
package app.home3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class MainPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    // Supplies a listener for fragments whose max lifecycle becomes RESUMED
    val stateLimiter =
        MaxLifecycleStateStrategy()

    class MaxLifecycleStateStrategy :
        FragmentStateAdapter.FragmentTransactionCallback() {

        // Called before each max-lifecycle change and returns the listener to run afterwards,
        // built around that specific fragment.
        override fun onFragmentMaxLifecyclePreUpdated(
            fragment: Fragment,
            maxLifecycleState: Lifecycle.State
        ): FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener = when (maxLifecycleState) {
            // Every other state falls back to the superclass listener, so only the RESUMED
            // transition gets extra work.
            Lifecycle.State.RESUMED -> OnResumedStrategy(fragment)
            else -> super.onFragmentMaxLifecyclePreUpdated(fragment, maxLifecycleState)
        }
    }
}
