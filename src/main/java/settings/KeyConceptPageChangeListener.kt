package settings

import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerBinding
import app.dispatch.DispatchRunnable
import com.cyletix.lasting.v2.scenes.settings.fragments.EvbeBexSettingsFragment

class KeyConceptPageChangeListener(
        private val fragment: EvbeBexSettingsFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The selected position can exceed the number of child fragments created so far. Such
        // pages are skipped. The page is found by its adapter's tag ("f" + position): the child
        // fragments also hold the pages of the screen's previous view (back from a concept's details).
        if (fragment.childFragmentManager.fragments.size > position) {
            val view = fragment.childFragmentManager.findFragmentByTag("f$position")?.view
            if (view != null) {
                val pager = (fragment.binding as TabPagerBinding).pager
                // Posting defers the work until the view's current message queue has run.
                view.post(DispatchRunnable(view, 12, pager))
            }
        }
    }
}
