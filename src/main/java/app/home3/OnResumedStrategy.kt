package app.home3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.navhost.TabNavHostFragment
import com.cyletix.lasting.main.vm.AppbarViewModel

/**
 * Runs once the pager has made the fragment its resumed page: the page's NavController becomes the
 * activity's current one, which the back handling and the bottom navigation follow.
 */
class OnResumedStrategy(private val fragment: Fragment) :
    FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener {

    override fun onPost() {
        val navHost = (fragment as? TabNavHostFragment)?.navHostFragment ?: return
        ViewModelProvider(fragment.requireActivity())[AppbarViewModel::class.java]
            .currentNavController.value = navHost.navController
    }
}
