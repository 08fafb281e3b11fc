/*
 * Sends the error of a failed resource to the meditations fragment's handleResult; every other
 * status, and a null resource, does nothing.
 */
package app.listeners

import app.core.resource.Resource
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment

class MeditationsErrorObserver(private val fragment: ExploreMeditationsListFragment) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {}

            Resource.Status.ERROR -> fragment.handleResult(resource.error)

            Resource.Status.LOADING -> {}
            else -> {}
        }
    }
}
