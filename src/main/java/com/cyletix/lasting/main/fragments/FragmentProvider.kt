/*
 * Wraps one fixed Fragment as a no-argument function returning it on every call.
 */
package com.cyletix.lasting.main.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke() = fragment
}
