/*
 * Observer for the purchased workshops result that passes only an error resource's error to the
 * fragment's handleResult, ignoring success, loading and null.
 */
package app.listeners

import androidx.databinding.ViewDataBinding
import app.core.resource.Resource
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel

class ListErrorObserver(private val fragment: BaseCommonClassesListFragment<ViewDataBinding, BaseCommonClassesListViewModel>) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {}

            Resource.Status.ERROR -> fragment.handleResult(resource.error)

            Resource.Status.LOADING -> {}
            else -> {}
        }
    }
}
