/*
 * Removes a workshop remotely by id and returns the repository's Boolean.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import app.usecase.SingleShotUseCase
class RemoveWorkshopUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Number, Boolean>() {

    override fun execute(parameters: Number) =
        repository.removeWorkshop(parameters.toLong()).also {
            // The local purchased entry for the same id is removed after the remote call, whatever
            // Boolean that call returned.
            localRepository.removePurchasedWorkshopsEvent(parameters.toLong())
        }
}
