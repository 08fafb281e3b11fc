/*
 * Observes a nullable Resource for HomeFragment and calls the fragment's handleResult with the
 * resource's error only when the status is ERROR; it does nothing for a null resource or any other
 * status.
 */
package app.home

import app.core.resource.Resource
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment

class HomeFragmentErrorHandler(private val fragment: HomeFragment) : (Resource<*>?) -> Unit {

    override fun invoke(resource: Resource<*>?) {
        if (resource != null) {
            val resultStatus = resource.status
            val errorStatus = Resource.Status.ERROR
            if (resultStatus == errorStatus) {
                val buildError = resource.error
                fragment.handleResult(buildError)
            }
        }
    }
}
