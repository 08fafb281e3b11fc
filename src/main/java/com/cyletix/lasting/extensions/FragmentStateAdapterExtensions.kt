/*
 * Reaches into FragmentStateAdapter's private mFragments array by reflection to return the
 * fragment already created for a position, or null if none is held.
 */
package com.cyletix.lasting.extensions

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.reflect.full.superclasses

/**
 * Only direct superclasses are searched, so an adapter that extends FragmentStateAdapter through
 * another class gets null.
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun FragmentStateAdapter.getItem(position: Int): Fragment? {
    // Get the superclass kclass
    return this::class.superclasses.firstOrNull{ it == FragmentStateAdapter::class }?.java
        ?.let {
            val fragmentsField = it.getDeclaredField("mFragments")
            fragmentsField.isAccessible = true
            val fragments: LongSparseArray<Fragment> = fragmentsField.get(this) as LongSparseArray<Fragment>

            val itemId = this.getItemId(position)
            return fragments[itemId]
        }
}
