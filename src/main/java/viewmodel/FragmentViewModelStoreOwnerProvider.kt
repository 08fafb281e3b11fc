/*
 * Returns the fragment's activity as a ViewModelStoreOwner; the cast throws when a detached
 * fragment's activity is null.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelStoreOwnerProvider(val fragment: Fragment) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = fragment.activity as ViewModelStoreOwner
}
