/*
 * Observes any Resource and passes only an ERROR result's error to the fragment's handleResult,
 * while null results, SUCCESS and LOADING do nothing.
 */
package app.comparison2

import app.core.resource.Resource
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment

class ErrorHandler(
    private val fragment: SessionWorkshopsFragment
) : Function1<Resource<*>?, Unit> {

    override fun invoke(result: Resource<*>?) {
        result?.let {
            when (it.status) {
                Resource.Status.ERROR -> {
                    fragment.handleResult(result.error)
                }
                Resource.Status.SUCCESS, Resource.Status.LOADING -> Unit
            }
        }
    }
}
