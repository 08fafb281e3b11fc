/*
 * Loads one workshop by id, and uses the local copy only when that copy carries full details.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.Workshop
import app.usecase.SingleShotUseCase
class GetWorkshopByIdUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Number, Workshop?>() {

    override fun execute(parameters: Number): Workshop? {
        var cachedWorkshop = localRepository.getWorkshopById(parameters.toLong())
        // A cached workshop without fullDetails is treated as a miss. A null remote result leaves
        // the local store untouched and is returned as null.
        if (cachedWorkshop == null || cachedWorkshop.fullDetails.not()) {
            cachedWorkshop = repository.fetchWorkshopById(parameters.toLong())
            cachedWorkshop?.let { localRepository.updateWorkshop(it) }
        }
        return cachedWorkshop
    }
}
