/*
 * Observer for the topics result that calls the fragment's onContentReady on success only; error,
 * loading and null resources are ignored.
 */
package app.listeners

import androidx.databinding.ViewDataBinding
import app.core.resource.Resource
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel

class ClassesSuccessObserver(private val fragment: BaseClassesListFragment<ViewDataBinding, BaseClassesListViewModel>) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> fragment.onContentReady()

            Resource.Status.ERROR -> {}

            Resource.Status.LOADING -> {}
            else -> {}
        }
    }
}
