package app.click

import app.core.resource.Resource
import app.core.resource.Resource.Status
import com.garvovel.core.domain.model.WorkshopEvent

/**
 * Reacts only to ERROR. Null, loading and success emissions of the workshop list are ignored here.
 */
class WorkshopInfoErrorObserver(
        private val fragment: OnboardingWebWorkshopsFragment
) : (Resource<List<WorkshopEvent>>?) -> Unit {

    override fun invoke(workshopInfoResource: Resource<List<WorkshopEvent>>?) {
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
