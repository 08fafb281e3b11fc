/*
 * Observes a resource and acts only on errors, which it passes to the fragment's handleResult.
 * Null, loading and success results do nothing.
 */
package settings

import app.core.resource.Resource
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment

internal class NotificationRemindersErrorHandler(private val fragment: NotificationRemindersFragment) :
    (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> {}
            Resource.Status.ERROR -> fragment.handleResult(resource.error)
        }
    }
}
