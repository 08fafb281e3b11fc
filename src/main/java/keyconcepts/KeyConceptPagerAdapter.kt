/*
 * Backs a ViewPager2 with two KeyConceptListFragment pages, each told its index through
 * "POSITION_EXTRA", and records each created page by position.
 */
package keyconcepts

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvovel.core.domain.model.KeyConcept
import settings.KeyConceptListFragment
import java.util.WeakHashMap

class KeyConceptPagerAdapter(fragment: Fragment, var keyConcepts: List<KeyConcept>)
    : FragmentStateAdapter(fragment) {

    /**
     * Always two pages, whatever the size of keyConcepts.
     */
    override fun getItemCount(): Int = 2
    private val mFragments = WeakHashMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val fragment = KeyConceptListFragment()
        fragment.arguments = Bundle().apply { putInt("POSITION_EXTRA", position) }
        // A page recreated for the same position replaces the earlier entry.
        mFragments[position] = fragment
        return fragment
    }
}
