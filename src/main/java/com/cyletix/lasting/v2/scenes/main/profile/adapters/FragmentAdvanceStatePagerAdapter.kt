/*
 * Keeps each fragment that subclasses build in a weak position-to-fragment map, so live pages get
 * new data in place instead of being recreated. getItem records each fragment from getFragmentItem
 * and destroyItem drops it. notifyDataSetChanged passes every held fragment to updateFragmentItem.
 * getItemPosition keeps a held fragment at its position unless that position is past the current
 * count.
 */
package com.cyletix.lasting.v2.scenes.main.profile.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.WeakHashMap

abstract class FragmentAdvanceStatePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * Entries are added in getItem and removed in destroyItem, so the map tracks only pages the
     * pager has not destroyed.
     */
    private val mFragments = WeakHashMap<Int, Fragment>()

    abstract fun updateFragmentItem(position: Int, fragment: Fragment)
    abstract fun getFragmentItem(position: Int): Fragment

    override fun getItem(position: Int): Fragment {
        val fragment = getFragmentItem(position)
        mFragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        if (mFragments.containsKey(position))
            mFragments.remove(position)
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        for (pos in mFragments.keys) {
            val frag: Fragment? = mFragments[pos]
            // Positions at or past the new count are skipped; with count 3, a fragment held at
            // position 3 is not updated.
            if (frag != null && pos < getCount()) {
                updateFragmentItem(pos, frag)
            }
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        if (`object` is Fragment) {
            val refPosition = findFragmentPositionHashMap(`object`)
            if (refPosition >= 0) {
                // With count 2, a fragment held at position 2 returns POSITION_NONE, so the pager
                // removes it.
                return if (refPosition < count) refPosition else POSITION_NONE
            }
        }
        return super.getItemPosition(`object`)
    }

    protected fun findFragmentPositionHashMap(fragment: Fragment): Int {
        for (pos in mFragments.keys) {
            if (mFragments[pos] === fragment) {
                return pos
            }
        }
        // -1 means the fragment is not held, and getItemPosition then defers to the superclass.
        return -1
    }
}
