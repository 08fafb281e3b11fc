package com.cyletix.lasting.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cyletix.lasting.R

/**
 * first() throws NoSuchElementException when the primary navigation fragment has no children.
 */
val FragmentManager.currentNavigationFragment: Fragment?
    get() = this.primaryNavigationFragment?.childFragmentManager?.fragments?.first()

/**
 * The block must return the transaction it was given, so that commit() can run on it.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    val transaction = beginTransaction()

    // If the backstack is not empty then that means we already have the first fragment in
    // The backstack.
    if (backStackEntryCount > 0) {
        // If the currentFragment associated with bottoms flows is not null then we're in the
        // middle of them.
        if(getCurrentFragment() == null){
            // When the top back-stack entry names no fragment, the new fragment fades in with
            // appear instead of sliding in from the right.
            transaction.setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        }else{
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        }
    }else{
        transaction.setCustomAnimations(R.anim.appear, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
    }

    // The animations were set before func runs, so they apply to every operation it adds.
    transaction.func().commit()
}

fun FragmentManager.getCurrentFragment(): Fragment? {
    // Back-stack entries are expected to be named with the tag of the fragment they added.
    val fragmentTag = if(backStackEntryCount > 0) getBackStackEntryAt(backStackEntryCount - 1).name else ""
    return findFragmentByTag(fragmentTag)
}
