package app.navhost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garvovel.lasting.R

/**
 * A page of the main screen's pager: a NavHostFragment with the tab's navigation graph in the
 * layout's navHost container. The pager makes its NavController the activity's current one when
 * the page is resumed (OnResumedStrategy).
 */
abstract class TabNavHostFragment(
    @LayoutRes private val layoutId: Int,
    @NavigationRes private val graphId: Int
) : Fragment() {

    val navHostFragment: NavHostFragment?
        get() = if (isAdded) childFragmentManager.findFragmentById(R.id.navHost) as? NavHostFragment else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false) as ViewGroup
        // The container is the layout's only child; a layout without the id gets it here.
        if (root.findViewById<View>(R.id.navHost) == null) root.getChildAt(0).id = R.id.navHost
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.navHost) == null) {
            val host = NavHostFragment.create(graphId)
            childFragmentManager.beginTransaction()
                .replace(R.id.navHost, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
