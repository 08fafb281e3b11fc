/*
 * Forwards only the error status of the workshop-info stream to the fragment's handleResult; null
 * resources, successes and all other statuses are ignored.
 */
package app.click

import app.core.resource.Resource
import app.core.resource.Resource.Status
import com.garvovel.core.domain.model.WorkshopsInfoResult

class WorkshopInfoErrorObserver(
        private val fragment: OnboardingWebWorkshopsFragment
) : (Resource<WorkshopsInfoResult>?) -> Unit {

    override fun invoke(workshopInfoResource: Resource<WorkshopsInfoResult>?) {
        if (workshopInfoResource == null) {
            return
        }

        when (workshopInfoResource.status) {
            Status.ERROR -> {
                fragment.handleResult(workshopInfoResource.error)
            }

            else -> {}
        }
    }
}
