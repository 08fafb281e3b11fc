/*
 * Forwards only the error of an ERROR-status result to the explore series list fragment's
 * handleResult; null results and all other statuses are ignored.
 */
package app.listeners

import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreSeriesListFragment
import app.core.resource.Resource

class ExploreSeriesErrorCallback(private val fragment: ExploreSeriesListFragment): (Resource<*>?) -> Unit {
    override fun invoke(result: Resource<*>?) {
        if (result == null)
            return

        if (result.status == Resource.Status.ERROR)
            fragment.handleResult(result.error)
    }
}
